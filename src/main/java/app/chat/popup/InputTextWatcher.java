/*
 * Swaps the send and more buttons as the chat input changes: any text shows send and hides more,
 * and empty text does the reverse. Only afterTextChanged acts, and it reads the input field
 * itself. Whitespace counts, so two spaces (length 2) still show send.
 */
package app.chat.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class InputTextWatcher implements TextWatcher {
    public final ChatViewHolder owner;

    public InputTextWatcher(ChatViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (owner.binding.inputBar.inputText.getText().toString().length() > 0) {
            owner.binding.inputBar.sendButton.setVisibility(View.VISIBLE);
            owner.binding.inputBar.moreButton.setVisibility(View.GONE);
        } else {
            owner.binding.inputBar.sendButton.setVisibility(View.GONE);
            owner.binding.inputBar.moreButton.setVisibility(View.VISIBLE);
        }
    }
}
