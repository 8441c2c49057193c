/*
 * Groups the views of a file message row into one object so callers reach them through fields
 * instead of repeated lookups. The static bind method searches the given root for each child by
 * ID, in a fixed order. It stops at the first child that is absent and throws. When every child is
 * found, it passes them all to the constructor, which keeps the root and six of the children as
 * public final fields. getRoot returns the same root that was passed to bind.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class ChatFileMessageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView contentImage;

    public final FrameLayout contentFrame;

    public final MessageStatusBinding progressStatus;

    public final LinearLayout messageContent;

    public final ProgressBar downloadProgress;

    /**
     * Arguments follow the lookup order in bind, and each stored field is assigned once here.
     */
    public ChatFileMessageBinding(LinearLayout root,
            ImageView contentImage, FrameLayout contentFrame,
            ImageView leftHeadIcon, ImageView rightHeadIcon,
            MessageStatusBinding progressStatus, LinearLayout messageContent,
            ProgressBar downloadProgress, TextView timestamp) {
        this.rootView = root;
        this.contentImage = contentImage;
        this.contentFrame = contentFrame;
        this.progressStatus = progressStatus;
        this.messageContent = messageContent;
        this.downloadProgress = downloadProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatFileMessageBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds exactly the ID of the view that was
        // not found.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below; the block's only normal exit is its return.
        missingId: {
            id = ViewIds.content_view;
            ImageView contentImage = (ImageView) rootView.findViewById(id);
            if (contentImage == null) {
                break missingId;
            }

            id = ViewIds.fl_content;
            FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
            if (contentFrame == null) {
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

            id = ViewIds.layout_msg_progress;
            View progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            // The nested status layout is bound through its own bind, which throws with the ID of
            // its own missing child rather than one of this layout's IDs.
            MessageStatusBinding progressStatus = MessageStatusBinding.bind(progressView);

            id = ViewIds.ll_msg_content;
            LinearLayout messageContent = (LinearLayout) rootView.findViewById(id);
            if (messageContent == null) {
                break missingId;
            }

            id = ViewIds.pb_downing;
            ProgressBar downloadProgress = (ProgressBar) rootView.findViewById(id);
            if (downloadProgress == null) {
                break missingId;
            }

            id = ViewIds.tv_date;
            TextView timestamp = (TextView) rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a row whose top view has another type ends in
            // ClassCastException instead of the missing-view error.
            return new ChatFileMessageBinding((LinearLayout) rootView, contentImage, contentFrame,
                    leftHeadIcon, rightHeadIcon, progressStatus, messageContent, downloadProgress,
                    timestamp);
        }
        // For example, if only the progress bar is absent, every earlier check passes, id still
        // equals pb_downing here, and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
