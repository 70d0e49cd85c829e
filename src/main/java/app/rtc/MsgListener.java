/*
 * Callbacks for received messages and for send results carrying an error code, text and sequence.
 */
package app.rtc;

import rtc.model.Msg4Receive;

public interface MsgListener {
    void onMsgReceive(Msg4Receive msg);

    void onMsgSend(int errCode, String errInfo, long msgSeq);
}
