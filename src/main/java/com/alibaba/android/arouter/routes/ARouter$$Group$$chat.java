/*
 * Fills the map it is handed with the twelve routes of the "chat" group: three activities, two
 * fragments and seven providers. Each key is a path, and each value is a RouteMeta holding the
 * route type, the target class, the same path in lowercase and the group name "chat". The method
 * only calls put, so it never reads or clears the map. Entries already present under other keys
 * survive, and a key already present would be replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriza.chat.fragment.ChatRoomFragment;
import com.jalriza.chat.fragment.MainMessageFragment;
import com.jalriza.chat.impl.DBControlImpl;
import com.jalriza.chat.impl.FloatViewImpl;
import com.jalriza.chat.impl.FriendInfoImpl;
import com.jalriza.chat.impl.MediaControlImpl;
import com.jalriza.chat.impl.OtherToChatImpl;
import com.jalriza.chat.impl.UpdateChatDataImpl;
import com.jalriza.chat.impl.WebSocketControlImpl;
import com.jalriza.chat.view.ChatActivity;
import com.jalriza.chat.view.ChatRoomActivity;
import com.jalriza.chat.view.FriendHomePageActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  /**
   * Keys keep the class-name casing while the stored path is lowercased, for example key
   * "/chat/ChatActivity" stores path "/chat/chatactivity". Map lookup on a String key is
   * case-sensitive, so a caller must pass the mixed-case form.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every row passes the same trailing arguments: null for parameter types, -1 as priority and
    // Integer.MIN_VALUE unchanged.
    atlas.put("/chat/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/chatactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/chat/chatroomactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/ChatRoomFragment", RouteMeta.build(RouteType.FRAGMENT, ChatRoomFragment.class, "/chat/chatroomfragment", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/FriendHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, FriendHomePageActivity.class, "/chat/friendhomepageactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/MainMessageFragment", RouteMeta.build(RouteType.FRAGMENT, MainMessageFragment.class, "/chat/mainmessagefragment", "chat", null, -1, Integer.MIN_VALUE));
    // The seven provider rows from here on are also registered by dotted name in the chat
    // providers table. Each path stored there equals the key used here, for example
    // "/chat/impl/DBControlImpl".
    atlas.put("/chat/impl/DBControlImpl", RouteMeta.build(RouteType.PROVIDER, DBControlImpl.class, "/chat/impl/dbcontrolimpl", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/impl/FloatViewImpl", RouteMeta.build(RouteType.PROVIDER, FloatViewImpl.class, "/chat/impl/floatviewimpl", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/impl/FriendInfoImpl", RouteMeta.build(RouteType.PROVIDER, FriendInfoImpl.class, "/chat/impl/friendinfoimpl", "chat", null, -1, Integer.MIN_VALUE));
    // The key ends in MediaControl without the Impl suffix, although the class is
    // MediaControlImpl. The chat providers table copies this exact string as its path.
    atlas.put("/chat/impl/MediaControl", RouteMeta.build(RouteType.PROVIDER, MediaControlImpl.class, "/chat/impl/mediacontrol", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/impl/OtherToChat", RouteMeta.build(RouteType.PROVIDER, OtherToChatImpl.class, "/chat/impl/othertochat", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/impl/UpdateChatDataImpl", RouteMeta.build(RouteType.PROVIDER, UpdateChatDataImpl.class, "/chat/impl/updatechatdataimpl", "chat", null, -1, Integer.MIN_VALUE));
    // As with MediaControl, the key drops the Impl suffix of WebSocketControlImpl. Renaming it
    // would also mean changing the path in the chat providers table.
    atlas.put("/chat/impl/WebSocketControl", RouteMeta.build(RouteType.PROVIDER, WebSocketControlImpl.class, "/chat/impl/websocketcontrol", "chat", null, -1, Integer.MIN_VALUE));
  }
}
