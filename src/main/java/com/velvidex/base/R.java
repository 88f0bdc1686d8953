package com.velvidex.base;

public final class R {

    public static final class anim {
        public static int activity_alpha_in = 2130771980;
        public static int activity_alpha_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034152;
        public static int color_2395FF = 2131034183;
        public static int color_391A63 = 2131034196;
        public static int color_EE1212 = 2131034257;
        public static int color_FEFBE5 = 2131034276;
        public static int color_privacy = 2131034293;
        public static int debug_plugin_hot_word_text_selector = 2131034294;
        public static int gray = 2131034342;
        public static int primary_color = 2131035100;
        public static int purple_200 = 2131035111;
        public static int purple_500 = 2131035112;
        public static int purple_700 = 2131035113;
        public static int teal_200 = 2131035126;
        public static int teal_700 = 2131035127;
        public static int transparent = 2131035130;
        public static int white = 2131035131;

        private color() {
        }
    }

    public static final class drawable {
        public static int agree_dialog_bg = 2131165305;
        public static int bg_debug_pwd_confirm = 2131165412;
        public static int bg_login_check_box = 2131165417;
        public static int bg_pop_hint = 2131165419;
        public static int bg_privacy_agree = 2131165420;
        public static int bg_privacy_dialog = 2131165421;
        public static int bg_translucency = 2131165427;
        public static int debug_plugin_bg = 2131165437;
        public static int debug_plugin_bg_pressed = 2131165438;
        public static int debug_plugin_bg_select = 2131165439;
        public static int debug_plugin_edittext_bg = 2131165440;
        public static int debug_plugin_group_item_bg_pressed = 2131165441;
        public static int debug_plugin_header_tag_bg = 2131165442;
        public static int debug_plugin_item_bg_normal = 2131165443;
        public static int debug_plugin_item_bg_select = 2131165444;
        public static int debug_plugin_message_msg_bg = 2131165445;
        public static int debug_plugin_message_new_icon = 2131165446;
        public static int debug_plugin_switch_bg = 2131165447;
        public static int debug_plugin_transparent = 2131165448;
        public static int ic_common_btn_once = 2131165507;
        public static int ic_common_close = 2131165509;
        public static int ic_launcher = 2131165515;
        public static int ic_mine_back = 2131165522;
        public static int login_16_up = 2131165794;
        public static int login_age_hint = 2131165795;
        public static int login_bg = 2131165796;
        public static int login_bg_oppo = 2131165798;
        public static int login_bg_oppo_lock = 2131165799;
        public static int login_bg_other = 2131165800;
        public static int login_btn = 2131165801;
        public static int login_btn_visitor = 2131165802;
        public static int login_check_box_selected = 2131165803;
        public static int login_check_box_unselect = 2131165804;
        public static int login_title = 2131165805;
        public static int login_title_oppo = 2131165806;
        public static int login_title_oppo_lock = 2131165807;
        public static int login_title_other = 2131165808;
        public static int notification_btn = 2131165877;
        public static int notification_contain_ic_launcher = 2131165878;
        public static int notification_no_ic_launcher = 2131165880;
        public static int privacy_title_icon = 2131166027;

        private drawable() {
        }
    }

    public static final class font {
        public static int cash = 2131230720;
        public static int font = 2131230721;
        public static int font_setting = 2131230722;
        public static int fzcy = 2131230723;
        public static int use_one = 2131230724;

        private font() {
        }
    }

