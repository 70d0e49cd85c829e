/*
 * Holds integer handles for mipmap resources, which load like drawables through getDrawable or
 * setImageResource.
 */
package com.jalriza.chat;

public final class R$mipmap {
    public static int audio = 2131623937;
    public static int backspace64 = 2131623939;
    public static int gallery = 2131623946;
    /**
     * gif_audio_left and gif_audio_right are separate from ic_audio_left and ic_audio_right in
     * R$drawable, and each pair is loaded by its own handle.
     */
    public static int gif_audio_left = 2131623947;
    public static int gif_audio_right = 2131623948;
    public static int ic_menu_add_friend = 2131623953;
    public static int ic_menu_add_group_chat = 2131623954;
    public static int ic_voice_call = 2131623957;
    public static int img_message_failure = 2131623959;
    public static int talk_200 = 2131623964;

    private R$mipmap() {
    }
}
