package yct.game.cnhjfb.ydmm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
