/*
 * Inflates a dialog layout without a parent, requires four child views in a fixed order, and
 * returns a binding that exposes the root, an edit field and an icon. A missing view ends the
 * lookups and produces a NullPointerException that carries the failed id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText inputField;

  public final ImageView iconView;

  /**
   * Positional parameters: the edit field, then three views, two of them ImageViews, whose order
   * must match the call in inflate.
   */
  public InputRowBinding(LinearLayout rootView, EditText inputField,
      ImageView iconView, ImageView searchIcon, TextView upgradeBadge) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.iconView = iconView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static InputRowBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is left unattached and gets no parent layout params.
    View rootView = inflater.inflate(R.layout.dialog_about_layout, null, false);
    // id holds the view looked up last, for the error below
    int id;
    // id always holds the id of the most recent lookup, so after a break it identifies the missing
    // view for the message below.
    missingId: {
      id = R.id.content;
      // The view at R.id.content has to be an EditText; any other type fails with
      // ClassCastException when it is assigned.
      EditText inputField = rootView.findViewById(R.id.content);
      if (inputField == null) {
        break missingId;
      }

      // This view is looked up by a literal integer id rather than an R constant. The failure path
      // still passes it to getResourceName for the message.
      id = 2131296613;
      ImageView iconView = rootView.findViewById(2131296613);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView searchIcon = rootView.findViewById(R.id.checkbox);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView upgradeBadge = rootView.findViewById(R.id.badge);
      if (upgradeBadge == null) {
        break missingId;
      }

      // Requires a LinearLayout root; iconView keeps the view found by the literal id.
      return new InputRowBinding((LinearLayout) rootView, inputField, iconView, searchIcon,
          upgradeBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
