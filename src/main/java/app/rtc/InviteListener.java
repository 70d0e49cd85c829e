/*
 * Callbacks for incoming invites and for the code and message results of sending an invite or a
 * reply.
 */
package app.rtc;

import rtc.model.InviteInfo;

public interface InviteListener {
    void onInviteNotify(InviteInfo inviteInfo);

    void onInviteResponse(String id, int code, String message);

    void onReplyResponse(String id, int code, String message);
}
