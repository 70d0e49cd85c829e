package com.jalriza.business;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_popup_enter = 2130771984;

    public static int anim_popup_enter_top = 2130771985;

    public static int anim_popup_exit = 2130771986;

    public static int anim_popup_exit_down = 2130771987;

    public static int dialog_enter = 2130772008;

    public static int dialog_exit = 2130772009;

    public static int dialog_fragment_push_in = 2130772010;

    public static int dialog_fragment_push_out = 2130772011;

    public static int fade_in2 = 2130772015;

    public static int fade_out2 = 2130772017;

    public static int slide_in_bottom = 2130772045;

    public static int slide_out_bottom = 2130772046;

    public static int translate_dialog_in = 2130772047;

    public static int translate_dialog_out = 2130772048;

    private anim() {}
  }

  public static final class attr {
    public static int autoScrollMode = 2130903141;

    public static int autoScrollMode1 = 2130903142;

    public static int bgColor = 2130903218;

    public static int bgDrawable = 2130903219;

    public static int bigValue = 2130903220;

    public static int darkColor = 2130903482;

    public static int darkColor1 = 2130903483;

    public static int emptyViewBtn = 2130903547;

    public static int emptyViewSrc = 2130903548;

    public static int emptyViewText = 2130903549;

    public static int equal = 2130903563;

    public static int funcCanEdit = 2130903660;

    public static int funcIcon = 2130903662;

    public static int funcName = 2130903663;

    public static int funcNameColor = 2130903664;

    public static int funcShowArrow = 2130903665;

    public static int funcShowContent = 2130903666;

    public static int funcShowEdit = 2130903667;

    public static int funcShowLine = 2130903669;

    public static int funcValue = 2130903670;

    public static int funcValueColor = 2130903671;

    public static int gif = 2130903675;

    public static int gifViewStyle = 2130903677;

    public static int hasRule = 2130903682;

    public static int imageBig = 2130903714;

    public static int imageLow = 2130903716;

    public static int imageheight = 2130903721;

    public static int imagewidth = 2130903722;

    public static int inColor = 2130903724;

    public static int indicator_count = 2130903733;

    public static int indicator_margins = 2130903734;

    public static int indicator_normal_color = 2130903735;

    public static int indicator_normal_height = 2130903736;

    public static int indicator_normal_width = 2130903737;

    public static int indicator_select_color = 2130903738;

    public static int indicator_select_height = 2130903739;

    public static int indicator_select_width = 2130903740;

    public static int isCenter = 2130903748;

    public static int isHasCache = 2130903749;

    public static int isShowBehalfPay = 2130903755;

    public static int isShowInput = 2130903757;

    public static int isShowMiniPay = 2130903758;

    public static int isShowNoMore = 2130903759;

    public static int isShowStarPay = 2130903760;

    public static int keepOriginColor = 2130903791;

    public static int left_bottom_radius = 2130903916;

    public static int left_top_radius = 2130903917;

    public static int lightColor = 2130903921;

    public static int lightColor1 = 2130903922;

    public static int lineHeight = 2130903925;

    public static int manualScroll = 2130903952;

    public static int manualScroll1 = 2130903953;

    public static int mq_textSize = 2130904080;

    public static int outColor = 2130904132;

    public static int pageEmptyViewBtn = 2130904144;

    public static int pageEmptyViewContent = 2130904145;

    public static int pageEmptyViewSrc = 2130904146;

    public static int paused = 2130904157;

    public static int radius = 2130904194;

    public static int radiusPercent = 2130904195;

    public static int radiusPercent1 = 2130904196;

    public static int right2Left = 2130904216;

    public static int right_bottom_radius = 2130904234;

    public static int right_top_radius = 2130904235;

    public static int ruleColor = 2130904246;

    public static int ruleLineHeight = 2130904247;

    public static int ruleTextColor = 2130904248;

    public static int ruleTextSize = 2130904249;

    public static int ruleUnit = 2130904250;

    public static int rvLayoutManager = 2130904251;

    public static int scaleFactor = 2130904253;

    public static int scrollSpeed = 2130904260;

    public static int scrollSpeed1 = 2130904261;

    public static int smallValue = 2130904313;

    public static int spacing = 2130904317;

    public static int speed = 2130904319;

    public static int starColor = 2130904332;

    public static int starDrawable = 2130904333;

    public static int starSpacing = 2130904334;

    public static int startAngleX = 2130904335;

    public static int startAngleX1 = 2130904336;

    public static int startAngleY = 2130904337;

    public static int startAngleY1 = 2130904338;

    public static int stuckShadowDrawable = 2130904360;

    public static int stuckShadowHeight = 2130904361;

    public static int subStarColor = 2130904363;

    public static int symbol = 2130904384;

    public static int textColor = 2130904461;

    public static int textSize = 2130904479;

    public static int unit = 2130904573;

    public static int withoutHeader = 2130904651;

    private attr() {}
  }

  public static final class color {
    public static int outline_button_text_selector = 2131034925;

    public static int selector_chat_room_type_text_color = 2131034954;

    private color() {}
  }

  public static final class drawable {
    public static int animation_water_selector = 2131165359;

    public static int animation_water_selector_color_main = 2131165360;

    public static int animation_water_selector_gray = 2131165361;

    public static int bg_dialog = 2131165375;

    public static int bg_no_content = 2131165386;

    public static int common_bg_round_blue_14 = 2131165400;

    public static int emoji2000 = 2131165413;

    public static int emoji2001 = 2131165414;

    public static int emoji2002 = 2131165415;

    public static int emoji2003 = 2131165416;

    public static int emoji2004 = 2131165417;

    public static int emoji2005 = 2131165418;

    public static int emoji2006 = 2131165419;

    public static int emoji2007 = 2131165420;

    public static int emoji2008 = 2131165421;

    public static int emoji2009 = 2131165422;

    public static int emoji2010 = 2131165423;

    public static int emoji2011 = 2131165424;

    public static int emoji2012 = 2131165425;

    public static int emoji2013 = 2131165426;

    public static int emoji2014 = 2131165427;

    public static int emoji2015 = 2131165428;

    public static int emoji2016 = 2131165429;

    public static int emoji2017 = 2131165430;

    public static int emoji2018 = 2131165431;

    public static int emoji2019 = 2131165432;

    public static int emoji2020 = 2131165433;

    public static int emoji2021 = 2131165434;

    public static int emoji2022 = 2131165435;

    public static int emoji2023 = 2131165436;

    public static int emoji2024 = 2131165437;

    public static int emoji2025 = 2131165438;

    public static int emoji2026 = 2131165439;

    public static int emoji2027 = 2131165440;

    public static int emoji2028 = 2131165441;

    public static int emoji2029 = 2131165442;

    public static int emoji2030 = 2131165443;

    public static int emoji2031 = 2131165444;

    public static int emoji2032 = 2131165445;

    public static int emoji2033 = 2131165446;

    public static int emoji2034 = 2131165447;

    public static int emoji2035 = 2131165448;

    public static int emoji2036 = 2131165449;

    public static int emoji2037 = 2131165450;

    public static int emoji2038 = 2131165451;

    public static int emoji2039 = 2131165452;

    public static int emoji2040 = 2131165453;

    public static int emoji2041 = 2131165454;

    public static int emoji2042 = 2131165455;

    public static int emoji2043 = 2131165456;

    public static int emoji2044 = 2131165457;

    public static int emoji2045 = 2131165458;

    public static int emoji2046 = 2131165459;

    public static int emoji2047 = 2131165460;

    public static int emoji2048 = 2131165461;

    public static int emoji2049 = 2131165462;

    public static int emoji2050 = 2131165463;

    public static int emoji2051 = 2131165464;

    public static int emoji2052 = 2131165465;

    public static int emoji2053 = 2131165466;

    public static int emoji2054 = 2131165467;

    public static int emoji2055 = 2131165468;

    public static int emoji2056 = 2131165469;

    public static int emoji2057 = 2131165470;

    public static int emoji2058 = 2131165471;

    public static int emoji2059 = 2131165472;

    public static int emoji2060 = 2131165473;

    public static int emoji2061 = 2131165474;

    public static int emoji2062 = 2131165475;

    public static int emoji2063 = 2131165476;

    public static int emoji2064 = 2131165477;

    public static int emoji2065 = 2131165478;

    public static int emoji2066 = 2131165479;

    public static int emoji2067 = 2131165480;

    public static int emoji2068 = 2131165481;

    public static int emoji2069 = 2131165482;

    public static int emoji2070 = 2131165483;

    public static int emoji2071 = 2131165484;

    public static int emoji2072 = 2131165485;

    public static int emoji2073 = 2131165486;

    public static int emoji2074 = 2131165487;

    public static int emoji2075 = 2131165488;

    public static int emoji2076 = 2131165489;

    public static int emoji2077 = 2131165490;

    public static int emoji2078 = 2131165491;

    public static int emoji2079 = 2131165492;

    public static int emoji2080 = 2131165493;

    public static int emoji2081 = 2131165494;

    public static int emoji2082 = 2131165495;

    public static int emoji2083 = 2131165496;

    public static int emoji2084 = 2131165497;

    public static int emoji2085 = 2131165498;

    public static int emoji2086 = 2131165499;

    public static int emoji2087 = 2131165500;

    public static int emoji2088 = 2131165501;

    public static int emoji2089 = 2131165502;

    public static int emoji2090 = 2131165503;

    public static int ic_action_keyboard = 2131165506;

    public static int ic_applied = 2131165508;

    public static int ic_arrow = 2131165509;

    public static int ic_arrow_down = 2131165511;

    public static int ic_arrow_top = 2131165515;

    public static int ic_author_menu_block = 2131165520;

    public static int ic_author_menu_sue = 2131165524;

    public static int ic_bottom_moon = 2131165526;

    public static int ic_cb_select = 2131165538;

    public static int ic_cb_un_select = 2131165539;

    public static int ic_chat_room_emoji_delete = 2131165547;

    public static int ic_check_box_checked = 2131165573;

    public static int ic_check_box_checked_unable = 2131165574;

    public static int ic_check_box_un_check = 2131165575;

    public static int ic_choose_hook = 2131165576;

    public static int ic_comment_stroke = 2131165580;

    public static int ic_copy = 2131165583;

    public static int ic_emoji_arrow = 2131165587;

    public static int ic_emoji_menu_my = 2131165588;

    public static int ic_emoji_menu_smile = 2131165589;

    public static int ic_emoji_menu_sys = 2131165590;

    public static int ic_emoji_placeholder = 2131165591;

    public static int ic_et_add = 2131165592;

    public static int ic_et_minus = 2131165593;

    public static int ic_focus_view = 2131165598;

    public static int ic_gift_account_add = 2131165624;

    public static int ic_gift_pack_close = 2131165625;

    public static int ic_global_like_select = 2131165627;

    public static int ic_global_like_select_padding = 2131165628;

    public static int ic_global_like_un_select = 2131165629;

    public static int ic_global_like_un_select_padding = 2131165630;

    public static int ic_hand_on = 2131165647;

    public static int ic_hand_up = 2131165648;

    public static int ic_heart = 2131165649;

    public static int ic_history_menu_delete = 2131165650;

    public static int ic_history_menu_download = 2131165651;

    public static int ic_history_menu_forward = 2131165652;

    public static int ic_history_menu_locate = 2131165653;

    public static int ic_image_download = 2131165655;

    public static int ic_image_selected = 2131165656;

    public static int ic_image_un_select = 2131165657;

    public static int ic_image_un_select_gray = 2131165658;

    public static int ic_item_location = 2131165662;

    public static int ic_item_right_arrow = 2131165663;

    public static int ic_load_failed = 2131165667;

    public static int ic_mall_service_ugly = 2131165690;

    public static int ic_menu_add = 2131165695;

    public static int ic_menu_launch = 2131165696;

    public static int ic_menu_manager = 2131165697;

    public static int ic_menu_more = 2131165698;

    public static int ic_menu_note_release = 2131165700;

    public static int ic_menu_search = 2131165701;

    public static int ic_msg_collapse = 2131165715;

    public static int ic_no_msg = 2131165746;

    public static int ic_note_author_authenticated = 2131165747;

    public static int ic_note_author_un_authenticated = 2131165748;

    public static int ic_photo_add = 2131165767;

    public static int ic_red_omit = 2131165775;

    public static int ic_red_point = 2131165776;

    public static int ic_save_drafts = 2131165785;

    public static int ic_send = 2131165788;

    public static int ic_star_diamond = 2131165790;

    public static int ic_teenage_save = 2131165794;

    public static int ic_text_arrow = 2131165796;

    public static int ic_text_delete = 2131165797;

    public static int ic_text_required = 2131165798;

    public static int ic_title_back_arrow = 2131165800;

    public static int ic_title_close = 2131165801;

    public static int ic_title_close_16 = 2131165802;

    public static int ic_upload_failure = 2131165804;

    public static int ic_upload_loading = 2131165805;

    public static int ic_video_play_control = 2131165813;

    public static int ic_vip_icon1 = 2131165822;

    public static int img_selector_gray = 2131165829;

    public static int img_selector_white = 2131165830;

    public static int img_shape = 2131165831;

    public static int ios_back_drawable = 2131165832;

    public static int ios_thumb = 2131165833;

    public static int ios_thumb_disable = 2131165834;

    public static int ios_thumb_selector = 2131165835;

    public static int layer_popularity_exchange_line_bg = 2131165847;

    public static int layer_tab_indicator = 2131165848;

    public static int layer_tab_indicator_fixed = 2131165849;

    public static int layer_tab_indicator_short = 2131165850;

    public static int layer_tab_indicator_tran = 2131165851;

    public static int layer_tab_point_indicator = 2131165852;

    public static int selector_check_box = 2131165939;

    public static int selector_emoji = 2131165940;

    public static int selector_note_like = 2131165947;

    public static int shape_123456_corners_2 = 2131165952;

    public static int shape_bg_radius_4 = 2131165953;

    public static int shape_color_4c4c4c_radius_8 = 2131165958;

    public static int shape_color_dialog_radius_8 = 2131165960;

    public static int shape_color_gray_radius_15 = 2131165961;

    public static int shape_color_gray_radius_8 = 2131165962;

    public static int shape_color_gray_tran_radius_15 = 2131165963;

    public static int shape_color_item_radius_4 = 2131165964;

    public static int shape_color_item_radius_8 = 2131165965;

    public static int shape_corner_100 = 2131165966;

    public static int shape_dark_top_corners_15 = 2131165967;

    public static int shape_emoji_preview_corners_15 = 2131165969;

    public static int shape_gradient = 2131165970;

    public static int shape_gradient2 = 2131165971;

    public static int shape_gradient_bg = 2131165972;

    public static int shape_gradient_bottom_2_top_gray_trans = 2131165973;

    public static int shape_gradient_gray = 2131165974;

    public static int shape_gradient_top_bottom_theme_tran = 2131165975;

    public static int shape_gradient_vip_2 = 2131165976;

    public static int shape_gray_corners_4 = 2131165978;

    public static int shape_green_corners_15 = 2131165979;

    public static int shape_green_corners_4 = 2131165980;

    public static int shape_hor_bg_gradient = 2131165981;

    public static int shape_indicator_check = 2131165982;

    public static int shape_indicator_oval_check = 2131165983;

    public static int shape_indicator_oval_un_check = 2131165984;

    public static int shape_indicator_un_check = 2131165985;

    public static int shape_input_corners_15 = 2131165986;

    public static int shape_left_top_bottom_corner_100 = 2131165987;

    public static int shape_oval_size_15_color_shape = 2131165990;

    public static int shape_oval_size_15_green = 2131165991;

    public static int shape_oval_size_15_red = 2131165992;

    public static int shape_oval_size_5_solid_black_trans = 2131165993;

    public static int shape_oval_size_5_solid_theme = 2131165994;

    public static int shape_oval_stroke_black = 2131165995;

    public static int shape_red_corners_5 = 2131166003;

    public static int shape_red_recharge_discount = 2131166004;

    public static int shape_ret_size_15_red = 2131166005;

    public static int shape_solid_crt_select_corners_8 = 2131166006;

    public static int shape_solid_crt_unselect_corners_8 = 2131166007;

    public static int shape_solid_gray_corners_25 = 2131166008;

    public static int shape_solid_purple_corners_25 = 2131166009;

    public static int shape_stroke_1_black_corners_10 = 2131166012;

    public static int shape_stroke_1_black_corners_5 = 2131166013;

    public static int shape_stroke_1_theme_corners_10 = 2131166016;

    public static int shape_stroke_1_theme_corners_20 = 2131166017;

    public static int shape_stroke_1_theme_corners_8 = 2131166018;

    public static int shape_stroke_1_theme_r_top_l_bottom_corners_10 = 2131166019;

    public static int shape_stroke_1_theme_solid_gray_corners_4 = 2131166020;

    public static int shape_stroke_1_white_left_top_bottom_corners_15 = 2131166021;

    public static int shape_stroke_line_corners_15 = 2131166022;

    public static int shape_stroke_line_corners_15_transparent_solid = 2131166023;

    public static int shape_stroke_line_corners_15_vip = 2131166024;

    public static int shape_stroke_line_corners_5 = 2131166025;

    public static int shape_stroke_line_corners_8 = 2131166026;

    public static int shape_stroke_solid_corners_4 = 2131166027;

    public static int shape_stroke_white_corners_15 = 2131166029;

    public static int shape_theme_bottom_corners_15 = 2131166030;

    public static int shape_theme_corners_5 = 2131166031;

    public static int shape_theme_top_corners_15 = 2131166032;

    public static int shape_white_corners_10 = 2131166033;

    public static int shape_white_corners_15 = 2131166034;

    public static int shape_white_corners_5 = 2131166035;

    public static int shape_white_corners_8 = 2131166036;

    public static int shape_white_top_corners_15 = 2131166037;

    public static int shape_white_top_corners_15_special = 2131166038;

    public static int shape_white_top_corners_25 = 2131166039;

    public static int shape_white_tran_radius_10 = 2131166040;

    public static int star = 2131166042;

    public static int style_check_box = 2131166043;

    public static int upload_loading_anim = 2131166049;

    private drawable() {}
  }

  public static final class Id {
    public static int bg = 2131230854;

    public static int bg_mark = 2131230855;

    public static int bt_retry = 2131230877;

    public static int btn_action = 2131230880;

    public static int btn_back = 2131230891;

    public static int btn_camera = 2131230897;

    public static int btn_cancel = 2131230898;

    public static int btn_choose = 2131230902;

    public static int btn_close = 2131230904;

    public static int btn_commit = 2131230907;

    public static int btn_control = 2131230914;

    public static int btn_define = 2131230917;

    public static int btn_finish = 2131230927;

    public static int btn_gallery = 2131230930;

    public static int btn_giving = 2131230932;

    public static int btn_know = 2131230940;

    public static int btn_recharge = 2131230960;

    public static int btn_select = 2131230969;

    public static int btn_setting = 2131230975;

    public static int btn_submit = 2131230978;

    public static int btn_view = 2131230987;

    public static int button = 2131230992;

    public static int cb_media = 2131231004;

    public static int cb_way = 2131231005;

    public static int checkbox = 2131231015;

    public static int clTitle = 2131231022;

    public static int cl_back = 2131231028;

    public static int cl_bg = 2131231031;

    public static int cl_body = 2131231032;

    public static int cl_bottom = 2131231033;

    public static int cl_bucket = 2131231036;

    public static int cl_control = 2131231049;

    public static int cl_count = 2131231050;

    public static int cl_download = 2131231057;

    public static int cl_empty = 2131231059;

    public static int cl_empty_view = 2131231060;

    public static int cl_error = 2131231061;

    public static int cl_failure = 2131231063;

    public static int cl_info = 2131231078;

    public static int cl_input = 2131231079;

    public static int cl_like = 2131231083;

    public static int cl_loading = 2131231087;

    public static int cl_main = 2131231091;

    public static int cl_menu = 2131231093;

    public static int cl_num = 2131231103;

    public static int cl_num_value = 2131231104;

    public static int cl_parent = 2131231111;

    public static int cl_play = 2131231117;

    public static int cl_pop = 2131231119;

    public static int cl_popularity = 2131231120;

    public static int cl_pre_control = 2131231121;

    public static int cl_preview = 2131231122;

    public static int cl_price = 2131231123;

    public static int cl_recharge = 2131231128;

    public static int cl_record = 2131231129;

    public static int cl_success = 2131231152;

    public static int cl_tik_tok = 2131231159;

    public static int cl_title = 2131231161;

    public static int cl_type = 2131231166;

    public static int cl_user = 2131231173;

    public static int container = 2131231194;

    public static int cv_type = 2131231219;

    public static int decelerate = 2131231224;

    public static int disable = 2131231243;

    public static int divider = 2131231249;

    public static int et_emoji = 2131231287;

    public static int et_name = 2131231291;

    public static int et_number = 2131231294;

    public static int et_price = 2131231295;

    public static int et_pwd = 2131231296;

    public static int et_remark = 2131231297;

    public static int et_value = 2131231304;

    public static int fl_parent = 2131231335;

    public static int fl_touch_view = 2131231336;

    public static int gift_indicator = 2131231352;

    public static int gl_end = 2131231360;

    public static int gl_h = 2131231361;

    public static int gl_h_2 = 2131231362;

    public static int gl_middle = 2131231365;

    public static int gl_start = 2131231366;

    public static int gl_top = 2131231367;

    public static int grid = 2131231377;

    public static int image_view = 2131231437;

    public static int img_empty = 2131231441;

    public static int include_empty_view = 2131231453;

    public static int ivBack = 2131231484;

    public static int ivClose = 2131231485;

    public static int ivFlash = 2131231486;

    public static int ivPlay = 2131231487;

    public static int iv_action = 2131231488;

    public static int iv_add = 2131231489;

    public static int iv_arrow = 2131231494;

    public static int iv_arrow_down = 2131231495;

    public static int iv_arrow_up = 2131231496;

    public static int iv_avatar = 2131231498;

    public static int iv_back = 2131231500;

    public static int iv_check = 2131231513;

    public static int iv_close = 2131231516;

    public static int iv_cover_fg = 2131231526;

    public static int iv_delete = 2131231530;

    public static int iv_download = 2131231534;

    public static int iv_emoji = 2131231536;

    public static int iv_error_icon = 2131231539;

    public static int iv_failure = 2131231541;

    public static int iv_forward = 2131231545;

    public static int iv_func_icon = 2131231546;

    public static int iv_gift_pack = 2131231551;

    public static int iv_goods = 2131231554;

    public static int iv_hang_on = 2131231558;

    public static int iv_hang_up = 2131231559;

    public static int iv_icon = 2131231563;

    public static int iv_keyboard = 2131231568;

    public static int iv_like = 2131231571;

    public static int iv_locate = 2131231573;

    public static int iv_logo = 2131231575;

    public static int iv_media = 2131231578;

    public static int iv_more_point = 2131231586;

    public static int iv_no_content = 2131231588;

    public static int iv_photo = 2131231602;

    public static int iv_play = 2131231607;

    public static int iv_preview = 2131231610;

    public static int iv_red_point = 2131231613;

    public static int iv_select = 2131231619;

    public static int iv_star = 2131231629;

    public static int iv_status = 2131231630;

    public static int iv_success = 2131231631;

    public static int iv_thumb = 2131231636;

    public static int layout_emoji = 2131231658;

    public static int lc_progress = 2131231664;

    public static int line = 2131231670;

    public static int line_2 = 2131231675;

    public static int line_h = 2131231678;

    public static int line_view = 2131231685;

    public static int linear = 2131231686;

    public static int loading = 2131231715;

    public static int loading_view = 2131231718;

    public static int page_loading = 2131231851;

    public static int photo_view = 2131231867;

    public static int photo_view_original = 2131231868;

    public static int play_btn = 2131231870;

    public static int progressBar = 2131231878;

    public static int refresh_layout = 2131231897;

    public static int root = 2131231910;

    public static int rv_bg = 2131231918;

    public static int rv_content = 2131231927;

    public static int rv_emoji = 2131231933;

    public static int rv_gift = 2131231939;

    public static int rv_list = 2131231949;

    public static int rv_list_child = 2131231950;

    public static int rv_list_default = 2131231951;

    public static int rv_list_group = 2131231952;

    public static int rv_media = 2131231954;

    public static int rv_menu = 2131231955;

    public static int rv_num = 2131231960;

    public static int rv_pay_way = 2131231963;

    public static int rv_select = 2131231974;

    public static int rv_type = 2131231981;

    public static int rv_user = 2131231982;

    public static int sf_video = 2131232029;

    public static int status_bar = 2131232068;

    public static int tiktok_View = 2131232156;

    public static int title_bar = 2131232162;

    public static int tl_media = 2131232167;

    public static int toolbar = 2131232171;

    public static int touchCloseLayout = 2131232178;

    public static int tvTitle = 2131232191;

    public static int tv_account = 2131232194;

    public static int tv_account_money = 2131232195;

    public static int tv_action = 2131232196;

    public static int tv_back = 2131232214;

    public static int tv_bucket_name = 2131232220;

    public static int tv_buket = 2131232221;

    public static int tv_cancel = 2131232222;

    public static int tv_change = 2131232227;

    public static int tv_choose = 2131232234;

    public static int tv_content = 2131232249;

    public static int tv_count = 2131232254;

    public static int tv_date = 2131232263;

    public static int tv_delete = 2131232268;

    public static int tv_delete_finish = 2131232269;

    public static int tv_desc = 2131232271;

    public static int tv_discount = 2131232275;

    public static int tv_duration = 2131232276;

    public static int tv_emoji = 2131232278;

    public static int tv_empty_msg = 2131232281;

    public static int tv_error_msg = 2131232283;

    public static int tv_failure = 2131232287;

    public static int tv_func_name = 2131232303;

    public static int tv_func_red_point = 2131232304;

    public static int tv_gift_pack = 2131232307;

    public static int tv_indicator = 2131232328;

    public static int tv_item_child = 2131232343;

    public static int tv_item_group = 2131232344;

    public static int tv_like = 2131232354;

    public static int tv_loading_msg = 2131232357;

    public static int tv_money = 2131232373;

    public static int tv_name = 2131232379;

    public static int tv_no_content = 2131232385;

    public static int tv_num = 2131232390;

    public static int tv_num_placeholder = 2131232391;

    public static int tv_number = 2131232392;

    public static int tv_original = 2131232409;

    public static int tv_original_price = 2131232410;

    public static int tv_pay_way = 2131232417;

    public static int tv_popularity = 2131232426;

    public static int tv_preview = 2131232430;

    public static int tv_price = 2131232431;

    public static int tv_protocol = 2131232432;

    public static int tv_range = 2131232436;

    public static int tv_recharge = 2131232440;

    public static int tv_record = 2131232443;

    public static int tv_red_point = 2131232444;

    public static int tv_remain_num = 2131232448;

    public static int tv_remind = 2131232450;

    public static int tv_send = 2131232470;

    public static int tv_sort = 2131232483;

    public static int tv_star_diamond = 2131232490;

    public static int tv_success_desc = 2131232496;

    public static int tv_success_title = 2131232497;

    public static int tv_text = 2131232504;

    public static int tv_time = 2131232508;

    public static int tv_tips = 2131232509;

    public static int tv_title = 2131232511;

    public static int tv_type = 2131232526;

    public static int tv_user = 2131232534;

    public static int tv_user_name = 2131232535;

    public static int tv_value = 2131232537;

    public static int uniform = 2131232560;

    public static int v_bg = 2131232567;

    public static int v_line = 2131232568;

    public static int v_unable_area = 2131232569;

    public static int vertical_centerline = 2131232571;

    public static int view = 2131232574;

    public static int view2 = 2131232575;

    public static int viewFinder = 2131232576;

    public static int viewPager = 2131232577;

    public static int viewPager2 = 2131232578;

    public static int view_bg = 2131232579;

    public static int view_click = 2131232581;

    public static int view_image = 2131232585;

    public static int view_layer = 2131232587;

    public static int view_line = 2131232588;

    public static int view_pay_way = 2131232594;

    public static int view_space = 2131232596;

    public static int viewpager = 2131232605;

    public static int vpMedia = 2131232610;

    public static int vp_gift = 2131232614;

    public static int vp_media = 2131232617;

    public static int vp_pack = 2131232620;

    public static int vv = 2131232623;

    private Id() {}
  }

  public static final class layout {
    public static int activity_change_bg = 2131427370;

    public static int activity_html_image_preview = 2131427393;

    public static int activity_image_or_video_preview = 2131427394;

    public static int activity_media_pick = 2131427405;

    public static int activity_media_pick_with_tab = 2131427406;

    public static int activity_media_preview = 2131427407;

    public static int activity_my_camera = 2131427408;

    public static int activity_photo_browse = 2131427415;

    public static int activity_photo_preview_by_history = 2131427416;

    public static int activity_photo_preview_own = 2131427417;

    public static int activity_recharge_record = 2131427425;

    public static int activity_sue = 2131427433;

    public static int common_layout_empty_state = 2131427458;

    public static int common_layout_error_state = 2131427459;

    public static int common_layout_loading_state = 2131427460;

    public static int dialog_add_friend_status = 2131427483;

    public static int dialog_authentication = 2131427486;

    public static int dialog_change_bg = 2131427489;

    public static int dialog_choose_friend = 2131427498;

    public static int dialog_content = 2131427505;

    public static int dialog_emoji = 2131427508;

    public static int dialog_emoji_gif = 2131427509;

    public static int dialog_flower_list = 2131427510;

    public static int dialog_gift_pack = 2131427515;

    public static int dialog_gift_page = 2131427516;

    public static int dialog_html_content = 2131427523;

    public static int dialog_menu = 2131427526;

    public static int dialog_menu_item = 2131427527;

    public static int dialog_notice = 2131427529;

    public static int dialog_password = 2131427535;

    public static int dialog_pay = 2131427536;

    public static int dialog_pay_money = 2131427537;

    public static int dialog_permission = 2131427538;

    public static int dialog_photo = 2131427539;

    public static int dialog_protect = 2131427541;

    public static int dialog_protocol = 2131427542;

    public static int dialog_recharge_list = 2131427544;

    public static int dialog_remind_2 = 2131427545;

    public static int dialog_teenage_status = 2131427550;

    public static int fragment_emoji = 2131427561;

    public static int fragment_gif_emoji = 2131427564;

    public static int fragment_gift_pack_page = 2131427565;

    public static int fragment_media_pick = 2131427578;

    public static int fragment_media_preview_page = 2131427579;

    public static int fragment_photo_preview = 2131427586;

    public static int fragment_video_preview = 2131427591;

    public static int include_empty_view_1 = 2131427594;

    public static int item_friend = 2131427609;

    public static int item_gift_num = 2131427611;

    public static int item_recharge_list = 2131427630;

    public static int item_record_type = 2131427631;

    public static int layout_browse = 2131427647;

    public static int layout_tiktok_controller = 2131427652;

    public static int list_item_emoji = 2131427680;

    public static int list_item_emoji_group = 2131427681;

    public static int list_item_emoji_own = 2131427682;

    public static int list_item_flower_give = 2131427685;

    public static int list_item_html_image_preview = 2131427693;

    public static int list_item_media_local = 2131427704;

    public static int list_item_media_pick_menu_pop = 2131427706;

    public static int list_item_media_preview = 2131427707;

    public static int list_item_media_preview_select = 2131427708;

    public static int list_item_pay_way = 2131427721;

    public static int list_item_photo = 2131427722;

    public static int list_item_photo_add = 2131427723;

    public static int list_item_recharge_record = 2131427727;

    public static int list_item_sue_child = 2131427733;

    public static int list_item_sue_group = 2131427734;

    public static int list_recharge_footer = 2131427741;

    public static int snack_permission = 2131427824;

    public static int snack_voice_call = 2131427825;

    public static int view_chat_room_emoji = 2131427834;

    public static int view_photo = 2131427836;

    public static int widget_gift_num = 2131427850;

    public static int widget_main_tab_layout = 2131427855;

    public static int widget_media_pick_menu = 2131427857;

    public static int widget_page_loading = 2131427860;

    public static int widget_pay_way = 2131427861;

    public static int widget_recharge_record_type = 2131427862;

    public static int widget_recycle_with_empty_view_1 = 2131427865;

    public static int widget_session_func = 2131427866;

    public static int widget_tab_layout_icon = 2131427870;

    public static int widget_tab_layout_text = 2131427871;

    private layout() {}
  }

  public static final class mipmap {
    public static int add_item_128 = 2131623936;

    public static int avatar = 2131623938;

    public static int camera = 2131623940;

    public static int common_empty_state_icon = 2131623941;

    public static int common_error_state_icon = 2131623942;

    public static int flash_off = 2131623944;

    public static int flash_on = 2131623945;

    public static int ic_launcher = 2131623950;

    public static int ic_video_play = 2131623955;

    public static int icon_close = 2131623958;

    public static int pay_cancel = 2131623960;

    public static int pay_fail = 2131623961;

    public static int pay_success = 2131623962;

    public static int success = 2131623963;

    public static int unselected = 2131623965;

    private mipmap() {}
  }

  public static final class raw {
    public static int y800 = 2131755011;

    private raw() {}
  }

  public static final class string {
    public static int behavior = 2131820637;

    public static int cancel = 2131820656;

    public static int define = 2131820667;

    public static int rmb_value = 2131820835;

    private string() {}
  }

  public static final class style {
    public static int BottomDialog_Animation = 2131886374;

    public static int DialogFragmentAnim = 2131886383;

    public static int MaterialAlertDialog_Material3 = 2131886393;

    public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2131886469;

    public static int ShapeAppearance_Material3_Corner_Full = 2131886471;

    public static int TabLayoutTextSize_Uncheck = 2131886508;

    public static int TabLayoutTextSize_check = 2131886510;

    public static int Talks_Widget_Material3_Button_OutlinedButton = 2131886513;

    public static int Talks_Widget_Material3_Button_TextButton = 2131886514;

    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2131886797;

    public static int Widget_GifView = 2131886950;

    public static int Widget_Material3_Button_TextButton = 2131886978;

    public static int popup_window_anim = 2131887248;

    public static int popup_window_anim_down_to_top = 2131887249;

    public static int video_dialog_style = 2131887254;

    public static int video_dialog_style_enter = 2131887255;

    private style() {}
  }

  public static final class styleable {
    public static int[] AndRatingBar;

    public static int AndRatingBar_bgColor;

    public static int AndRatingBar_bgDrawable = 1;

    public static int AndRatingBar_keepOriginColor = 2;

    public static int AndRatingBar_right2Left = 3;

    public static int AndRatingBar_scaleFactor = 4;

    public static int AndRatingBar_starColor = 5;

    public static int AndRatingBar_starDrawable = 6;

    public static int AndRatingBar_starSpacing = 7;

    public static int AndRatingBar_subStarColor = 8;

    public static int[] BannerIndicatorView;

    public static int BannerIndicatorView_indicator_count;

    public static int BannerIndicatorView_indicator_margins = 1;

    public static int BannerIndicatorView_indicator_normal_color = 2;

    public static int BannerIndicatorView_indicator_normal_height = 3;

    public static int BannerIndicatorView_indicator_normal_width = 4;

    public static int BannerIndicatorView_indicator_select_color = 5;

    public static int BannerIndicatorView_indicator_select_height = 6;

    public static int BannerIndicatorView_indicator_select_width = 7;

    public static int[] CustomTheme;

    public static int CustomTheme_gifViewStyle;

    public static int[] DoubleSlideSeekBar;

    public static int DoubleSlideSeekBar_bigValue;

    public static int DoubleSlideSeekBar_equal = 1;

    public static int DoubleSlideSeekBar_hasRule = 2;

    public static int DoubleSlideSeekBar_imageBig = 3;

    public static int DoubleSlideSeekBar_imageLow = 4;

    public static int DoubleSlideSeekBar_imageheight = 5;

    public static int DoubleSlideSeekBar_imagewidth = 6;

    public static int DoubleSlideSeekBar_inColor = 7;

    public static int DoubleSlideSeekBar_lineHeight = 8;

    public static int DoubleSlideSeekBar_outColor = 9;

    public static int DoubleSlideSeekBar_ruleColor = 10;

    public static int DoubleSlideSeekBar_ruleLineHeight = 11;

    public static int DoubleSlideSeekBar_ruleTextColor = 12;

    public static int DoubleSlideSeekBar_ruleTextSize = 13;

    public static int DoubleSlideSeekBar_ruleUnit = 14;

    public static int DoubleSlideSeekBar_smallValue = 15;

    public static int DoubleSlideSeekBar_symbol = 16;

    public static int DoubleSlideSeekBar_textColor = 17;

    public static int DoubleSlideSeekBar_textSize = 18;

    public static int DoubleSlideSeekBar_unit = 19;

    public static int[] DrawableHorizontalButton;

    public static int DrawableHorizontalButton_isCenter;

    public static int[] EmojiInputView;

    public static int EmojiInputView_isShowInput;

    public static int[] GifView;

    public static int GifView_freezesAnimation;

    public static int GifView_gif = 1;

    public static int GifView_loopCount = 2;

    public static int GifView_paused = 3;

    public static int[] MarqueeView;

    public static int MarqueeView_mq_textSize;

    public static int MarqueeView_mvAnimDuration = 1;

    public static int MarqueeView_mvDirection = 2;

    public static int MarqueeView_mvGravity = 3;

    public static int MarqueeView_mvInterval = 4;

    public static int MarqueeView_spacing = 5;

    public static int MarqueeView_speed = 6;

    public static int MarqueeView_textColor = 7;

    public static int MarqueeView_textSize = 8;

    public static int[] PageLoadingLayout;

    public static int PageLoadingLayout_isHasCache;

    public static int PageLoadingLayout_isShowNoMore = 1;

    public static int PageLoadingLayout_pageEmptyViewBtn = 2;

    public static int PageLoadingLayout_pageEmptyViewContent = 3;

    public static int PageLoadingLayout_pageEmptyViewSrc = 4;

    public static int PageLoadingLayout_rvLayoutManager = 5;

    public static int PageLoadingLayout_withoutHeader = 6;

    public static int[] PayWayView;

    public static int PayWayView_isShowBehalfPay;

    public static int PayWayView_isShowMiniPay = 1;

    public static int PayWayView_isShowStarPay = 2;

    public static int[] RecycleViewWithEmpty;

    public static int RecycleViewWithEmpty_emptyViewBtn;

    public static int RecycleViewWithEmpty_emptyViewSrc = 1;

    public static int RecycleViewWithEmpty_emptyViewText = 2;

    public static int[] Round_Angle_Image_View;

    public static int Round_Angle_Image_View_left_bottom_radius;

    public static int Round_Angle_Image_View_left_top_radius = 1;

    public static int Round_Angle_Image_View_radius = 2;

    public static int Round_Angle_Image_View_right_bottom_radius = 3;

    public static int Round_Angle_Image_View_right_top_radius = 4;

    public static int[] SessionFunc;

    public static int SessionFunc_funcCanEdit;

    public static int SessionFunc_funcIcon = 1;

    public static int SessionFunc_funcName = 2;

    public static int SessionFunc_funcNameColor = 3;

    public static int SessionFunc_funcShowArrow = 4;

    public static int SessionFunc_funcShowContent = 5;

    public static int SessionFunc_funcShowEdit = 6;

    public static int SessionFunc_funcShowLine = 7;

    public static int SessionFunc_funcValue = 8;

    public static int SessionFunc_funcValueColor = 9;

    public static int[] SoulPlanetsView;

    public static int SoulPlanetsView_autoScrollMode;

    public static int SoulPlanetsView_darkColor = 1;

    public static int SoulPlanetsView_lightColor = 2;

    public static int SoulPlanetsView_manualScroll = 3;

    public static int SoulPlanetsView_radiusPercent = 4;

    public static int SoulPlanetsView_scrollSpeed = 5;

    public static int SoulPlanetsView_startAngleX = 6;

    public static int SoulPlanetsView_startAngleY = 7;

    public static int[] StickyScrollView;

    public static int StickyScrollView_stuckShadowDrawable;

    public static int StickyScrollView_stuckShadowHeight = 1;

    public static int[] TagCloudView;

    public static int TagCloudView_autoScrollMode1;

    public static int TagCloudView_darkColor1 = 1;

    public static int TagCloudView_lightColor1 = 2;

    public static int TagCloudView_manualScroll1 = 3;

    public static int TagCloudView_radiusPercent1 = 4;

    public static int TagCloudView_scrollSpeed1 = 5;

    public static int TagCloudView_startAngleX1 = 6;

    public static int TagCloudView_startAngleY1 = 7;

    static {
      AndRatingBar = new int[] {
        2130903218, 2130903219, 2130903791, 2130904216, 2130904253, 2130904332, 2130904333, 2130904334, 2130904363
      };

      BannerIndicatorView = new int[] {
        2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740
      };

      CustomTheme = new int[] {
        2130903677
      };

      DoubleSlideSeekBar = new int[] {
        2130903220, 2130903563, 2130903682, 2130903714, 2130903716, 2130903721, 2130903722, 2130903724, 2130903925, 2130904132, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904313, 2130904384, 2130904461, 2130904479, 2130904573
      };

      DrawableHorizontalButton = new int[] {
        2130903748
      };

      EmojiInputView = new int[] {
        2130903757
      };

      GifView = new int[] {
        2130903659, 2130903675, 2130903950, 2130904157
      };

      MarqueeView = new int[] {
        2130904080, 2130904082, 2130904083, 2130904084, 2130904085, 2130904317, 2130904319, 2130904461, 2130904479
      };

      PageLoadingLayout = new int[] {
        2130903749, 2130903759, 2130904144, 2130904145, 2130904146, 2130904251, 2130904651
      };

      PayWayView = new int[] {
        2130903755, 2130903758, 2130903760
      };

      RecycleViewWithEmpty = new int[] {
        2130903547, 2130903548, 2130903549
      };

      Round_Angle_Image_View = new int[] {
        2130903916, 2130903917, 2130904194, 2130904234, 2130904235
      };

      SessionFunc = new int[] {
        2130903660, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903669, 2130903670, 2130903671
      };

      SoulPlanetsView = new int[] {
        2130903141, 2130903482, 2130903921, 2130903952, 2130904195, 2130904260, 2130904335, 2130904337
      };

      StickyScrollView = new int[] {
        2130904360, 2130904361
      };

      TagCloudView = new int[] {
        2130903142, 2130903483, 2130903922, 2130903953, 2130904196, 2130904261, 2130904336, 2130904338
      };
    }

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2132082690;

    private xml() {}
  }
}
