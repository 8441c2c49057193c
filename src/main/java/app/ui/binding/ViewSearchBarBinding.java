/*
 * Inflates the search bar layout and exposes its two input fields, its icon and its label under
 * the LinearLayout root. inflate looks up searchInput, secondaryInput, searchIcon and searchLabel
 * one after another, building the binding only when all four are found. A failed lookup throws a
 * NullPointerException whose message carries the resource name of that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ViewSearchBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EditText searchInput;

    public final EditText secondaryInput;

    public final ImageView iconView;

    public final TextView labelView;

    public ViewSearchBarBinding(LinearLayout rootView, EditText searchInput,
            EditText secondaryInput, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.secondaryInput = secondaryInput;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewSearchBarBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller must add getRoot() to a container
        // before the bar can be shown.
        View root = inflater.inflate(R.layout.view_search_bar, null, false);
        int id = R.id.searchInput;
        EditText searchInput = root.findViewById(id);
        if (searchInput != null) {
            id = R.id.secondaryInput;
            EditText secondaryInput = root.findViewById(id);
            if (secondaryInput != null) {
                // The icon and label fields come from R.id.searchIcon and R.id.searchLabel, so
                // those are the names in the error if either is missing.
                id = R.id.searchIcon;
                ImageView iconView = root.findViewById(id);
                if (iconView != null) {
                    id = R.id.searchLabel;
                    TextView labelView = root.findViewById(id);
                    if (labelView != null) {
                        return new ViewSearchBarBinding((LinearLayout) root, searchInput,
                                secondaryInput, iconView, labelView);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
