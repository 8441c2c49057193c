package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the loading view over a list: the view itself.
 */
public final class PanelBinding implements ViewBinding {
    public final View loadingView;

    public PanelBinding(View loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return loadingView;
    }

    /**
     * Wraps the view as it is, with no lookup, so getRoot returns that same view.
     */
    public static PanelBinding bind(View view) {
        return new PanelBinding(view);
    }
}
