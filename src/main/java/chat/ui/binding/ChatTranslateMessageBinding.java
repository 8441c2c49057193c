/*
 * Gathers the views of a message row that shows a text together with its translation. bind
 * searches the given root for seven child IDs in order and throws at the first one that is absent;
 * otherwise it builds the binding. The constructor keeps the root, the divider and both text
 * views.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class ChatTranslateMessageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View divider;

    public final TextView messageText;

    public final TextView translateText;

    public ChatTranslateMessageBinding(LinearLayout rootView,
            LinearLayout layout, ImageView leftHeadIcon,
            ImageView rightHeadIcon, View divider,
            TextView timestamp, TextView messageText,
            TextView translateText) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageText = messageText;
        this.translateText = translateText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatTranslateMessageBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of this labeled block to the throw that follows it, and id
        // still holds the ID that was being searched.
        missingId: {
            id = ViewIds.content_view;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_head_left;
            ImageView leftHeadIcon = (ImageView) rootView.findViewById(id);
            if (leftHeadIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_head_right;
            ImageView rightHeadIcon = (ImageView) rootView.findViewById(id);
            if (rightHeadIcon == null) {
                break missingId;
            }

            id = ViewIds.line;
            // The divider is looked up as a plain View, so a view of any type with this ID passes
            // the check.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.tv_date;
            TextView timestamp = (TextView) rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            id = ViewIds.tv_msg;
            TextView messageText = (TextView) rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.tv_msg_translate;
            TextView translateText = (TextView) rootView.findViewById(id);
            if (translateText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new ChatTranslateMessageBinding((LinearLayout) rootView, contentLayout,
                    leftHeadIcon, rightHeadIcon, divider, timestamp, messageText, translateText);
        }
        // The message names the first missing view in lookup order; if both tv_msg and
        // tv_msg_translate were absent, only tv_msg would be reported because the search stops
        // there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
