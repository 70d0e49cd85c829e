/*
 * Supplies the integer view identifiers that layouts assign and that code passes to
 * View.findViewById or Activity.findViewById to reach a particular view. findViewById searches the
 * view and its descendants and returns null when no view carries the id, so a name listed here
 * does not mean that a given layout contains it. One id may tag views in many layouts, and a
 * lookup is unambiguous only within a subtree where the id appears once. The values rise down the
 * list, and the fields are static but not final, so they cannot serve as switch case labels.
 */
package com.jalriza.chat;

public final class R$id {
    /**
     * Menu item ids such as action_copy, 2131230788, come back in callbacks like
     * onOptionsItemSelected through MenuItem.getItemId. Because the field is not final,
     * comparisons against it need if/else rather than switch case labels.
     */
    public static int action_all = 2131230778;
    public static int action_copy = 2131230788;
    public static int action_more = 2131230796;
    public static int action_transmit = 2131230798;
    public static int appbar = 2131230835;
    /**
     * bg, 2131230854, differs from iv_bg at 2131231505 and view_bg at 2132232579's neighbour entry
     * 2131232579; a lookup with the wrong one of these names returns another view or null.
     */
    public static int bg = 2131230854;
    public static int bg_mask = 2131230856;
    public static int bg_order = 2131230857;
    public static int bg_placeholder = 2131230858;
    public static int bg_render = 2131230859;
    public static int bg_title = 2131230861;
    public static int btn_add = 2131230882;
    public static int btn_add_friend = 2131230885;
    public static int btn_agree = 2131230886;
    public static int btn_apply = 2131230889;
    public static int btn_backspace = 2131230892;
    public static int btn_block = 2131230893;
    public static int btn_block_author = 2131230894;
    public static int btn_cancel = 2131230898;
    public static int btn_clear = 2131230903;
    public static int btn_close = 2131230904;
    public static int btn_complaint = 2131230908;
    public static int btn_concern = 2131230909;
    public static int btn_confirm = 2131230910;
    public static int btn_control = 2131230914;
    public static int btn_create = 2131230916;
    public static int btn_define = 2131230917;
    public static int btn_delete = 2131230918;
    public static int btn_delete_friend = 2131230919;
    public static int btn_emoji = 2131230922;
    public static int btn_expression = 2131230925;
    public static int btn_finish = 2131230927;
    public static int btn_func = 2131230929;
    public static int btn_gift = 2131230931;
    public static int btn_image = 2131230935;
    public static int btn_impression = 2131230936;
    public static int btn_invite = 2131230937;
    public static int btn_login = 2131230944;
    public static int btn_mic = 2131230945;
    public static int btn_more = 2131230946;
    public static int btn_pay = 2131230955;
    public static int btn_quit = 2131230957;
    public static int btn_rand = 2131230958;
    public static int btn_reject = 2131230961;
    /**
     * btn_roll_back, 2131230966, tv_roll_back, 2131232454, and tv_rollback, 2131232455, are three
     * separate ids. A spelling slip between the last two still compiles but targets a different
     * view.
     */
    public static int btn_roll_back = 2131230966;
    public static int btn_send = 2131230971;
    public static int btn_send_content = 2131230972;
    public static int btn_send_goods = 2131230973;
    public static int btn_session = 2131230974;
    public static int btn_setting_remark = 2131230976;
    public static int btn_switch = 2131230979;
    public static int btn_take_media = 2131230980;
    /**
     * btn_talk, cl_talk, iv_talk and tv_talk hold four distinct values, 2131230981, 2131231157,
     * 2131231634 and 2131232501, so each must be looked up by its own field.
     */
    public static int btn_talk = 2131230981;
    public static int btn_voice = 2131230989;
    public static int cb_media = 2131231004;
    /**
     * chat_input_panel, expression_panel, more_panel and voice_panel are unrelated ids,
     * 2131231014, 2131231308, 2131231770 and 2131232608; nothing in their values groups them.
     */
    public static int chat_input_panel = 2131231014;
    public static int checkbox = 2131231015;
    public static int cl_base_info = 2131231030;
    public static int cl_bg = 2131231031;
    public static int cl_body = 2131231032;
    public static int cl_bottom = 2131231033;
    public static int cl_bottom_btn = 2131231034;
    public static int cl_chat_room = 2131231039;
    public static int cl_chat_ui = 2131231040;
    public static int cl_child = 2131231042;
    public static int cl_collapse = 2131231044;
    public static int cl_control = 2131231049;
    public static int cl_count = 2131231050;
    public static int cl_create = 2131231051;
    public static int cl_create_ui = 2131231052;
    public static int cl_emoji = 2131231058;
    public static int cl_failure = 2131231063;
    public static int cl_friend_btn = 2131231066;
    public static int cl_gift = 2131231067;
    public static int cl_goods = 2131231072;
    public static int cl_header = 2131231074;
    public static int cl_history = 2131231075;
    public static int cl_image = 2131231076;
    public static int cl_impression = 2131231077;
    public static int cl_info = 2131231078;
    public static int cl_input = 2131231079;
    public static int cl_invite = 2131231081;
    public static int cl_line = 2131231086;
    public static int cl_login = 2131231089;
    public static int cl_logistics = 2131231090;
    public static int cl_main = 2131231091;
    public static int cl_message = 2131231094;
    public static int cl_msg_body = 2131231098;
    public static int cl_name = 2131231099;
    public static int cl_new_msg_tag = 2131231100;
    public static int cl_not_friend = 2131231101;
    public static int cl_note = 2131231102;
    public static int cl_online = 2131231105;
    public static int cl_order = 2131231106;
    public static int cl_order_status = 2131231108;
    public static int cl_other = 2131231109;
    public static int cl_parent = 2131231111;
    public static int cl_parent_body = 2131231112;
    public static int cl_placeholder = 2131231116;
    public static int cl_quote = 2131231124;
    public static int cl_quote_body = 2131231125;
    public static int cl_quote_note = 2131231126;
    public static int cl_result = 2131231137;
    public static int cl_room = 2131231138;
    public static int cl_room_desc = 2131231139;
    public static int cl_room_info = 2131231140;
    public static int cl_room_manager = 2131231141;
    public static int cl_room_name = 2131231142;
    public static int cl_room_signal = 2131231143;
    public static int cl_room_type = 2131231144;
    public static int cl_search = 2131231147;
    public static int cl_session = 2131231148;
    public static int cl_sort = 2131231149;
    public static int cl_status = 2131231151;
    public static int cl_tag = 2131231156;
    public static int cl_talk = 2131231157;
    public static int cl_thank = 2131231158;
    public static int cl_title = 2131231161;
    public static int cl_trends = 2131231165;
    public static int cl_type = 2131231166;
    /**
     * cl_type_0 and cl_type_1 are consecutive, 2131231167 and 2131231168, but the suffix is only
     * part of the name. Picking one from an index still needs an explicit mapping to the fields.
     */
    public static int cl_type_0 = 2131231167;
    public static int cl_type_1 = 2131231168;
    public static int cl_un_editable = 2131231169;
    public static int cl_user_info = 2131231174;
    public static int cl_voice = 2131231178;
    public static int cl_voice_to_content = 2131231179;
    public static int col_body = 2131231186;
    public static int ct_emoji = 2131231206;
    public static int cv_good = 2131231214;
    /**
     * divider1 to divider3 hold consecutive values 2131231250 to 2131231252, each a separate
     * handle.
     */
    public static int divider1 = 2131231250;
    public static int divider2 = 2131231251;
    public static int divider3 = 2131231252;
    public static int et_content = 2131231285;
    public static int et_desc = 2131231286;
    public static int et_new_content = 2131231292;
    public static int et_room_desc = 2131231299;
    public static int et_room_name = 2131231300;
    public static int et_search = 2131231301;
    public static int et_text = 2131231303;
    public static int et_value = 2131231304;
    public static int expression_panel = 2131231308;
    public static int flayout_emoji = 2131231337;
    /**
     * gl1, 2131231353, and gl_1, 2131231354, are distinct ids, so mixing the two names compiles
     * but finds a different view or null.
     */
    public static int gl1 = 2131231353;
    public static int gl_1 = 2131231354;
    public static int gl_2 = 2131231355;
    public static int gl_btn_1 = 2131231358;
    public static int gl_end = 2131231360;
    public static int gl_h_start = 2131231363;
    public static int gl_start = 2131231366;
    public static int gl_v_1 = 2131231370;
    public static int gl_v_2 = 2131231371;
    public static int gs_chat_record = 2131231383;
    public static int gs_contact = 2131231384;
    public static int gs_group = 2131231385;
    /**
     * When an include tag sets android:id, that id replaces the root id of the included layout.
     * findViewById with an include_ id therefore returns the included root, not a view inside it.
     */
    public static int include_age = 2131231448;
    public static int include_birthday = 2131231450;
    public static int include_city = 2131231451;
    public static int include_days = 2131231452;
    public static int include_id = 2131231456;
    public static int include_input = 2131231457;
    public static int include_name = 2131231458;
    public static int include_sex = 2131231460;
    public static int include_star = 2131231461;
    public static int iv_arrow = 2131231494;
    public static int iv_avatar = 2131231498;
    /**
     * iv_back_dark and iv_back_light, 2131231502 and 2131231503, are two views, so showing one and
     * hiding the other means addressing both ids. The same holds for iv_more_dark and
     * iv_more_light below.
     */
    public static int iv_back_dark = 2131231502;
    public static int iv_back_light = 2131231503;
    public static int iv_bg = 2131231505;
    public static int iv_camera = 2131231506;
    public static int iv_chat_room = 2131231511;
    public static int iv_chat_room_play = 2131231512;
    public static int iv_check = 2131231513;
    public static int iv_clear = 2131231515;
    public static int iv_close = 2131231516;
    public static int iv_collapse = 2131231518;
    public static int iv_create_avatar = 2131231527;
    public static int iv_delete = 2131231530;
    public static int iv_delisted = 2131231531;
    public static int iv_download = 2131231534;
    public static int iv_emoji = 2131231536;
    public static int iv_encryption = 2131231538;
    public static int iv_failure = 2131231541;
    public static int iv_footprint_goods = 2131231544;
    public static int iv_forward = 2131231545;
    public static int iv_gif_emoji = 2131231548;
    public static int iv_gift = 2131231549;
    public static int iv_gift_animation = 2131231550;
    public static int iv_goods = 2131231554;
    public static int iv_hang_on = 2131231558;
    public static int iv_hang_up = 2131231559;
    public static int iv_header = 2131231560;
    public static int iv_hot = 2131231562;
    public static int iv_icon = 2131231563;
    public static int iv_impression_line = 2131231565;
    public static int iv_matching = 2131231577;
    public static int iv_media = 2131231578;
    public static int iv_menu = 2131231579;
    public static int iv_mic = 2131231580;
    public static int iv_mine = 2131231581;
    public static int iv_more = 2131231583;
    public static int iv_more_dark = 2131231584;
    public static int iv_more_light = 2131231585;
    public static int iv_more_point = 2131231586;
    public static int iv_msg = 2131231587;
    public static int iv_not_disturb = 2131231589;
    public static int iv_note = 2131231591;
    public static int iv_note_play = 2131231593;
    public static int iv_order_goods = 2131231595;
    public static int iv_other = 2131231596;
    public static int iv_personal_line = 2131231600;
    public static int iv_phone = 2131231601;
    public static int iv_photo = 2131231602;
    /**
     * iv_photo_1 to iv_photo_3 take 2131231603 to 2131231605, directly after iv_photo at
     * 2131231602; all four are independent ids.
     */
    public static int iv_photo_1 = 2131231603;
    public static int iv_photo_2 = 2131231604;
    public static int iv_photo_3 = 2131231605;
    public static int iv_pip = 2131231606;
    public static int iv_play = 2131231607;
    public static int iv_quote_close = 2131231611;
    public static int iv_red = 2131231612;
    public static int iv_red_point = 2131231613;
    public static int iv_search = 2131231617;
    public static int iv_session_avatar = 2131231623;
    public static int iv_single_emoji = 2131231627;
    public static int iv_sitg = 2131231628;
    public static int iv_switch_camera = 2131231632;
    public static int iv_talk = 2131231634;
    public static int iv_thank = 2131231635;
    public static int iv_trends_line = 2131231641;
    public static int iv_un_editable = 2131231644;
    public static int iv_video_start = 2131231645;
    public static int iv_vip = 2131231646;
    public static int iv_voice = 2131231648;
    public static int iv_volume = 2131231649;
    public static int iv_volume_gif = 2131231650;
    public static int layout_main = 2131231661;
    /**
     * line, line_1, line_2 and the other line_ names each have their own value, from 2131231670
     * upward, so similar names never share a lookup.
     */
    public static int line = 2131231670;
    public static int line_1 = 2131231674;
    public static int line_2 = 2131231675;
    public static int line_bottom = 2131231676;
    public static int line_impression = 2131231679;
    public static int line_title = 2131231681;
    public static int line_top = 2131231682;
    public static int line_trends = 2131231683;
    public static int line_v = 2131231684;
    public static int ll_camera = 2131231693;
    public static int ll_connect_mic = 2131231695;
    public static int ll_hang_on = 2131231698;
    public static int ll_hang_up = 2131231699;
    public static int ll_impression = 2131231701;
    public static int ll_mic = 2131231702;
    public static int ll_remain_time = 2131231705;
    public static int ll_switch_camera = 2131231708;
    public static int ll_trends = 2131231709;
    public static int ll_voice = 2131231710;
    public static int loading = 2131231715;
    public static int main = 2131231721;
    public static int main_render = 2131231724;
    public static int main_render_cover = 2131231725;
    public static int main_vp = 2131231726;
    public static int more_panel = 2131231770;
    public static int page_loading = 2131231851;
    public static int pb_convert = 2131231861;
    /**
     * progressBar, 2131231878, and progress_bar, 2131231879, are different ids; the capital letter
     * sorts before the underscore, which places progressBar first.
     */
    public static int progressBar = 2131231878;
    public static int progress_bar = 2131231879;
    public static int qe_view = 2131231886;
    public static int recycler_view = 2131231896;
    /**
     * refresh_layout, 2131231897, and swipe_refresh, 2131232085, are separate ids, and code must
     * use the one the inflated layout declares.
     */
    public static int refresh_layout = 2131231897;
    public static int root = 2131231910;
    public static int rv_add = 2131231913;
    public static int rv_apply_notice = 2131231916;
    public static int rv_avatar = 2131231917;
    public static int rv_chat_room_type = 2131231922;
    public static int rv_forward = 2131231936;
    public static int rv_func = 2131231938;
    public static int rv_goods = 2131231942;
    public static int rv_history = 2131231943;
    public static int rv_impression = 2131231946;
    public static int rv_list = 2131231949;
    public static int rv_media = 2131231954;
    public static int rv_menu = 2131231955;
    public static int rv_message = 2131231956;
    public static int rv_more = 2131231957;
    public static int rv_msg = 2131231958;
    public static int rv_order = 2131231961;
    public static int rv_result = 2131231971;
    public static int rv_room = 2131231972;
    public static int rv_room_type = 2131231973;
    public static int rv_sys_notice = 2131231977;
    public static int rv_trends = 2131231980;
    public static int rv_user = 2131231982;
    public static int rv_users = 2131231983;
    public static int sf_complaint = 2131232016;
    public static int sf_disturb = 2131232018;
    public static int sf_group_name = 2131232019;
    public static int sf_history = 2131232020;
    public static int sf_my_name = 2131232022;
    public static int sf_topping = 2131232027;
    public static int small_render_right = 2131232041;
    public static int small_render_right_cover = 2131232042;
    public static int sml_item = 2131232043;
    /**
     * status_bar and status_bar2 are two ids, 2131232068 and 2131232069, so a view tagged with one
     * is invisible to a lookup with the other.
     */
    public static int status_bar = 2131232068;
    public static int status_bar2 = 2131232069;
    public static int sv_session = 2131232083;
    public static int swipe_refresh = 2131232085;
    /**
     * switch_disturb, 2131232088, is distinct from sf_disturb, 2131232018, and likewise
     * switch_topping differs from sf_topping.
     */
    public static int switch_disturb = 2131232088;
    public static int switch_topping = 2131232092;
    public static int tab_emoji = 2131232095;
    public static int tab_layout = 2131232096;
    public static int tab_own = 2131232097;
    public static int tab_sys = 2131232098;
    public static int title_bar = 2131232162;
    public static int tl_emoji = 2131232165;
    public static int tl_read = 2131232168;
    public static int toolbar = 2131232171;
    public static int top_bar = 2131232174;
    public static int tv_add_friend = 2131232198;
    public static int tv_apply_content = 2131232209;
    public static int tv_audio_tip = 2131232210;
    public static int tv_behalf_pay_desc = 2131232215;
    public static int tv_behalf_pay_desc_title = 2131232216;
    public static int tv_behalf_pay_title = 2131232217;
    public static int tv_bg_desc = 2131232218;
    public static int tv_block_tips = 2131232219;
    public static int tv_cancel = 2131232222;
    public static int tv_career = 2131232223;
    public static int tv_career_title = 2131232224;
    public static int tv_chat_room_id = 2131232228;
    public static int tv_chat_room_id_title = 2131232229;
    public static int tv_chat_room_name = 2131232230;
    public static int tv_check_count = 2131232231;
    public static int tv_close_mic = 2131232235;
    public static int tv_code = 2131232236;
    /**
     * tv_collapse, 2131232241, is unrelated in value to tv_expand, 2131232285, and to cl_collapse
     * and iv_collapse; each toggle target has its own id.
     */
    public static int tv_collapse = 2131232241;
    public static int tv_content = 2131232249;
    public static int tv_convert = 2131232253;
    public static int tv_count = 2131232254;
    public static int tv_create_room = 2131232259;
    public static int tv_date = 2131232263;
    public static int tv_desc = 2131232271;
    public static int tv_empty_impression = 2131232280;
    public static int tv_empty_trends = 2131232282;
    public static int tv_expand = 2131232285;
    public static int tv_float_view = 2131232292;
    public static int tv_footprint_goods_name = 2131232296;
    public static int tv_footprint_goods_price = 2131232297;
    public static int tv_footprint_goods_spec = 2131232298;
    public static int tv_friend_online = 2131232301;
    public static int tv_gift = 2131232306;
    public static int tv_goods_desc = 2131232316;
    public static int tv_goods_name = 2131232317;
    public static int tv_goods_num = 2131232318;
    public static int tv_goods_price = 2131232319;
    public static int tv_goods_spec = 2131232320;
    public static int tv_hint = 2131232321;
    public static int tv_homeowner = 2131232322;
    public static int tv_hour = 2131232323;
    public static int tv_id = 2131232324;
    public static int tv_impression = 2131232327;
    public static int tv_input = 2131232329;
    public static int tv_inputting = 2131232330;
    public static int tv_invite_content = 2131232332;
    public static int tv_keywords = 2131232350;
    public static int tv_kick_out = 2131232351;
    public static int tv_left = 2131232352;
    public static int tv_logistics = 2131232359;
    public static int tv_logistics_detail = 2131232360;
    public static int tv_logistics_progress = 2131232361;
    public static int tv_manager = 2131232363;
    public static int tv_manager_tag = 2131232364;
    public static int tv_media_call = 2131232366;
    public static int tv_menu = 2131232367;
    public static int tv_minutes = 2131232370;
    public static int tv_more = 2131232375;
    public static int tv_msg_time = 2131232377;
    public static int tv_name = 2131232379;
    public static int tv_name_desc = 2131232380;
    public static int tv_need_update = 2131232382;
    public static int tv_new_msg_tag = 2131232383;
    public static int tv_no_content = 2131232385;
    public static int tv_no_search = 2131232386;
    public static int tv_not_friend = 2131232387;
    public static int tv_note_content = 2131232388;
    public static int tv_note_user_name = 2131232389;
    public static int tv_online = 2131232393;
    public static int tv_order_goods_name = 2131232395;
    public static int tv_order_goods_title = 2131232396;
    public static int tv_order_price = 2131232399;
    /**
     * tv_order_remain_h, _m and _s occupy 2131232400 to 2131232402 and differ from tv_hour,
     * tv_minutes and tv_second; each of the six text views is addressed separately.
     */
    public static int tv_order_remain_h = 2131232400;
    public static int tv_order_remain_m = 2131232401;
    public static int tv_order_remain_s = 2131232402;
    public static int tv_order_status = 2131232406;
    public static int tv_other = 2131232411;
    public static int tv_other_msg = 2131232412;
    public static int tv_pay_order = 2131232415;
    public static int tv_personal_info = 2131232419;
    public static int tv_popularity = 2131232426;
    public static int tv_press_content = 2131232429;
    public static int tv_quote = 2131232434;
    public static int tv_quote_content = 2131232435;
    public static int tv_re_edit = 2131232438;
    public static int tv_recently = 2131232439;
    public static int tv_remain_time = 2131232449;
    public static int tv_remind = 2131232450;
    public static int tv_right = 2131232452;
    public static int tv_roll_back = 2131232454;
    public static int tv_rollback = 2131232455;
    public static int tv_room_desc = 2131232456;
    public static int tv_room_manager = 2131232457;
    public static int tv_room_name = 2131232458;
    public static int tv_room_signal = 2131232459;
    public static int tv_room_type = 2131232460;
    public static int tv_room_user_count = 2131232461;
    public static int tv_room_users = 2131232462;
    public static int tv_second = 2131232467;
    public static int tv_service = 2131232471;
    public static int tv_service_work_time = 2131232472;
    public static int tv_session_name = 2131232474;
    public static int tv_sex = 2131232476;
    public static int tv_slider_bottom = 2131232481;
    public static int tv_slider_to_target = 2131232482;
    public static int tv_sort = 2131232483;
    public static int tv_status = 2131232492;
    public static int tv_tag = 2131232500;
    public static int tv_talk = 2131232501;
    public static int tv_thank = 2131232506;
    public static int tv_thanked = 2131232507;
    public static int tv_time = 2131232508;
    public static int tv_tips = 2131232509;
    public static int tv_title = 2131232511;
    public static int tv_trends = 2131232525;
    public static int tv_type_media = 2131232527;
    public static int tv_type_title = 2131232528;
    public static int tv_un_editable = 2131232529;
    public static int tv_un_read = 2131232530;
    public static int tv_user_name = 2131232535;
    public static int tv_video = 2131232539;
    public static int tv_video_time = 2131232540;
    public static int tv_vip = 2131232544;
    public static int tv_voice_to_content = 2131232549;
    public static int view_bg = 2131232579;
    public static int view_bottom_line = 2131232580;
    public static int view_line = 2131232588;
    public static int view_locate = 2131232589;
    /**
     * view_pager, 2131232591, differs from main_vp, 2131231726, and from vp_emoji and
     * vp_read_user, so each pager in the app is looked up through its own field.
     */
    public static int view_pager = 2131232591;
    public static int view_space = 2131232596;
    public static int view_target = 2131232597;
    public static int view_v_line = 2131232604;
    public static int voice_panel = 2131232608;
    public static int vp_emoji = 2131232612;
    public static int vp_read_user = 2131232621;

    /**
     * Private and empty, so no code outside the class can create an instance, and all members stay
     * static.
     */
    private R$id() {
    }
}
