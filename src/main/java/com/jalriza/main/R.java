package com.jalriza.main;

public final class R {
    private R() {
    }

    public static final class ViewId {
        public static int appbar = 2131230835;
        public static int bg_view = 2131230862;
        public static int bg_vip = 2131230863;
        public static int blur_avatar = 2131230865;
        public static int blur_name = 2131230866;
        public static int btn_activate = 2131230881;
        public static int btn_appeal = 2131230888;
        public static int btn_apply = 2131230889;
        public static int btn_cancel = 2131230898;
        public static int btn_change_business_card = 2131230901;
        public static int btn_close = 2131230904;
        public static int btn_confirm = 2131230910;
        public static int btn_edit = 2131230921;
        public static int btn_log_off = 2131230942;
        public static int btn_log_out = 2131230943;
        public static int btn_login = 2131230944;
        public static int btn_navigation = 2131230947;
        public static int btn_open = 2131230951;
        public static int btn_resend = 2131230965;
        public static int btn_setting = 2131230975;
        public static int btn_update = 2131230985;
        public static int btn_view_business_card = 2131230988;
        public static int cl_appeal = 2131231025;
        public static int cl_appealing = 2131231026;
        public static int cl_avatar = 2131231027;
        public static int cl_base = 2131231029;
        public static int cl_body = 2131231032;
        public static int cl_certificate = 2131231037;
        public static int cl_check = 2131231041;
        public static int cl_content = 2131231048;
        public static int cl_count = 2131231050;
        public static int cl_data = 2131231053;
        public static int cl_desc = 2131231055;
        public static int cl_detail = 2131231056;
        public static int cl_failure = 2131231063;
        public static int cl_follow_system = 2131231064;
        public static int cl_image = 2131231076;
        public static int cl_info = 2131231078;
        public static int cl_input = 2131231079;
        public static int cl_login = 2131231089;
        public static int cl_main = 2131231091;
        public static int cl_manual_mode = 2131231092;
        public static int cl_mobile = 2131231095;
        public static int cl_parent = 2131231111;
        public static int cl_pay = 2131231114;
        public static int cl_refresh = 2131231130;
        public static int cl_standard = 2131231150;
        public static int cl_sue = 2131231153;
        public static int cl_switch = 2131231154;
        public static int cl_tab = 2131231155;
        public static int cl_tool_bar_avatar = 2131231164;
        public static int cl_update = 2131231171;
        public static int cl_vip = 2131231175;
        public static int col_body = 2131231186;
        public static int cv = 2131231211;
        public static int et_code_number = 2131231283;
        public static int et_content = 2131231285;
        public static int et_desc = 2131231286;
        public static int et_mobile = 2131231289;
        public static int et_mobile_number = 2131231290;
        public static int et_sign = 2131231302;
        public static int et_value = 2131231304;
        public static int fc_birthday = 2131231310;
        public static int fc_concern = 2131231311;
        public static int fc_education = 2131231312;
        public static int fc_fans = 2131231313;
        public static int fc_income = 2131231314;
        public static int fc_ip = 2131231315;
        public static int fc_sex = 2131231316;
        public static int gl_1 = 2131231354;
        public static int gl_bottom = 2131231357;
        public static int gl_end = 2131231360;
        public static int gl_info_1 = 2131231364;
        public static int gl_start = 2131231366;
        public static int gl_top_1 = 2131231368;
        public static int iv_appeal = 2131231492;
        public static int iv_appealing = 2131231493;
        public static int iv_arrow = 2131231494;
        public static int iv_avatar = 2131231498;
        public static int iv_bg = 2131231505;
        public static int iv_certificate = 2131231510;
        public static int iv_check = 2131231513;
        public static int iv_close = 2131231516;
        public static int iv_copy_id = 2131231523;
        public static int iv_dark = 2131231528;
        public static int iv_delete = 2131231530;
        public static int iv_describe = 2131231532;
        public static int iv_edit_name = 2131231535;
        public static int iv_failure = 2131231541;
        public static int iv_good = 2131231552;
        public static int iv_icon = 2131231563;
        public static int iv_light = 2131231570;
        public static int iv_logo = 2131231575;
        public static int iv_more_point = 2131231586;
        public static int iv_take = 2131231633;
        public static int iv_tool_bar_avatar = 2131231640;
        public static int iv_vip = 2131231646;
        public static int line = 2131231670;
        public static int line_1 = 2131231674;
        public static int ll_base = 2131231691;
        public static int ll_func = 2131231697;
        public static int loading = 2131231715;
        public static int main = 2131231721;
        public static int page_loading = 2131231851;
        public static int rv_appealing_list = 2131231915;
        public static int rv_desc = 2131231932;
        public static int rv_func = 2131231938;
        public static int rv_image = 2131231944;
        public static int rv_impression = 2131231946;
        public static int rv_list = 2131231949;
        public static int rv_type = 2131231981;
        public static int sf_about = 2131232011;
        public static int sf_agreement = 2131232012;
        public static int sf_authentication = 2131232013;
        public static int sf_block_author = 2131232014;
        public static int sf_clear_cache = 2131232015;
        public static int sf_dark = 2131232017;
        public static int sf_mobile_binding = 2131232021;
        public static int sf_policy = 2131232023;
        public static int sf_recommend = 2131232024;
        public static int sf_shield_note = 2131232025;
        public static int sf_teenage_model = 2131232026;
        public static int sf_user_info = 2131232028;
        public static int status_bar = 2131232068;
        public static int sv_func = 2131232076;
        public static int swipe_refresh = 2131232085;
        public static int switch_concern = 2131232087;
        public static int switch_fans = 2131232089;
        public static int switch_follow_system = 2131232090;
        public static int switch_recommend = 2131232091;
        public static int switch_view = 2131232093;
        public static int tab_layout = 2131232096;
        public static int title_bar = 2131232162;
        public static int tl_main = 2131232166;
        public static int toolbar = 2131232171;
        public static int tv_app_name = 2131232205;
        public static int tv_appealing_desc = 2131232206;
        public static int tv_appealing_image = 2131232207;
        public static int tv_appealing_title = 2131232208;
        public static int tv_certificate = 2131232226;
        public static int tv_code_remind = 2131232239;
        public static int tv_code_title = 2131232240;
        public static int tv_content = 2131232249;
        public static int tv_content_count = 2131232250;
        public static int tv_content_title = 2131232252;
        public static int tv_count = 2131232254;
        public static int tv_dark = 2131232262;
        public static int tv_date = 2131232263;
        public static int tv_days = 2131232265;
        public static int tv_desc = 2131232271;
        public static int tv_describe = 2131232273;
        public static int tv_empty = 2131232279;
        public static int tv_failure = 2131232287;
        public static int tv_fans_count = 2131232288;
        public static int tv_follow_count = 2131232293;
        public static int tv_follow_system = 2131232294;
        public static int tv_follow_system_desc = 2131232295;
        public static int tv_function = 2131232305;
        public static int tv_id = 2131232324;
        public static int tv_image = 2131232325;
        public static int tv_image_title = 2131232326;
        public static int tv_impression = 2131232327;
        public static int tv_key = 2131232349;
        public static int tv_light = 2131232353;
        public static int tv_like_count = 2131232355;
        public static int tv_manual_mode = 2131232365;
        public static int tv_mobile = 2131232371;
        public static int tv_mobile_title = 2131232372;
        public static int tv_name = 2131232379;
        public static int tv_original_price = 2131232410;
        public static int tv_price = 2131232431;
        public static int tv_protocol = 2131232432;
        public static int tv_remind = 2131232450;
        public static int tv_send = 2131232470;
        public static int tv_sign = 2131232479;
        public static int tv_standard = 2131232489;
        public static int tv_sue = 2131232498;
        public static int tv_switch = 2131232499;
        public static int tv_time = 2131232508;
        public static int tv_tips = 2131232509;
        public static int tv_title = 2131232511;
        public static int tv_update = 2131232531;
        public static int tv_update_tag = 2131232532;
        public static int tv_value = 2131232537;
        public static int tv_version = 2131232538;
        public static int tv_view_me_count = 2131232542;
        public static int tv_vip = 2131232544;
        public static int tv_wait = 2131232550;
        public static int view_round = 2131232595;
        public static int vp_main = 2131232616;
        public static int vp_mine = 2131232618;

