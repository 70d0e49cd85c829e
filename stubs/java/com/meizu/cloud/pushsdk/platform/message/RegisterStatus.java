// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): the result of a registration.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() { return pushId; }
}
