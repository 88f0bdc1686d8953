package com.velvidex.b.core.ad;

public final class R {

    public static final class drawable {
        public static int render_bg = 2131166029;
        public static int render_btn_bg = 2131166030;
        public static int render_close = 2131166031;
        public static int render_red_envelope = 2131166032;
        public static int render_tips_bg = 2131166033;

        private drawable() {
        }
    }

    public static final class id {
        public static int content_box = 2131296447;
        public static int render_btn = 2131297520;
        public static int render_cl = 2131297521;
        public static int render_close = 2131297522;
        public static int render_container = 2131297523;
        public static int render_content = 2131297524;
        public static int render_content_box = 2131297525;
        public static int render_icon = 2131297526;
        public static int render_ll = 2131297527;
        public static int render_loading = 2131297528;
        public static int render_red_e = 2131297529;
        public static int render_tips = 2131297530;
        public static int render_title = 2131297531;
        public static int tips_bg = 2131297752;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_custom_layout = 2131492936;

        private layout() {
        }
    }

    public static final class string {
        public static int more_red_e = 2131886278;
        public static int render_download = 2131886392;
        public static int render_install = 2131886393;
        public static int render_open = 2131886394;
        public static int render_tips = 2131886395;

        private string() {
        }
    }

    private R() {}
}
