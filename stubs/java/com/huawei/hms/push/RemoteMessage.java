// Stand-in for Huawei HMS push (com.huawei.hms.push): a pushed message.
package com.huawei.hms.push;

public class RemoteMessage {
    private String data = "";

    public String getData() {
        return data;
    }
}
