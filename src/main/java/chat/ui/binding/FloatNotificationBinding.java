/*
 * Inflates the floating notification layout and binds its head icon, content container and two
 * text views. inflate checks four child IDs in order and throws at the first one that is missing.
 * The constructor keeps the root, the head icon, the content text and the title text.
 */
package chat.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FloatNotificationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView headIcon;

    public final TextView contentText;

    public final TextView titleText;

    public FloatNotificationBinding(LinearLayout rootView, ImageView headIcon,
            LinearLayout contentLayout, LinearLayout rootLayout,
            TextView contentText, TextView titleText) {
        this.rootView = rootView;
        this.headIcon = headIcon;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FloatNotificationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated layout root rather than the parent.
        View rootView = inflater.inflate(LayoutIds.float_notification, parent, false);
        // The view is attached here only when requested, and doing so needs a non-null parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // A break out of this block leads to the throw below, with id set to the ID that failed.
        missingId: {
            id = ViewIds.iv_head_float_notification;
            ImageView headIcon = (ImageView) rootView.findViewById(id);
            if (headIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_content_float_notification;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast runs before the text lookups, so a non-LinearLayout root throws
            // ClassCastException even if those text views are also missing.
            LinearLayout layout = (LinearLayout) rootView;

            id = ViewIds.tv_content_float_notification;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = ViewIds.tv_title_float_notification;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The same root layout is passed both as the first argument and as the fourth.
            return new FloatNotificationBinding(layout, headIcon, contentLayout,
                    layout, contentText, titleText);
        }
        // With the title view absent, id equals tv_title_float_notification and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