    public static final class id {
        public static int ad_skip_confirm = 2131296358;
        public static int agreement = 2131296361;
        public static int and = 2131296367;
        public static int browser = 2131296397;
        public static int browser_back = 2131296398;
        public static int browser_body = 2131296399;
        public static int browser_progress = 2131296400;
        public static int browser_title = 2131296401;
        public static int browser_web = 2131296402;
        public static int channel_clear = 2131296423;
        public static int channel_confirm = 2131296424;
        public static int channel_default = 2131296425;
        public static int channel_input_edit = 2131296426;
        public static int checkbox_login = 2131296429;
        public static int debug_ad_skip_group = 2131296462;
        public static int debug_ad_skip_group_not_skip = 2131296463;
        public static int debug_ad_skip_group_skip = 2131296464;
        public static int debug_plugin_cancel = 2131296466;
        public static int debug_plugin_confirm = 2131296467;
        public static int debug_plugin_content = 2131296468;
        public static int debug_plugin_content_filter = 2131296469;
        public static int debug_plugin_content_lear = 2131296470;
        public static int debug_plugin_content_line1 = 2131296471;
        public static int debug_plugin_content_line2 = 2131296472;
        public static int debug_plugin_content_setting = 2131296473;
        public static int debug_plugin_content_tab = 2131296474;
        public static int debug_plugin_content_vp = 2131296475;
        public static int debug_plugin_drag_btn = 2131296476;
        public static int debug_plugin_linearlayout_root = 2131296477;
        public static int debug_plugin_linearlayout_title = 2131296478;
        public static int debug_plugin_list_layout = 2131296479;
        public static int debug_plugin_list_root_tips = 2131296480;
        public static int debug_plugin_log_group = 2131296481;
        public static int debug_plugin_log_group_offline = 2131296482;
        public static int debug_plugin_log_group_online = 2131296483;
        public static int debug_plugin_log_list = 2131296484;
        public static int debug_plugin_log_list_item = 2131296485;
        public static int debug_plugin_log_list_item_title = 2131296486;
        public static int debug_plugin_log_list_new_msg = 2131296487;
        public static int debug_plugin_net_group = 2131296488;
        public static int debug_plugin_net_group_offline = 2131296489;
        public static int debug_plugin_net_group_online = 2131296490;
        public static int debug_plugin_pwd_input_edit = 2131296491;
        public static int debug_plugin_pwd_input_edit_del = 2131296492;
        public static int debug_plugin_setting_item_tag_group = 2131296493;
        public static int debug_plugin_setting_item_tag_group_bottom = 2131296494;
        public static int debug_plugin_setting_item_tag_group_top = 2131296495;
        public static int debug_plugin_setting_item_tag_size = 2131296496;
        public static int debug_plugin_setting_item_tag_size_full = 2131296497;
        public static int debug_plugin_setting_item_tag_size_half = 2131296498;
        public static int debug_plugin_tab_item_text = 2131296499;
        public static int debug_plugin_tv_item_title = 2131296500;
        public static int debug_plugin_tv_key = 2131296501;
        public static int debug_plugin_tv_line = 2131296502;
        public static int debug_plugin_tv_value = 2131296503;
        public static int debug_plugin_viewpager = 2131296504;
        public static int ecpm_input_edit = 2131296549;
        public static int filter_layout = 2131296572;
        public static int filter_layout_clear = 2131296573;
        public static int filter_layout_edit = 2131296574;
        public static int filter_layout_refresh = 2131296575;
        public static int filter_layout_tag_clear = 2131296576;
        public static int guest_login = 2131296601;
        public static int hide_debug_view = 2131296604;
        public static int hide_debug_view_clear_cache = 2131296605;
        public static int immersion_toolbar = 2131296625;
        public static int login_16_up = 2131297363;
        public static int login_bg = 2131297364;
        public static int login_hint = 2131297365;
        public static int login_ll_agreement = 2131297366;
        public static int login_title = 2131297367;
        public static int notify_icon = 2131297453;
        public static int notify_logo = 2131297454;
        public static int privacy = 2131297503;
        public static int privacy_bg = 2131297505;
        public static int privacy_close = 2131297506;
        public static int privacy_content_bg = 2131297507;
        public static int privacy_title_layout = 2131297508;
        public static int textView2 = 2131297740;
        public static int title_bg = 2131297755;
        public static int title_name = 2131297756;
        public static int tv_agree = 2131297816;
        public static int tv_disagree = 2131297824;
        public static int tv_ecpm = 2131297825;
        public static int tv_login_privacy_content = 2131297830;
        public static int tv_privacy_confirm_content = 2131297833;
        public static int tv_privacy_content = 2131297834;
        public static int tv_privacy_hint = 2131297835;
        public static int versionCode_input_edit = 2131297855;
        public static int versionName_input_edit = 2131297856;
        public static int version_confirm = 2131297857;
        public static int wechat_login = 2131297875;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_browser = 2131492893;
        public static int debug_plugin_base_info_item = 2131492905;
        public static int debug_plugin_function = 2131492906;
        public static int debug_plugin_function_tab_item = 2131492907;
        public static int debug_plugin_list = 2131492908;
        public static int debug_plugin_list_empty = 2131492909;
        public static int debug_plugin_list_foot = 2131492910;
        public static int debug_plugin_list_item = 2131492911;
        public static int debug_plugin_page_main_layout = 2131492912;
        public static int debug_plugin_page_message_log_list_item = 2131492913;
        public static int debug_plugin_passwrod_dialog = 2131492914;
        public static int debug_plugin_tab_debug = 2131492915;
        public static int debug_plugin_tab_game = 2131492916;
        public static int debug_plugin_tab_log = 2131492917;
        public static int debug_plugin_tab_setting = 2131492918;
        public static int debug_plugin_title_textview = 2131492919;
        public static int debug_plugin_vertical_line_textview = 2131492920;
        public static int include_login = 2131492940;
        public static int layout_login_hint_dialog = 2131493145;
        public static int layout_privacy_dialog = 2131493146;
        public static int layout_privacy_dialog_confirm = 2131493147;
        public static int login_activity = 2131493154;
        public static int notification_layout = 2131493210;

        private layout() {
        }
    }

    public static final class raw {
        public static int bgm = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int about_company = 2131886108;
        public static int about_right = 2131886111;
        public static int about_title = 2131886112;
        public static int background = 2131886118;
        public static int empty = 2131886168;
        public static int login_error = 2131886223;
        public static int login_guest = 2131886224;
        public static int login_hint = 2131886225;
        public static int login_privacy = 2131886226;
        public static int login_wechat = 2131886227;
        public static int notify_tip = 2131886342;
        public static int privacy_confirm_content = 2131886386;
        public static int privacy_content = 2131886387;
        public static int privacy_hint = 2131886388;
        public static int right_age = 2131886396;
        public static int title = 2131886513;

        private string() {
        }
    }

    public static final class style {
        public static int MainActivityTheme = 2131951929;
        public static int PopButtonOne = 2131951966;
        public static int Theme_Zygote = 2131952275;
        public static int login_check_box = 2131952800;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132082689;
        public static int fileprovider_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
