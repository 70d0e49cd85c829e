// Stand-in for the vivo push SDK (com.vivo.push): the settings PushClient is initialized with.
package com.vivo.push;

public class PushConfig {
    private final boolean mAgreePrivacyStatement;

    private PushConfig(boolean agree) {
        mAgreePrivacyStatement = agree;
    }

    public boolean isAgreePrivacyStatement() {
        return mAgreePrivacyStatement;
    }

    public static class Builder {
        private boolean mAgree;

        public Builder agreePrivacyStatement(boolean agree) {
            mAgree = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(mAgree);
        }
    }
}
