/*
 * Holds named int identifiers for dimension values, grouped by name prefix. Other UI code reads
 * them to refer to sizes without using raw numbers.
 */
package app.ui;

public final class DimenRes {

    /**
     * Fields given a literal here are compile-time constants, so Java copies their values into any
     * class that reads them; changing one means recompiling those readers.
     */
    public static final int compat_button_inset_horizontal_material = 2131165284;

    public static final int compat_button_inset_vertical_material = 2131165285;

    public static final int compat_button_padding_horizontal_material = 2131165286;

    public static final int compat_button_padding_vertical_material = 2131165287;

    public static final int compat_control_corner_material = 2131165288;

    public static final int compat_notification_large_icon_max_height = 2131165289;

    public static final int compat_notification_large_icon_max_width = 2131165290;

    /**
     * Blank finals like this one are read at runtime, so a changed value reaches callers without
     * recompiling them.
     */
    public static final int jz_start_button_w_h_fullscreen;

    public static final int jz_start_button_w_h_normal;

    /**
     * Values in this group rise by one per field, from 2131165407 up to 2131165421.
     */
    public static final int notification_action_icon_size = 2131165407;

    public static final int notification_action_text_size = 2131165408;

    public static final int notification_big_circle_margin = 2131165409;

    public static final int notification_content_margin_start = 2131165410;

    public static final int notification_large_icon_height = 2131165411;

    public static final int notification_large_icon_width = 2131165412;

    public static final int notification_main_column_padding_top = 2131165413;

    public static final int notification_media_narrow_margin = 2131165414;

    public static final int notification_right_icon_size = 2131165415;

    public static final int notification_right_side_padding_top = 2131165416;

    public static final int notification_small_icon_background_padding = 2131165417;

    public static final int notification_small_icon_size_as_large = 2131165418;

    public static final int notification_subtext_size = 2131165419;

    public static final int notification_top_pad = 2131165420;

    public static final int notification_top_pad_large_text = 2131165421;

    // Assigned at class init, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once here, or the class will not compile.
        jz_start_button_w_h_fullscreen = 2131165356;
        jz_start_button_w_h_normal = 2131165357;
    }

}
