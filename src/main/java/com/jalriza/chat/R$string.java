/*
 * Holds one string handle, which getString resolves to text for the current locale.
 */
package com.jalriza.chat;

public final class R$string {
    public static int base_check_login_tips = 2131820636;

    private R$string() {
    }
}
