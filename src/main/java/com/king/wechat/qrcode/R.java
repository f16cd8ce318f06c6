package com.king.wechat.qrcode;

public final class R {

    public static final class attr {
        public static final int camera_id = 2130968809;
        public static final int show_fps = 2130970253;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] CameraBridgeViewBase = {
                2130968809, 2130970253
        };

        public static final int CameraBridgeViewBase_camera_id = 0;
        public static final int CameraBridgeViewBase_show_fps = 1;

        private styleable() {
        }
    }

    public static final class id {
        public static final int any = 2131362335;
        public static final int back = 2131362484;
        public static final int front = 2131363510;

        private id() {
        }
    }
}
