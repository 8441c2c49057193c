package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the retry view of a list: the view itself.
 */
public final class SectionBinding implements ViewBinding {
    public final View retryView;

    public SectionBinding(View retryView) {
        this.retryView = retryView;
    }

    @Override
    public View getRoot() {
        return retryView;
    }

    /**
     * Wraps the view as it is, with no lookup, so getRoot returns that same view.
     */
    public static SectionBinding bind(View view) {
        return new SectionBinding(view);
    }
}
