/*
 * Holds integer identifiers for color resources, one static field per name, in a class whose
 * private constructor keeps it from being instantiated. The fields are not final, so a Java switch
 * cannot use them as case labels, and any assignment elsewhere changes what every later reader
 * sees.
 */
package com.jalriza.common;

public final class R$color {
    /**
     * Values rise with the alphabetical order of the names and none repeats, so each value maps
     * back to exactly one name.
     */
    public static int bg = 2131034158;
    public static int bg_dark = 2131034159;
    public static int black = 2131034160;
    public static int black_menu = 2131034161;
    public static int black_trans = 2131034162;
    public static int blue = 2131034163;
    public static int blue_content = 2131034165;
    public static int blue_name = 2131034166;
    public static int blue_name_span = 2131034167;
    public static int color_bg_friend_info = 2131034183;
    public static int color_bg_msg_end = 2131034184;
    public static int color_bg_msg_start = 2131034185;
    public static int color_bkg_dialog = 2131034186;
    public static int color_bkg_input = 2131034187;
    public static int color_bkg_item = 2131034188;
    public static int color_bkg_main = 2131034189;
    public static int color_btn_light_green = 2131034190;
    public static int color_btn_light_red = 2131034191;
    public static int color_button_finish = 2131034192;
    public static int color_button_finish_gray = 2131034193;
    public static int color_button_finish_gray2 = 2131034194;
    public static int color_chat_room_text = 2131034195;
    public static int color_chat_room_text2 = 2131034196;
    public static int color_cursor = 2131034197;
    public static int color_dark_blue = 2131034198;
    public static int color_divider = 2131034199;
    public static int color_icon = 2131034200;
    public static int color_icon_tint = 2131034201;
    public static int color_icon_tint_2 = 2131034202;
    public static int color_image_preview = 2131034203;
    public static int color_input = 2131034204;
    public static int color_menu_text = 2131034205;
    public static int color_msg_input = 2131034206;
    public static int color_select = 2131034207;
    public static int color_shape = 2131034208;
    public static int color_tab_select = 2131034209;
    public static int color_tab_un_select = 2131034210;
    public static int color_text = 2131034211;
    public static int color_text_msg_end = 2131034212;
    public static int color_text_msg_start = 2131034213;
    public static int color_text_sub = 2131034214;
    public static int color_text_title = 2131034215;
    public static int color_text_title_sub = 2131034216;
    public static int dark_green = 2131034217;
    public static int edge = 2131034261;
    public static int gray = 2131034269;
    public static int gray_dialog_trans = 2131034270;
    public static int gray_light = 2131034271;
    public static int gray_tips = 2131034272;
    public static int gray_trans = 2131034273;
    public static int green = 2131034274;
    /**
     * level_1 to level_6 are six adjacent values, 2131034288 to 2131034293, so an index i maps to
     * level_1 plus i minus 1 only while that adjacency holds.
     */
    public static int level_1 = 2131034288;
    public static int level_2 = 2131034289;
    public static int level_3 = 2131034290;
    public static int level_4 = 2131034291;
    public static int level_5 = 2131034292;
    public static int level_6 = 2131034293;
    public static int line = 2131034295;
    public static int menu_bar = 2131034865;
    public static int orange = 2131034924;
    public static int pink = 2131034935;
    public static int pink_trans = 2131034936;
    public static int purple = 2131034945;
    public static int red = 2131034946;
    public static int red_light = 2131034947;
    public static int sex_man = 2131034958;
    public static int sex_woman = 2131034959;
    public static int sub_text = 2131034961;
    public static int text = 2131034968;
    public static int theme = 2131034969;
    public static int theme_trans = 2131034970;
    public static int theme_trans_2 = 2131034971;
    public static int theme_trans_3 = 2131034972;
    public static int theme_trans_4 = 2131034973;
    public static int theme_unable = 2131034974;
    public static int transparent = 2131034977;
    public static int vip = 2131034978;
    public static int vip_good = 2131034979;
    public static int vip_name = 2131034980;
    public static int vip_trans = 2131034981;
    public static int white = 2131034982;
    public static int white_trans = 2131034984;
    public static int white_trans_99 = 2131034985;
    public static int yellow = 2131034986;
    public static int yellow_rating = 2131034987;

    private R$color() {
    }
}
