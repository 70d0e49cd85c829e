// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): a pushed message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content = "", topic = "", alias = "", userAccount = "";

    public String getContent() { return content; }

    public String getTopic() { return topic; }

    public String getAlias() { return alias; }

    public String getUserAccount() { return userAccount; }
}
