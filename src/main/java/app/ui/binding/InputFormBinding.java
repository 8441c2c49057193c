/*
 * Holds final references to a LinearLayout root, two EditTexts, a TextView and an ImageView, all
 * supplied by the constructor; it performs no lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView actionButton;

    /**
     * Arguments come in as the two inputs, the action image, then hint and label text. firstInput
     * and secondInput share a type, so only their position keeps them apart.
     */
    public InputFormBinding(@NonNull LinearLayout rootView, @NonNull EditText firstInput,
            @NonNull EditText secondInput, @NonNull ImageView actionButton,
            @NonNull TextView hintText, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
