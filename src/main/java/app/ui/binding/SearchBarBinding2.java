/*
 * Inflates the activity_report layout and binds an EditText, an ImageView, a RecyclerView and a
 * TextView to final fields. It checks them in that order and throws a NullPointerException naming
 * the first id not found.
 */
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

public final class SearchBarBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView clearButton;

    /**
     * Filled from tv_report_submit, and clearButton comes from iv_report_picture; check the ids in
     * inflate rather than the field names when editing the layout.
     */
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
        // With a null parent the tree is returned unattached, and the root element's layout_
        // attributes are ignored.
        View root = inflater.inflate(R.layout.activity_report, null, false);
        // id advances before each lookup. If rv_report_reasons is missing, id holds
        // R.id.rv_report_reasons and tv_report_submit is never searched.
        int id = R.id.et_report_content;
        EditText inputField = root.findViewById(R.id.et_report_content);
        if (inputField != null) {
            id = R.id.iv_report_picture;
            ImageView clearButton = root.findViewById(R.id.iv_report_picture);
            if (clearButton != null) {
                id = R.id.rv_report_reasons;
                RecyclerView suggestionList = root.findViewById(R.id.rv_report_reasons);
                if (suggestionList != null) {
                    id = R.id.tv_report_submit;
                    TextView emptyText = root.findViewById(R.id.tv_report_submit);
                    if (emptyText != null) {
                        // The layout's root element must be a LinearLayout for this cast to
                        // succeed.
                        return new SearchBarBinding2((LinearLayout)root, inputField, clearButton, suggestionList,
                                emptyText);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
