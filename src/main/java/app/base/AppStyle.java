package app.base;

import com.dratalio.evnelia.R;

/**
 * The picture picker's look.
 */
public final class AppStyle {
    /**
     * The picker's theme as a style resource id, for calls that take an int style.
     */
    public static final int picture_WeChat_style = R.style.picture_WeChat_style;
}
