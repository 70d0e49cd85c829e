// Stand-in for JPush (cn.jpush.android.api): a notification pushed to the app.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public int notificationId;
    public String notificationTitle = "";
    public String notificationContent = "";
    public String notificationChannelId = "";
    public String notificationExtras = "";
}
