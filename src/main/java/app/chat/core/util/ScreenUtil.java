/*
 * Caches the display's pixel width and height in one shared instance.
 */
package app.chat.core.util;

import app.base.BaseApplication;

/**
 * The screen's size in pixels, read once.
 */
public class ScreenUtil {

    /**
     * Read when Holder.instance is built, so a later rotation isn't reflected.
     */
    public final int width = BaseApplication.instance.getResources().getDisplayMetrics().widthPixels;
    public final int height = BaseApplication.instance.getResources().getDisplayMetrics().heightPixels;

    public static class Holder {
        public static ScreenUtil instance = new ScreenUtil();
    }
}
