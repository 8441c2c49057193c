/*
 * Inflates a fragment layout, optionally adds it to a parent, confirms that a child FrameLayout
 * with a required id exists, and returns a binding whose only exposed view is the LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public FrameBinding(LinearLayout rootView, FrameLayout frameContainer) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the flag below decides whether to attach. parent must not be null when attachToParent
    // is true.
    View rootView = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // The root is attached before the id check, so if the container is missing, the root is
      // already in parent when the exception is thrown.
      parent.addView(rootView);
    }
    // id holds the view looked up last, for the error below
    int id;
    missingId: {
      id = R.id.fl_child_container;
      FrameLayout frameContainer = rootView.findViewById(R.id.fl_child_container);
      if (frameContainer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FrameBinding((LinearLayout) rootView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
