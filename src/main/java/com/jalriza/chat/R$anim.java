/*
 * Holds integer handles for animation resources, each passed to Android calls such as
 * AnimationUtils.loadAnimation or overridePendingTransition; the private constructor keeps the
 * class from being instantiated.
 */
package com.jalriza.chat;

public final class R$anim {
    public static int anim_popup_enter = 2130771984;
    public static int anim_popup_exit = 2130771986;
    public static int dialog_enter = 2130772008;
    public static int dialog_exit = 2130772009;
    public static int fade_in = 2130772014;
    public static int fade_out = 2130772016;
    public static int in_from_right = 2130772024;
    public static int in_from_right_close = 2130772025;
    public static int translate_dialog_in = 2130772047;
    public static int translate_dialog_out = 2130772048;

    private R$anim() {
    }
}
