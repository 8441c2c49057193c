/*
 * Collects the views of a text message row. bind looks up seven children of the given root in a
 * fixed order, breaks out at the first one that is missing, and throws a NullPointerException
 * naming that view's resource. When all of them are present, it passes them to the constructor,
 * which keeps the root, the two type icons and the message text.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class ChatTextMessageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView leftTypeIcon;

    public final ImageView rightTypeIcon;

    public final TextView messageText;

    public ChatTextMessageBinding(LinearLayout rootView, LinearLayout layout,
            ImageView leftHeadIcon, ImageView rightHeadIcon,
            ImageView leftTypeIcon, ImageView rightTypeIcon,
            TextView messageText, TextView timestamp) {
        this.rootView = rootView;
        this.leftTypeIcon = leftTypeIcon;
        this.rightTypeIcon = rightTypeIcon;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatTextMessageBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it holds the ID of the view that was
        // not found.
        int id;
        // Every break leaves this block and reaches the throw below; the only normal exit is the
        // return at its end.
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

            id = ViewIds.iv_type_left;
            ImageView leftTypeIcon = (ImageView) rootView.findViewById(id);
            if (leftTypeIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_type_right;
            ImageView rightTypeIcon = (ImageView) rootView.findViewById(id);
            if (rightTypeIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_chat_msg;
            TextView messageText = (TextView) rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.tv_date;
            TextView timestamp = (TextView) rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            // Casting the root means a top view that is not a LinearLayout ends in
            // ClassCastException rather than the missing-view error.
            return new ChatTextMessageBinding((LinearLayout) rootView, contentLayout, leftHeadIcon,
                    rightHeadIcon, leftTypeIcon, rightTypeIcon, messageText, timestamp);
        }
        // For instance, with iv_type_right absent, the four checks before it pass, id equals that
        // ID, and the message is "Missing required view with ID: " followed by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
