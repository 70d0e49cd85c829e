/*
 * Touch listener for one chat item that keeps the adapter, three layouts, a time text view, the
 * extra info and the chat record it was built with, and passes every touch straight to
 * ChatAdapter.dispatchConvertTouch. The references are captured once in the constructor, so each
 * item needs its own instance bound to that item's views and data.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.chat.adapter.ChatAdapter;
import com.jalriza.chat.data.ChatExtraInfo;
import com.jalriza.chat.db.entity.MergerChat;

public final class ChatItemTouchListener implements View.OnTouchListener {

    public final ChatAdapter adapter;
    public final ConstraintLayout bubbleLayout;
    public final ChatExtraInfo extraInfo;
    public final MergerChat mergerChat;
    public final ConstraintLayout popupLayout;
    public final TextView timeView;
    public final ConstraintLayout rootLayout;

    public ChatItemTouchListener(ChatAdapter adapter, ConstraintLayout bubbleLayout, ChatExtraInfo
            extraInfo, MergerChat mergerChat, ConstraintLayout popupLayout, TextView timeView, ConstraintLayout rootLayout) {
        this.adapter = adapter;
        this.bubbleLayout = bubbleLayout;
        this.extraInfo = extraInfo;
        this.mergerChat = mergerChat;
        this.popupLayout = popupLayout;
        this.timeView = timeView;
        this.rootLayout = rootLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Whatever the static call returns decides whether the event is consumed; this listener
        // adds no touch logic of its own.
        return ChatAdapter.dispatchConvertTouch(adapter, bubbleLayout, extraInfo, mergerChat, popupLayout, timeView, rootLayout, v, event);
    }

}
