/*
 * Lists integer handles for custom view attributes, and R$styleable repeats these same values
 * inside its int arrays, so each attribute here is an element that a view reads through
 * obtainStyledAttributes. The fields are static but not final, so they are not compile-time
 * constants: code reads them at runtime and cannot use them as switch case labels.
 */
package com.jalriza.chat;

public final class R$attr {
    /**
     * 2130903072 is also element 0 of R$styleable.MyCircleWave, which is why
     * MyCircleWave_MyCircleWaveColor is 0; changing a value here without the matching array
     * element would make a view read a different attribute.
     */
    public static int MyCircleWaveColor = 2130903072;
    public static int MyCircleWaveMaxRadius = 2130903073;
    public static int MyCircleWaveMinRadius = 2130903074;
    /**
     * audio_icon, 2130903137, is the first element of R$styleable.ChatInputView, so
     * ChatInputView_audio_icon is 0.
     */
    public static int audio_icon = 2130903137;
    public static int btn_send_bg = 2130903244;
    public static int btn_send_text_color = 2130903245;
    /**
     * The three cib_ values, 2130903320 to 2130903322, fill R$styleable.CImageButton in the same
     * order, at indices 0 to 2.
     */
    public static int cib_disabled_image_res_id = 2130903320;
    public static int cib_normal_image_res_id = 2130903321;
    public static int cib_pressed_image_res_id = 2130903322;
    public static int ctb_disabled_text_color = 2130903465;
    public static int ctb_normal_text_color = 2130903466;
    public static int ctb_pressed_text_color = 2130903467;
    public static int descText = 2130903496;
    public static int descTextColor = 2130903497;
    public static int descTextSize = 2130903498;
    public static int edt_max_length = 2130903539;
    public static int edt_text_color = 2130903540;
    public static int emoji_icon = 2130903546;
    public static int funcCanEdit = 2130903660;
    public static int funcIcon = 2130903662;
    public static int funcName = 2130903663;
    public static int funcNameColor = 2130903664;
    public static int funcShowArrow = 2130903665;
    public static int funcShowContent = 2130903666;
    public static int funcShowEdit = 2130903667;
    public static int funcShowLine = 2130903669;
    public static int funcValue = 2130903670;
    public static int gif = 2130903675;
    public static int gifViewStyle = 2130903677;
    public static int isCenter = 2130903748;
    public static int keyboard_icon = 2130903794;
    public static int more_icon = 2130904033;
    public static int mq_textSize = 2130904080;
    public static int paused = 2130904157;
    public static int progressTextColor = 2130904184;
    public static int progressTextSize = 2130904185;
    public static int radiusSize = 2130904197;
    public static int ringBarColor = 2130904236;
    public static int ringColor = 2130904237;
    public static int roundBarColor = 2130904241;
    public static int roundColor = 2130904242;
    public static int roundRadiusSize = 2130904244;
    public static int roundStrokeWidth = 2130904245;
    public static int spacing = 2130904317;
    public static int speed = 2130904319;
    public static int strokeWidth = 2130904359;

    private R$attr() {
    }
}
