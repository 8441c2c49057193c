/*
 * Inflates the floating audio window layout and wraps it. inflate checks that the ll_in child
 * exists and throws a NullPointerException naming that ID if it does not.
 */
package chat.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FloatAudioWindowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout innerLayout;

    public FloatAudioWindowBinding(LinearLayout rootView, LinearLayout voice,
        LinearLayout innerLayout) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FloatAudioWindowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new layout's own root rather
        // than the parent, so the binding wraps the right view.
        View root = inflater.inflate(LayoutIds.float_window_audio, parent, false);
        // Adding the view by hand keeps that return value; parent must be non-null here, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = ViewIds.ll_in;
            LinearLayout voice = (LinearLayout) root.findViewById(id);
            if (voice == null) {
                break missingId;
            }

            LinearLayout layout = (LinearLayout) root;
            // innerLayout is the root layout itself.
            return new FloatAudioWindowBinding(layout, voice, layout);
        }
        // Only ll_in is checked, so id always holds that ID when this line runs.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
