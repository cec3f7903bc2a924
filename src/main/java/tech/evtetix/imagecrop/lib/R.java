package tech.evtetix.imagecrop.lib;

public final class R {
    private R() {}

    public static final class id {
        public static final int crop_image = 2131231291;
        public static final int crop_image_cancel = 2131231292;
        public static final int crop_image_cropping_layer = 2131231293;
        public static final int crop_image_ok = 2131231294;
        public static final int crop_image_progress_bar = 2131231295;

        private id() {}
    }

    public static final class layout {
        public static final int activity_image_crop = 2131427396;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131820675;

        private string() {}
    }
}
