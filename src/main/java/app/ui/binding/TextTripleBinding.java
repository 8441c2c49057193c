/*
 * Binds to an existing LinearLayout that contains three TextViews with fixed ids, and returns a
 * binding exposing all three. The lookups run in the order api, name, version, and the first one
 * that returns null is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * All three labels are TextViews and positional, so swapping arguments compiles but puts the
   * text in the wrong view.
   */
  public TextTripleBinding(LinearLayout rootView, TextView labelOne,
      TextView labelTwo, TextView labelThree) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflation happens here. The caller passes a view that must already hold all three ids, and
   * a null view fails at the first lookup.
   */
  public static TextTripleBinding bind(View rootView) {
    // id holds the view looked up last, for the error below
    int id;
    // id records the current lookup, so a break leaves it on the missing view. If tv_name is
    // absent, for example, tv_api passes and the message names R.id.tv_name.
    missingId: {
      id = R.id.tv_api;
      TextView labelOne = rootView.findViewById(R.id.tv_api);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView labelTwo = rootView.findViewById(R.id.tv_name);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView labelThree = rootView.findViewById(R.id.tv_version);
      if (labelThree == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout.
      return new TextTripleBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