        private ViewId() {
        }
    }
    public static final class color {
        public static int ic_launcher_background = 2131034279;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_about_app = 2131427356;
        public static int activity_account_ban = 2131427357;
        public static int activity_app_sue = 2131427360;
        public static int activity_apply_log_off = 2131427361;
        public static int activity_certificate = 2131427368;
        public static int activity_certificate_preview = 2131427369;
        public static int activity_dark_setting = 2131427380;
        public static int activity_info = 2131427395;
        public static int activity_main = 2131427399;
        public static int activity_me_setting = 2131427403;
        public static int activity_re_binding_mobile = 2131427423;
        public static int activity_view_me = 2131427441;
        public static int activity_vip_subscribe = 2131427444;
        public static int dialog_change_business_card_menu = 2131427490;
        public static int dialog_edit_nickname = 2131427507;
        public static int dialog_update_app = 2131427551;
        public static int fragment_main_me = 2131427573;
        public static int fragment_open_vip = 2131427584;
        public static int item_info_impression = 2131427622;
        public static int item_me_function = 2131427626;
        public static int item_view_me = 2131427636;
        public static int item_vip_open = 2131427638;
        public static int item_vip_subscribe = 2131427639;
        public static int item_vips_desc = 2131427640;
        public static int list_footer_info = 2131427655;
        public static int list_footer_info_impression = 2131427656;
        public static int list_header_info = 2131427657;
        public static int list_item_info = 2131427694;
        public static int widget_tab_layout_vip_type = 2131427872;

