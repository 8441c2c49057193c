/*
 * Applies emoji-panel input to the chat input field. A "/delete" token acts as a backspace, and
 * any other string replaces the current selection or is inserted at the caret.
 */
package app.chat.popup;

import android.text.Editable;
import android.view.KeyEvent;

import app.emoji.EmojiListener;

public class ChatInputHandler implements EmojiListener {
    public final ChatViewHolder holder;

    public ChatInputHandler(ChatViewHolder chatViewHolder) {
        this.holder = chatViewHolder;
    }

    @Override
    public void onInput(String str) {
        ChatViewHolder chatViewHolder = this.holder;
        Editable text = chatViewHolder.activity.binding.inputBar.inputText.getText();
        if (str.equals("/delete")) {
            // simulate a backspace press (ACTION_DOWN, KEYCODE_DEL)
            chatViewHolder.activity.binding.inputBar.inputText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        int selectionStart = chatViewHolder.activity.binding.inputBar.inputText.getSelectionStart();
        int selectionEnd = chatViewHolder.activity.binding.inputBar.inputText.getSelectionEnd();
        // A negative selection, which the field reports when it has no selection, is clamped to 0,
        // so the text goes in at the very start.
        if (selectionStart < 0) {
            selectionStart = 0;
        }
        if (selectionEnd < 0) {
            selectionEnd = 0;
        }
        // Example: with "hello" selected from 1 to 3, inserting ":)" yields "h:)lo"; with the
        // caret at 2..2 the string is inserted at index 2.
        text.replace(selectionStart, selectionEnd, str);
    }
}
