// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): a notification message.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private String title = "", content = "";
    private int notifyId;

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public int getNotifyId() { return notifyId; }
}
