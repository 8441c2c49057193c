/*
 * Holds a row's icon, a container, a Switch and a label as public final fields under a
 * LinearLayout root, all found by the caller.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final LinearLayout container;

    public final Switch toggle;

    public final TextView label;

    /**
     * Fields are set once here from arguments matched by type and position; no lookup or null
     * check is done.
     */
    public SwitchItemBinding(LinearLayout rootView, ImageView icon,
            ImageView arrow, LinearLayout container,
            RelativeLayout container2, Switch toggle,
            TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.toggle = toggle;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
