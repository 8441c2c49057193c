/*
 * Holds a LinearLayout root and three text views supplied by the caller; getRoot returns the root.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView countText;

    /**
     * Arguments map by position, not by name: dynamic becomes timeText and time becomes countText.
     */
    public ThreeTextBinding(LinearLayout rootView, TextView name,
            TextView dynamic, TextView time) {
        this.rootView = rootView;
        this.nameText = name;
        this.timeText = dynamic;
        this.countText = time;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
