package com.daldeto.ad;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bwt_anim_splash_shake = 2130772002;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int ad_sdk_ic_back = 2131165272;
        public static final int ad_sdk_icon_baihe = 2131165273;
        public static final int ad_sdk_icon_bwt = 2131165274;
        public static final int ad_sdk_icon_click_open = 2131165275;
        public static final int ad_sdk_icon_default = 2131165276;
        public static final int ad_sdk_icon_ertiao = 2131165277;
        public static final int ad_sdk_icon_insert_close = 2131165278;
        public static final int ad_sdk_icon_jizhun = 2131165279;
        public static final int ad_sdk_icon_mowen = 2131165280;
        public static final int ad_sdk_icon_zf = 2131165281;
        public static final int bwt_bg_download_dialog = 2131165522;
        public static final int bwt_bg_pop_bottom_close = 2131165523;
        public static final int bwt_bg_pop_bottom_close_black = 2131165524;
        public static final int bwt_icon_splash_shake = 2131165525;
        public static final int bwt_icon_splash_shake_bg = 2131165526;
        public static final int rc_ad_shape_corner = 2131166430;
        public static final int rc_ad_shape_corner_native = 2131166431;
        public static final int slide_lr_layout_select = 2131166631;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_sdk_h5_back_iv = 2131230830;
        public static final int ad_sdk_h5_title_tv = 2131230831;
        public static final int ad_sdk_h5_wv = 2131230832;
        public static final int channel_banner_close_iv = 2131231225;
        public static final int channel_banner_ic_iv = 2131231226;
        public static final int channel_banner_iv = 2131231227;
        public static final int channel_insert_close_iv = 2131231228;
        public static final int channel_insert_pic_iv = 2131231229;
        public static final int channel_native_ad_iv = 2131231230;
        public static final int channel_native_close_iv = 2131231231;
        public static final int channel_native_desc_tv = 2131231232;
        public static final int channel_native_iv = 2131231233;
        public static final int channel_native_name_tv = 2131231234;
        public static final int channel_pic_iv = 2131231235;
        public static final int flShake = 2131231496;
        public static final int iv = 2131231796;
        public static final int ivCover = 2131231799;
        public static final int ivLogo = 2131231802;
        public static final int ivShake = 2131231806;
        public static final int iv_ad_icon = 2131231812;
        public static final int iv_voice = 2131231923;
        public static final int layoutAd = 2131232736;
        public static final int layoutClick = 2131232737;
        public static final int layoutJump = 2131232738;
        public static final int layoutTop = 2131232739;
        public static final int layout_auto_close = 2131232741;
        public static final int layout_click = 2131232743;
        public static final int layout_native_ad_pop_close_iv = 2131232744;
        public static final int layout_native_ad_pop_close_iv_bottom = 2131232745;
        public static final int layout_native_container = 2131232746;
        public static final int layout_skip = 2131232757;
        public static final int layout_skip_temp = 2131232758;
        public static final int llPopClick = 2131232873;
        public static final int llRoot = 2131232875;
        public static final int rc_glide_imageid = 2131233497;
        public static final int rootTouchGroup = 2131233741;
        public static final int rootView = 2131233742;
        public static final int tvSkip = 2131234623;
        public static final int tv_close_time = 2131234790;
        public static final int videoView = 2131235051;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ad_rc_videoplay = 2131427357;
        public static final int activity_ad_sdk_h5 = 2131427358;
        public static final int layout_channel_banner = 2131427946;
        public static final int layout_channel_insert = 2131427947;
        public static final int layout_channel_native = 2131427948;
        public static final int layout_channel_native_pop = 2131427949;
        public static final int layout_native_ad_pop = 2131427953;
        public static final int layout_splash_custom = 2131427974;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ad_sdk_icon_close = 2131558402;
        public static final int ad_sdk_volume_close = 2131558403;
        public static final int ad_sdk_volume_open = 2131558404;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int BwtCustomButtonBarButton = 2131886314;
        public static final int BwtCustomDialogTitle = 2131886315;
        public static final int BwtDownloadAlertDialogStyle = 2131886316;
        public static final int BwtInsertDialogStyle = 2131886317;

        private style() {
        }
    }
}