        private layout() {
        }
    }

    public static final class string {
        public static int date_value = 2131820666;
        public static int hide = 2131820692;
        public static int like_count_value = 2131820710;
        public static int men = 2131820754;
        public static int ms = 2131820756;
        public static int secret = 2131820841;

        private string() {
        }
    }

    public static final class mipmap {
        public static int welcome = 2131623966;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int bg_update_app = 2131165388;
        public static int ic_edit_name = 2131165586;
        public static int ic_func_authentication = 2131165610;
        public static int ic_func_coupon = 2131165611;
        public static int ic_func_mall = 2131165612;
        public static int ic_func_service = 2131165614;
        public static int ic_func_setting = 2131165615;
        public static int ic_func_shopping = 2131165616;
        public static int ic_func_shopping_cart = 2131165617;
        public static int ic_func_sold_orders = 2131165618;
        public static int ic_func_subscribe = 2131165619;
        public static int ic_func_task_center = 2131165620;
        public static int ic_garbage_can = 2131165623;
        public static int ic_main_heart = 2131165672;
        public static int ic_main_heart_select = 2131165673;
        public static int ic_main_me = 2131165674;
        public static int ic_main_me_collect = 2131165675;
        public static int ic_main_me_concern = 2131165676;
        public static int ic_main_me_mine = 2131165677;
        public static int ic_main_me_select = 2131165678;
        public static int ic_main_menu_heart_selector = 2131165679;
        public static int ic_main_menu_me_selector = 2131165680;
        public static int ic_main_menu_message_selector = 2131165681;
        public static int ic_main_menu_square_selector = 2131165682;
        public static int ic_main_msg = 2131165684;
        public static int ic_main_msg_select = 2131165685;
        public static int ic_main_square = 2131165686;
        public static int ic_main_square_select = 2131165687;
        public static int ic_page_applying = 2131165766;
        public static int ic_tick = 2131165799;
        public static int ic_update_dialog_close = 2131165803;
        public static int ic_user_appeal = 2131165806;
        public static int shape_stroke_vip_detail = 2131166028;

        private drawable() {
        }
    }

    public static final class style {
        public static int SplashTheme = 2131886506;

        private style() {
        }
    }
}
