/*
 * Registers the seven chat providers in the map handed to it, keyed by dotted names rather than
 * route paths. Each RouteMeta carries the implementing class, type PROVIDER and group "chat". Its
 * path equals, case included, the key of the same class in the chat group table, not the
 * lowercased path stored there. The method only calls put, so an entry already present under one
 * of these names would be replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriza.chat.impl.DBControlImpl;
import com.jalriza.chat.impl.FloatViewImpl;
import com.jalriza.chat.impl.FriendInfoImpl;
import com.jalriza.chat.impl.MediaControlImpl;
import com.jalriza.chat.impl.OtherToChatImpl;
import com.jalriza.chat.impl.UpdateChatDataImpl;
import com.jalriza.chat.impl.WebSocketControlImpl;

import java.util.Map;

public class ARouter$$Providers$$chat implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The keys come from two packages. MediaControl and WebSocketControl are under
    // com.jalriza.common.impl, and the rest are under com.jalriza.business.impl.
    providers.put("com.jalriza.business.impl.DBControl", RouteMeta.build(RouteType.PROVIDER, DBControlImpl.class, "/chat/impl/DBControlImpl", "chat", null, -1, Integer.MIN_VALUE));
    // The key says FloatViewControl, while both the class and the path say FloatViewImpl. Lookups
    // by name and by path therefore use different strings.
    providers.put("com.jalriza.business.impl.FloatViewControl", RouteMeta.build(RouteType.PROVIDER, FloatViewImpl.class, "/chat/impl/FloatViewImpl", "chat", null, -1, Integer.MIN_VALUE));
    // Key FriendInfo pairs with path "/chat/impl/FriendInfoImpl", the group table key for the same
    // class.
    providers.put("com.jalriza.business.impl.FriendInfo", RouteMeta.build(RouteType.PROVIDER, FriendInfoImpl.class, "/chat/impl/FriendInfoImpl", "chat", null, -1, Integer.MIN_VALUE));
    providers.put("com.jalriza.common.impl.MediaControl", RouteMeta.build(RouteType.PROVIDER, MediaControlImpl.class, "/chat/impl/MediaControl", "chat", null, -1, Integer.MIN_VALUE));
    providers.put("com.jalriza.business.impl.OtherToChat", RouteMeta.build(RouteType.PROVIDER, OtherToChatImpl.class, "/chat/impl/OtherToChat", "chat", null, -1, Integer.MIN_VALUE));
    providers.put("com.jalriza.business.impl.UpdateChatData", RouteMeta.build(RouteType.PROVIDER, UpdateChatDataImpl.class, "/chat/impl/UpdateChatDataImpl", "chat", null, -1, Integer.MIN_VALUE));
    // Like MediaControl, this path drops the Impl suffix because it copies the group table key
    // exactly, whereas the UpdateChatData path above keeps the suffix.
    providers.put("com.jalriza.common.impl.WebSocketControl", RouteMeta.build(RouteType.PROVIDER, WebSocketControlImpl.class, "/chat/impl/WebSocketControl", "chat", null, -1, Integer.MIN_VALUE));
  }
}
