// Stand-in for the RTC SDK's publish event codes (the SDK is not served): negative values are failures.
package com.alipay.mobile.dorvavan.constants;

public enum PublishEventCode {
    PUBLISH_START(0), PUBLISH_SUCCESS(1), PUBLISH_FAIL(-1), PUBLISH_DISCONNECT(-2);

    private final int val;

    PublishEventCode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
