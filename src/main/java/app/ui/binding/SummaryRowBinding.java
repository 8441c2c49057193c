/*
 * Binds a three-line summary row: bind finds a title and two more text views under a LinearLayout
 * root, stores them, and throws with the resource name of the first id it cannot find. There is no
 * inflate, so callers pass a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  public SummaryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.tv_login_welcome;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Numeric ids are looked up the same way as R constants; if one is absent from the tree, the
      // message is still built from that number through getResourceName.
      id = 2131297124;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297125;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new SummaryRowBinding((LinearLayout) rootView, title, subtitle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
