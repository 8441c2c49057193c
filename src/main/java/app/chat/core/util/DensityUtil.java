/*
 * Turns dp into whole pixels by the screen density.
 */
package app.chat.core.util;

import app.base.BaseApplication;

/**
 * Converts dp to pixels on this screen.
 */
public class DensityUtil {

    public static class Holder {
        public static final DensityUtil INSTANCE = new DensityUtil();
    }

    public int dpToPx(float dp) {
        // Rounds to nearest: at density 2.75, 10 dp gives 27.5, which becomes 28.
        return Math.round(dp * BaseApplication.instance.getResources().getDisplayMetrics().density);
    }
}
