/*
 * Pairs each custom view's attribute array with index constants. A view passes an array such as
 * ChatInputView to Context.obtainStyledAttributes and reads the returned TypedArray at the
 * matching index. Each index is a position in its array, so ChatInputView_edt_max_length = 3
 * selects ChatInputView[3] = 2130903539, the value of R$attr.edt_max_length. Every non-empty array
 * lists its elements in ascending order, and its index constants count up from 0 in that order;
 * reordering an array without renumbering its indices makes a view read the wrong attribute.
 */
package com.jalriza.chat;

public final class R$styleable {
    public static int[] CImageButton = {2130903320, 2130903321, 2130903322};
    public static int CImageButton_cib_disabled_image_res_id = 0;
    public static int CImageButton_cib_normal_image_res_id = 1;
    public static int CImageButton_cib_pressed_image_res_id = 2;
    /**
     * Indices 0 to 2 follow the ascending values 2130903465 to 2130903467, so the disabled color
     * is read first and the pressed color last.
     */
    public static int[] CTextButton = {2130903465, 2130903466, 2130903467};
    public static int CTextButton_ctb_disabled_text_color = 0;
    public static int CTextButton_ctb_normal_text_color = 1;
    public static int CTextButton_ctb_pressed_text_color = 2;
    /**
     * A zero-length array with no index constants. obtainStyledAttributes with it returns a
     * TypedArray whose length() is 0, so there is no attribute to read.
     */
    public static int[] ChatImage = new int[0];
    public static int[] ChatInputView = {2130903137, 2130903244, 2130903245, 2130903539, 2130903540, 2130903546, 2130903794, 2130904033};
    public static int ChatInputView_audio_icon = 0;
    public static int ChatInputView_btn_send_bg = 1;
    public static int ChatInputView_btn_send_text_color = 2;
    public static int ChatInputView_edt_max_length = 3;
    public static int ChatInputView_edt_text_color = 4;
    public static int ChatInputView_emoji_icon = 5;
    public static int ChatInputView_keyboard_icon = 6;
    public static int ChatInputView_more_icon = 7;
    /**
     * A single-element array, so CustomTheme_gifViewStyle is 0 and reads 2130903677, the value of
     * R$attr.gifViewStyle.
     */
    public static int[] CustomTheme = {2130903677};
    public static int CustomTheme_gifViewStyle = 0;
    public static int[] DrawableHorizontalButton = {2130903748};
    public static int DrawableHorizontalButton_isCenter = 0;
    /**
     * GifView_gif = 1 selects element 2130903675, equal to R$attr.gif, and GifView_paused = 3
     * selects 2130904157, equal to R$attr.paused.
     */
    public static int[] GifView = {2130903659, 2130903675, 2130903950, 2130904157};
    public static int GifView_freezesAnimation = 0;
    public static int GifView_gif = 1;
    public static int GifView_loopCount = 2;
    public static int GifView_paused = 3;
    /**
     * MarqueeView_spacing = 5 and MarqueeView_speed = 6 select 2130904317 and 2130904319, the
     * values of R$attr.spacing and R$attr.speed.
     */
    public static int[] MarqueeView = {2130904080, 2130904082, 2130904083, 2130904084, 2130904085, 2130904317, 2130904319, 2130904461, 2130904479};
    public static int MarqueeView_mq_textSize = 0;
    public static int MarqueeView_mvAnimDuration = 1;
    public static int MarqueeView_mvDirection = 2;
    public static int MarqueeView_mvGravity = 3;
    public static int MarqueeView_mvInterval = 4;
    public static int MarqueeView_spacing = 5;
    public static int MarqueeView_speed = 6;
    public static int MarqueeView_textColor = 7;
    public static int MarqueeView_textSize = 8;
    public static int[] MyCircleWave = {2130903072, 2130903073, 2130903074};
    public static int MyCircleWave_MyCircleWaveColor = 0;
    public static int MyCircleWave_MyCircleWaveMaxRadius = 1;
    public static int MyCircleWave_MyCircleWaveMinRadius = 2;
    /**
     * Empty like ChatImage, so it defines no index constant.
     */
    public static int[] NoteImage = new int[0];
    /**
     * PercentBar_strokeWidth = 8 reads the last of the nine elements, 2130904359, which is also
     * R$attr.strokeWidth. RoundBar reads its stroke from roundStrokeWidth instead.
     */
    public static int[] PercentBar = {2130903496, 2130903497, 2130903498, 2130904184, 2130904185, 2130904197, 2130904236, 2130904241, 2130904359};
    public static int PercentBar_descText = 0;
    public static int PercentBar_descTextColor = 1;
    public static int PercentBar_descTextSize = 2;
    public static int PercentBar_progressTextColor = 3;
    public static int PercentBar_progressTextSize = 4;
    public static int PercentBar_radiusSize = 5;
    public static int PercentBar_ringBarColor = 6;
    public static int PercentBar_roundBarColor = 7;
    public static int PercentBar_strokeWidth = 8;
    /**
     * RoundBar_roundRadiusSize = 2 picks 2130904244, the value of R$attr.roundRadiusSize.
     */
    public static int[] RoundBar = {2130904237, 2130904242, 2130904244, 2130904245};
    public static int RoundBar_ringColor = 0;
    public static int RoundBar_roundColor = 1;
    public static int RoundBar_roundRadiusSize = 2;
    public static int RoundBar_roundStrokeWidth = 3;
    /**
     * Ten elements give indices 0 to 9; SessionFunc_funcValue = 8 picks 2130903670, equal to
     * R$attr.funcValue.
     */
    public static int[] SessionFunc = {2130903660, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903669, 2130903670, 2130903671};
    public static int SessionFunc_funcCanEdit = 0;
    public static int SessionFunc_funcIcon = 1;
    public static int SessionFunc_funcName = 2;
    public static int SessionFunc_funcNameColor = 3;
    public static int SessionFunc_funcShowArrow = 4;
    public static int SessionFunc_funcShowContent = 5;
    public static int SessionFunc_funcShowEdit = 6;
    public static int SessionFunc_funcShowLine = 7;
    public static int SessionFunc_funcValue = 8;
    public static int SessionFunc_funcValueColor = 9;

    private R$styleable() {
    }
}
