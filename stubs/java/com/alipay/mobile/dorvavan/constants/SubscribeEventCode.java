// Stand-in for the RTC SDK's subscribe event codes (the SDK is not served): negative values are failures.
package com.alipay.mobile.dorvavan.constants;

public enum SubscribeEventCode {
    SUBSCRIBE_START(0), SUBSCRIBE_SUCCESS(1), UNSUBSCRIBE_SUCCESS(2), SUBSCRIBE_FAIL(-1), UNSUBSCRIBE_FAIL(-2),
    SUBSCRIBE_DISCONNECT(-3);

    private final int val;

    SubscribeEventCode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
