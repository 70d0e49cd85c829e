/*
 * Maps each drawable name to an integer handle that image calls such as ImageView.setImageResource
 * or ContextCompat.getDrawable turn into a Drawable at runtime. The values rise in the listed,
 * alphabetical order of the names, from 2131165369 for bg_chat_call to 2131166049 for
 * upload_loading_anim. Because the fields are static but not final, the compiler does not inline
 * them, so every read fetches the current value and no switch statement can use them as case
 * labels. The private constructor blocks instances, which leaves the class as a namespace for
 * static fields.
 */
package com.jalriza.chat;

public final class R$drawable {
    /**
     * bg_chat_call and bg_chat_call_half are separate resources with adjacent values 2131165369
     * and 2131165370, so passing one never loads the other.
     */
    public static int bg_chat_call = 2131165369;
    public static int bg_chat_call_half = 2131165370;
    public static int bg_empty_chat_room = 2131165377;
    public static int bg_empty_friend_list = 2131165379;
    public static int bg_empty_group_list = 2131165380;
    public static int bg_empty_session_list = 2131165382;
    public static int bg_friend_page = 2131165385;
    public static int ic_action_keyboard = 2131165506;
    public static int ic_add_friend = 2131165507;
    public static int ic_arrow = 2131165509;
    public static int ic_arrow_slider = 2131165512;
    public static int ic_arrow_slider_down = 2131165513;
    public static int ic_arrow_slider_up = 2131165514;
    public static int ic_audio_left = 2131165517;
    public static int ic_audio_release_cancel = 2131165518;
    public static int ic_audio_right = 2131165519;
    public static int ic_author_menu_concern = 2131165521;
    public static int ic_author_menu_delete = 2131165522;
    public static int ic_author_menu_edit = 2131165523;
    public static int ic_author_to_chat = 2131165525;
    public static int ic_call_pip = 2131165533;
    public static int ic_camera_off = 2131165534;
    public static int ic_camera_on = 2131165535;
    /**
     * ic_camera_selector holds its own value, 2131165536, distinct from ic_camera_off at
     * 2131165534 and ic_camera_on at 2131165535; this table records no link between the three.
     */
    public static int ic_camera_selector = 2131165536;
    public static int ic_camera_switch = 2131165537;
    public static int ic_change_cover = 2131165540;
    public static int ic_chat_dialog_triangle = 2131165541;
    public static int ic_chat_menu_goods = 2131165542;
    public static int ic_chat_menu_logistics = 2131165543;
    public static int ic_chat_menu_order = 2131165544;
    public static int ic_chat_menu_video = 2131165545;
    public static int ic_chat_room_create = 2131165546;
    public static int ic_chat_room_encryption = 2131165548;
    public static int ic_chat_room_invite = 2131165549;
    public static int ic_chat_room_item = 2131165550;
    public static int ic_chat_room_list_voice = 2131165551;
    public static int ic_chat_room_menu_ban_mic = 2131165552;
    public static int ic_chat_room_menu_close = 2131165553;
    public static int ic_chat_room_menu_connect_mic = 2131165554;
    public static int ic_chat_room_menu_emoji = 2131165555;
    public static int ic_chat_room_menu_gift = 2131165556;
    public static int ic_chat_room_menu_kick_out = 2131165557;
    public static int ic_chat_room_menu_report = 2131165558;
    public static int ic_chat_room_menu_setting_manager = 2131165559;
    public static int ic_chat_room_menu_share_room = 2131165560;
    public static int ic_chat_room_menu_shield = 2131165561;
    public static int ic_chat_room_menu_user = 2131165562;
    public static int ic_chat_room_mic_off = 2131165563;
    public static int ic_chat_room_mic_on = 2131165564;
    public static int ic_chat_room_name_rand = 2131165565;
    public static int ic_chat_room_pip = 2131165566;
    public static int ic_chat_room_small = 2131165567;
    public static int ic_chat_room_voice = 2131165568;
    /**
     * ic_chat_room_voice through ic_chat_room_voice_3 hold four consecutive values, 2131165568 to
     * 2131165571, but each is an independent handle. Any arithmetic on them would rely only on
     * their current ordering, which follows the names.
     */
    public static int ic_chat_room_voice_1 = 2131165569;
    public static int ic_chat_room_voice_2 = 2131165570;
    public static int ic_chat_room_voice_3 = 2131165571;
    public static int ic_chat_video_play = 2131165572;
    public static int ic_et_add = 2131165592;
    public static int ic_et_minus = 2131165593;
    public static int ic_exclamation_point = 2131165595;
    public static int ic_forward = 2131165599;
    public static int ic_friend_home_page_arrow = 2131165600;
    public static int ic_friend_home_page_career = 2131165601;
    public static int ic_friend_home_page_gift = 2131165602;
    public static int ic_friend_home_page_impression = 2131165603;
    public static int ic_friend_home_page_msg = 2131165604;
    public static int ic_friend_home_page_title_line = 2131165605;
    public static int ic_friend_home_page_trends = 2131165606;
    public static int ic_friend_updates = 2131165607;
    public static int ic_global_search_history_delete = 2131165631;
    public static int ic_global_search_history_time = 2131165632;
    public static int ic_goods_taken_off = 2131165643;
    public static int ic_group_user_add = 2131165644;
    public static int ic_group_user_delete = 2131165645;
    public static int ic_hand_on = 2131165647;
    public static int ic_hand_up = 2131165648;
    public static int ic_image_download = 2131165655;
    public static int ic_info_female = 2131165659;
    public static int ic_info_male = 2131165660;
    public static int ic_list_clear = 2131165665;
    public static int ic_main_message_menu_add = 2131165683;
    public static int ic_marker_water_drop = 2131165693;
    public static int ic_match_success = 2131165694;
    public static int ic_menu_more_ver = 2131165699;
    public static int ic_menu_setting = 2131165702;
    public static int ic_menu_setting_point = 2131165703;
    public static int ic_mf_arrow = 2131165704;
    public static int ic_mic_off = 2131165705;
    public static int ic_mic_on = 2131165706;
    /**
     * ic_mic_selector, 2131165707, sits directly after ic_mic_off and ic_mic_on, 2131165705 and
     * 2131165706, only because of alphabetical order. A call site chooses between the three by
     * naming a field.
     */
    public static int ic_mic_selector = 2131165707;
    public static int ic_msg_add = 2131165708;
    public static int ic_msg_add_emoji = 2131165709;
    public static int ic_msg_arrow_end = 2131165710;
    public static int ic_msg_arrow_start = 2131165711;
    public static int ic_msg_camera_off = 2131165712;
    public static int ic_msg_camera_off_end = 2131165713;
    public static int ic_msg_chat_room_voice = 2131165714;
    public static int ic_msg_convert = 2131165716;
    public static int ic_msg_convert_hide = 2131165717;
    public static int ic_msg_copy = 2131165718;
    public static int ic_msg_delete = 2131165719;
    public static int ic_msg_emoji = 2131165720;
    public static int ic_msg_emoji_fill = 2131165721;
    public static int ic_msg_emoji_ugly = 2131165722;
    public static int ic_msg_forward = 2131165723;
    public static int ic_msg_gift = 2131165724;
    /**
     * ic_msg_gift and ic_msg_gift_old are separate entries, 2131165724 and 2131165725, and the
     * image shown depends only on which field a call site names.
     */
    public static int ic_msg_gift_old = 2131165725;
    public static int ic_msg_hand_up = 2131165726;
    public static int ic_msg_hand_up_end = 2131165727;
    public static int ic_msg_hear = 2131165728;
    public static int ic_msg_image = 2131165729;
    public static int ic_msg_not_disturb = 2131165730;
    public static int ic_msg_popularity_heart = 2131165731;
    public static int ic_msg_popularity_thank = 2131165732;
    public static int ic_msg_quote = 2131165733;
    public static int ic_msg_rollback = 2131165734;
    public static int ic_msg_save = 2131165735;
    public static int ic_msg_select_all = 2131165736;
    public static int ic_msg_speaker = 2131165737;
    public static int ic_msg_take_media = 2131165738;
    public static int ic_msg_talk = 2131165739;
    public static int ic_msg_voice = 2131165740;
    /**
     * ic_msg_voice_white is its own resource, 2131165741, not a tinted form of ic_msg_voice at
     * 2131165740. Switching between them means passing a different handle.
     */
    public static int ic_msg_voice_white = 2131165741;
    public static int ic_pip_voice_call = 2131165768;
    public static int ic_pip_voice_end_call = 2131165769;
    public static int ic_red_omit = 2131165775;
    public static int ic_stroke_close = 2131165792;
    public static int ic_test_avatar = 2131165795;
    public static int ic_text_delete = 2131165797;
    public static int ic_title_back_arrow = 2131165800;
    public static int ic_video_play_collection = 2131165811;
    public static int ic_video_play_comment = 2131165812;
    public static int ic_video_play_control = 2131165813;
    public static int ic_video_play_like = 2131165814;
    public static int ic_vip_icon = 2131165821;
    public static int ic_voice_off = 2131165823;
    public static int ic_voice_on = 2131165824;
    /**
     * ic_voice_selector, 2131165825, follows ic_voice_off and ic_voice_on in the same order as the
     * mic and camera triples above. Each of the three is still loaded on its own.
     */
    public static int ic_voice_selector = 2131165825;
    public static int menu_open = 2131165876;
    public static int menu_open_weixin = 2131165877;
    public static int miui_back_drawable = 2131165878;
    public static int miui_thumb_drawable = 2131165879;
    public static int selector_chat_room_type = 2131165938;
    public static int selector_menu_text = 2131165945;
    public static int selector_menu_tint = 2131165946;
    public static int selector_user_screen = 2131165950;
    public static int shadow_white_corners_5 = 2131165951;
    public static int shape_msg_copy_migrator_left = 2131165988;
    /**
     * The left and right migrator shapes are two resources, 2131165988 and 2131165989, and each
     * side must name its own field.
     */
    public static int shape_msg_copy_migrator_right = 2131165989;
    /**
     * text_cursor is a drawable handle that XML can reference through android:textCursorDrawable,
     * and that TextView.setTextCursorDrawable accepts as an id from API 29 onward.
     */
    public static int text_cursor = 2131166045;
    /**
     * Although named like an animation, this value lives among the drawables, so it loads through
     * drawable calls such as getDrawable, not through AnimationUtils, which takes R$anim values.
     */
    public static int upload_loading_anim = 2131166049;

    private R$drawable() {
    }
}
