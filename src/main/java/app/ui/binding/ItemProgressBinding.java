/*
 * Binds an existing progress footer view, such as the one the home and list fragment bindings
 * find, requiring a progressBar child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemProgressBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public ItemProgressBinding(RelativeLayout rootView, ProgressBar progressBar,
            RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemProgressBinding bind(View rootView) {
        // The exception message uses getResourceName, which gives the package-qualified name of
        // R.id.progressBar.
        int id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar != null) {
            // rootView is cast and stored twice, so rootView and contentLayout always refer to the
            // same RelativeLayout; a root of another type throws ClassCastException.
            return new ItemProgressBinding((RelativeLayout) rootView, progressBar,
                    (RelativeLayout) rootView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
