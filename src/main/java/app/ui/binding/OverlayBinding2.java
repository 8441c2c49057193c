/*
 * Pairs a root RelativeLayout with a content RelativeLayout and has no lookup method of its own,
 * so its builder supplies both views; MainContentBinding passes one view for both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class OverlayBinding2 implements ViewBinding {
    public final RelativeLayout contentLayout;
    public final RelativeLayout rootView;

    public OverlayBinding2(RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.contentLayout = relativeLayout2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
