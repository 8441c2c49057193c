/*
 * Holds the views of the chat input bar as public final fields, each passed to the constructor.
 * Nothing is looked up or inflated here, so callers must supply views they have already found in
 * the layout. getRoot returns the LinearLayout given as the first argument, and MainPageBinding
 * holds this object as its inputBar field.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratalio.lockuchat.view.EmojiSelectView;

public final class ChatInputBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Button sendButton;

    public final TextView hintText;

    public final EmojiSelectView emojiSelect;

    public final EditText inputText;

    public final ImageView emojiButton;

    public final ImageView moreButton;

    public final LinearLayout toolsLayout;

    public final LinearLayout voiceLayout;

    public final LinearLayout bottomLayout;

    /**
     * Each stored argument is assigned once. The object only carries references and does no
     * checks, so a null argument is stored as null.
     */
    public ChatInputBinding(LinearLayout rootView, Button sendButton,
            TextView hintText, EmojiSelectView emojiSelect,
            EditText inputText, ImageView voiceButton,
            ImageView emojiButton, ImageView moreButton,
            LinearLayout toolsLayout, LinearLayout voiceLayout,
            LinearLayout bottomLayout, LinearLayout rootLayout) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.hintText = hintText;
        this.emojiSelect = emojiSelect;
        this.inputText = inputText;
        this.emojiButton = emojiButton;
        this.moreButton = moreButton;
        this.toolsLayout = toolsLayout;
        this.voiceLayout = voiceLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
