/*
 * Holds integer handles for color resources, resolved through calls such as
 * ContextCompat.getColor.
 */
package com.jalriza.chat;

public final class R$color {
    public static int ic_launcher_background = 2131034279;
    public static int selector_history_menu_color = 2131034956;

    private R$color() {
    }
}
