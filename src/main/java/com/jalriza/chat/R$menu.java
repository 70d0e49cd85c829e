/*
 * Holds integer handles for menu resources, passed to MenuInflater.inflate to fill a Menu.
 */
package com.jalriza.chat;

public final class R$menu {
    public static int menu_chat_action = 2131558400;
    public static int menu_friend_setting = 2131558401;

    private R$menu() {
    }
}
