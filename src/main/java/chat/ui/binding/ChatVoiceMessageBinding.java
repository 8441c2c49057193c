/*
 * Holds the views of a voice message row. bind looks up nine children of the given root and binds
 * the nested status layout through MessageStatusBinding. It throws at the first missing view. When
 * every view is found, it calls the constructor, which keeps the root, the content layout, both
 * voice icons, the status binding, the message container and its text.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class ChatVoiceMessageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView leftVoiceIcon;

    public final ImageView rightVoiceIcon;

    public final MessageStatusBinding progressStatus;

    public final LinearLayout messageContent;

    public final TextView messageText;

    public ChatVoiceMessageBinding(LinearLayout rootView,
            LinearLayout layout, ImageView leftHeadIcon,
            ImageView rightHeadIcon, ImageView leftVoiceIcon,
            ImageView rightVoiceIcon, MessageStatusBinding progressStatus,
            LinearLayout messageContent, TextView messageText,
            TextView timestamp) {
        this.rootView = rootView;
        // The content layout is the second argument, which bind finds under content_view.
        this.contentLayout = layout;
        this.leftVoiceIcon = leftVoiceIcon;
        this.rightVoiceIcon = rightVoiceIcon;
        this.progressStatus = progressStatus;
        this.messageContent = messageContent;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatVoiceMessageBinding bind(View rootView) {
        // Set just before each lookup, so when a check fails it holds the ID that was not found.
        int id;
        // A break from any check jumps past the return to the exception after this block.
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

            id = ViewIds.iv_voice_left;
            ImageView leftVoiceIcon = (ImageView) rootView.findViewById(id);
            if (leftVoiceIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_voice_right;
            ImageView rightVoiceIcon = (ImageView) rootView.findViewById(id);
            if (rightVoiceIcon == null) {
                break missingId;
            }

            id = ViewIds.layout_msg_progress;
            View progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            // Called only after the progress container is known to exist, but it can still throw
            // on its own, naming the missing child of that nested layout.
            MessageStatusBinding progressStatus = MessageStatusBinding.bind(progressView);

            id = ViewIds.ll_msg_content;
            LinearLayout messageContent = (LinearLayout) rootView.findViewById(id);
            if (messageContent == null) {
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

            // Casts the root to LinearLayout, which throws ClassCastException for a top view of
            // another type.
            return new ChatVoiceMessageBinding((LinearLayout) rootView, contentLayout, leftHeadIcon,
                    rightHeadIcon, leftVoiceIcon, rightVoiceIcon, progressStatus, messageContent,
                    messageText, timestamp);
        }
        // If every lookup up to ll_msg_content succeeds but that one fails, id holds
        // ll_msg_content and the message reports its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
