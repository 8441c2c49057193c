/*
 * Inflates a LinearLayout holding an included header and a RecyclerView, binds the header through
 * IncludeHeaderBinding, and wraps all three in one holder. The header is looked up first, then the
 * list, and the first one missing aborts with a NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    public final IncludeHeaderBinding headerBinding;
    public final RecyclerView listView;
    public final LinearLayout rootView;

    public ListSectionBinding(LinearLayout linearLayout, IncludeHeaderBinding includeHeaderBinding, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.headerBinding = includeHeaderBinding;
        this.listView = recyclerView;
    }

    public static ListSectionBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492922, null, false);
        // Starting at the header's ID covers the case where the include itself is absent.
        int i = R.id.include_retry;
        View findViewById = inflate.findViewById(R.id.include_retry);
        if (findViewById != null) {
            // The header is bound before the list is checked, so this call runs even when the list
            // lookup later fails.
            IncludeHeaderBinding bind = IncludeHeaderBinding.bind(findViewById);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296872);
            if (recyclerView != null) {
                return new ListSectionBinding((LinearLayout) inflate, bind, recyclerView);
            }
            // Reached only when the header exists but the list does not; resetting i here makes
            // the error name the list instead of the header.
            i = 2131296872;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
