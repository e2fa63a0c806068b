package yct.game.cnhjfb.ydmm;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int bqjj=0x7f030002;
        public static final int dylb=0x7f030009;
        public static final int gmjb=0x7f03000b;
        public static final int kzzy=0x7f030007;
        public static final int qpls=0x7f030008;
        public static final int wuqi3=0x7f030006;
        public static final int wuqi4=0x7f030005;
        public static final int xblb=0x7f030001;
        public static final int ydfh=0x7f03000a;
        public static final int yjjj=0x7f030003;
        public static final int zjwq=0x7f030004;
    }
}
