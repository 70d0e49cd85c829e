/*
 * Callback that receives the FriendBean picked in a selection.
 */
package app.chat;

import com.jalriza.chat.data.FriendBean;

public interface FriendSelectListener {
    void onFriendSelected(FriendBean bean);
}
