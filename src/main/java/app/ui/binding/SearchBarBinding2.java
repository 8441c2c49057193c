package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an inflated search layout made of an input field, a clear button, a
 * suggestion list and an empty-state text.
 */
public final class SearchBarBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView suggestionList;

    public SearchBarBinding2(@NonNull LinearLayout rootView, @NonNull EditText inputField,
            @NonNull ImageView clearButton, @NonNull RecyclerView suggestionList,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.suggestionList = suggestionList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with a null parent and not attached, so the caller must add
        // getRoot() to its hierarchy.
        View root = inflater.inflate(2131492915, null, false);
        int id = 2131296458;
        // This fails with ClassCastException rather than returning null if the view under this id
        // is not an EditText.
        EditText inputField = root.findViewById(2131296458);
        if (inputField != null) {
            id = 2131296570;
            ImageView clearButton = root.findViewById(2131296570);
            if (clearButton != null) {
                id = 2131296878;
                RecyclerView suggestionList = root.findViewById(2131296878);
                if (suggestionList != null) {
                    id = 2131297122;
                    TextView emptyText = root.findViewById(2131297122);
                    if (emptyText != null) {
                        // The root must be a LinearLayout, and all four lookups succeeded to reach
                        // this line.
                        return new SearchBarBinding2((LinearLayout)root, inputField, clearButton, suggestionList,
                                emptyText);
                    }
                }
            }
        }
        // The message names the first id that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
