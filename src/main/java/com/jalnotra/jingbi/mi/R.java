package com.jalnotra.jingbi.mi;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int asc_app_icon = 2130837506;
        public static final int ic_launcher = 2130837505;
        public static final int mio_btn_bg = 2130837507;
        public static final int mio_btn_bg_click = 2130837508;
        public static final int mio_btn_change_account_nor = 2130837509;
        public static final int mio_btn_change_account_sel = 2130837510;
        public static final int mio_close = 2130837511;
        public static final int mio_icon_login_wait = 2130837512;
        public static final int mio_img_title = 2130837513;
        public static final int mio_list_item_single_bg_60_n = 2130837514;
        public static final int mio_list_item_single_bg_60_p = 2130837515;
        public static final int mio_login_third_account_mi = 2130837516;
        public static final int mio_login_third_account_mi_pure = 2130837517;
        public static final int mio_login_third_account_qq = 2130837518;
        public static final int mio_login_third_account_qq_pure = 2130837519;
        public static final int mio_login_third_account_wb = 2130837520;
        public static final int mio_login_third_account_wx = 2130837521;
        public static final int mio_mipay_payment_alipay = 2130837522;
        public static final int mio_mipay_payment_arrow = 2130837523;
        public static final int mio_mipay_payment_wx = 2130837524;
        public static final int mio_pad_bg_float_win = 2130837525;
        public static final int mio_selector_mipayment_item = 2130837526;
    }

    public static final class id {
        public static final int act_item_arrow = 2131296262;
        public static final int gv_contains = 2131296267;
        public static final int iv_logo = 2131296260;
        public static final int ll_container = 2131296256;
        public static final int lv_pay = 2131296259;
        public static final int mio_method_square_item_icon = 2131296264;
        public static final int mio_method_square_item_title = 2131296265;
        public static final int mipay_method_square = 2131296263;
        public static final int splash_ad_container = 2131296266;
        public static final int tv_name = 2131296261;
        public static final int tv_price = 2131296258;
        public static final int tv_purchase_name = 2131296257;
    }

    public static final class integer {
        public static final int MiLinkGroupAppID = 2131230720;
    }

    public static final class layout {
        public static final int mio_activity_paylist = 2131099648;
        public static final int mio_item_pay = 2131099649;
        public static final int mio_login_item_method_square = 2131099650;
        public static final int splashad = 2131099651;
        public static final int xiaomi_feed_ad = 2131099652;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
    }

    public static final class string {
        public static final int app_name = 2130968576;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131034112;
        public static final int AppTheme = 2131034113;
        public static final int BaseUnityTheme = 2131034115;
        public static final int UnityThemeSelector = 2131034114;
        public static final int UnityThemeSelector_Translucent = 2131034116;
    }

    public static final class xml {
        public static final int file_paths = 2131165184;
    }
}
