/*
 * Names each layout resource as an int for LayoutInflater.inflate, Activity.setContentView or
 * Dialog.setContentView. Each inflation builds a fresh view tree whose views carry ids from R$id.
 * Values rise in listed order from 2131427358 to 2131427873, and the fields are static but not
 * final.
 */
package com.jalriza.chat;

public final class R$layout {
    public static int activity_add_friend = 2131427358;
    public static int activity_call = 2131427364;
    /**
     * activity_chat, 2131427371, and activity_chat_2, 2131427372, are separate layouts. Inflating
     * one yields only the views declared in it, so ids present in just the other return null from
     * findViewById.
     */
    public static int activity_chat = 2131427371;
    public static int activity_chat_2 = 2131427372;
    public static int activity_chat_room = 2131427373;
    public static int activity_friend_home_page = 2131427384;
    public static int activity_friend_info_detail = 2131427385;
    public static int activity_global_search = 2131427386;
    public static int activity_group_chat_detail = 2131427392;
    public static int activity_media_history = 2131427404;
    public static int activity_single_chat_detail = 2131427430;
    public static int activity_single_chat_history = 2131427431;
    public static int activity_system_msg_detail = 2131427434;
    public static int activity_talks_other_msg = 2131427435;
    public static int activity_user_impression = 2131427438;
    /**
     * dialog_apply_add_user and dialog_apply_add_user_confirm, 2131427484 and 2131427485, are two
     * layouts, and a dialog shows whichever one it inflates.
     */
    public static int dialog_apply_add_user = 2131427484;
    public static int dialog_apply_add_user_confirm = 2131427485;
    public static int dialog_author_menu = 2131427487;
    public static int dialog_chat_menu = 2131427491;
    public static int dialog_chat_remind = 2131427492;
    public static int dialog_chat_room_control = 2131427493;
    public static int dialog_chat_room_input = 2131427494;
    public static int dialog_chat_room_type = 2131427495;
    public static int dialog_chat_room_user = 2131427496;
    public static int dialog_choose_goods = 2131427499;
    public static int dialog_choose_order = 2131427500;
    public static int dialog_edit_group_info = 2131427506;
    public static int dialog_forward = 2131427514;
    public static int dialog_homeowner_notice = 2131427522;
    public static int dialog_media_download_loading = 2131427525;
    public static int dialog_operate_author = 2131427530;
    public static int dialog_operate_media = 2131427531;
    public static int dialog_read_users = 2131427543;
    public static int dialog_roll_back = 2131427546;
    public static int dialog_share_order_detail = 2131427548;
    public static int dialog_user_choose = 2131427552;
    public static int footer_media_history = 2131427555;
    public static int forward_dialog_confirm_view = 2131427556;
    public static int fragment_chat_input_more = 2131427557;
    public static int fragment_chat_input_voice = 2131427558;
    public static int fragment_chat_room = 2131427559;
    public static int fragment_creative_msg = 2131427560;
    public static int fragment_friend_list = 2131427563;
    public static int fragment_group_list = 2131427569;
    public static int fragment_interactive_msg = 2131427570;
    public static int fragment_main_emoji = 2131427571;
    public static int fragment_main_message = 2131427574;
    public static int fragment_new_friends = 2131427580;
    public static int fragment_read_user = 2131427588;
    public static int fragment_session_list = 2131427589;
    public static int fragment_sys_notice = 2131427590;
    /**
     * include_friend_info can be inflated directly or pulled in by an include tag in another
     * layout; in the second case an id on the include tag replaces its root id.
     */
    public static int include_friend_info = 2131427595;
    public static int item_add_friend = 2131427602;
    public static int item_chat_history = 2131427605;
    public static int item_chat_remind = 2131427606;
    public static int item_friend_list = 2131427610;
    public static int item_group_detail_user = 2131427619;
    public static int item_group_list = 2131427620;
    public static int item_impression = 2131427621;
    public static int item_new_friends = 2131427627;
    public static int item_quick_entrance = 2131427629;
    public static int layout_chat_room_small = 2131427648;
    public static int layout_input_panel = 2131427650;
    public static int layout_video_call_small = 2131427653;
    public static int layout_voice_call_small = 2131427654;
    /**
     * For list_item_ layouts in a RecyclerView adapter, the usual call is inflate(id, parent,
     * false). It keeps the root's layout_width and layout_height while leaving attachment to
     * RecyclerView, since attaching the row during inflation raises an IllegalStateException when
     * the view is added again.
     */
    public static int list_item_add = 2131427660;
    public static int list_item_author_menu = 2131427661;
    public static int list_item_chat_room = 2131427665;
    public static int list_item_chat_room_avatar = 2131427666;
    public static int list_item_chat_room_menu = 2131427667;
    public static int list_item_chat_room_msg = 2131427668;
    public static int list_item_chat_room_type = 2131427669;
    public static int list_item_chat_room_user = 2131427670;
    public static int list_item_chat_room_user_manager = 2131427671;
    public static int list_item_choose_goods = 2131427672;
    public static int list_item_choose_order = 2131427673;
    public static int list_item_creative_msg = 2131427676;
    public static int list_item_creative_msg_child = 2131427677;
    public static int list_item_global_search_result = 2131427686;
    public static int list_item_goods_footprint = 2131427690;
    public static int list_item_interactive_msg = 2131427695;
    /**
     * list_item_media_history, its _child and its _header are three layouts, 2131427701 to
     * 2131427703, each inflated on its own.
     */
    public static int list_item_media_history = 2131427701;
    public static int list_item_media_history_child = 2131427702;
    public static int list_item_media_history_header = 2131427703;
    public static int list_item_media_operate_menu = 2131427705;
    public static int list_item_msg_read_user = 2131427709;
    public static int list_item_order_goods = 2131427720;
    public static int list_item_search_history = 2131427729;
    public static int list_item_session = 2131427730;
    /**
     * The end_2 and start_2 session message layouts are separate resources, 2131427731 and
     * 2131427732, so each side is inflated from its own field.
     */
    public static int list_item_session_msg_end_2 = 2131427731;
    public static int list_item_session_msg_start_2 = 2131427732;
    public static int list_item_system_msg = 2131427735;
    /**
     * For a PopupWindow content layout, inflating with a null parent drops the root's layout_
     * attributes, so the window's own size settings govern.
     */
    public static int popup_chat_msg_magnifier = 2131427820;
    /**
     * view_chat_input, 2131427833, and layout_input_panel, 2131427650, are distinct layouts
     * despite similar names.
     */
    public static int view_chat_input = 2131427833;
    public static int widget_chat_image = 2131427844;
    public static int widget_chat_quote = 2131427845;
    public static int widget_chat_room_more = 2131427846;
    public static int widget_chat_room_type = 2131427847;
    public static int widget_chat_room_user_manager = 2131427848;
    public static int widget_chat_room_volume = 2131427849;
    public static int widget_item_global_search_result = 2131427854;
    public static int widget_session_quick_entrance = 2131427867;
    public static int widget_voice_record = 2131427873;

    private R$layout() {
    }
}
