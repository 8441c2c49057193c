/*
 * Inflates a dialog layout with no parent, checks that four views with required ids are present in
 * it, and wraps the root, an edit field and a label in a holder of final fields. inflate is the
 * only factory: it looks the ids up in a fixed order and either returns a filled binding or throws
 * an exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EditRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText inputField;

  public final TextView labelView;

  /**
   * Keeps the root, the edit field and labelFirst as fields, and labelFirst becomes the public
   * labelView.
   */
  public EditRowBinding(LinearLayout rootView, EditText inputField,
      ImageView inputIcon, TextView labelBubble, TextView labelFirst) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.labelView = labelFirst;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EditRowBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attach set to false leaves the view detached, and no
    // parent's layout params are applied, so the caller has to place getRoot itself.
    View rootView = inflater.inflate(R.layout.dialog_edit_label_layout, null, false);
    // id holds the view looked up last, for the error below
    int id;
    // Each step stores its id before the null check, so breaking out of this labelled block leaves
    // id on the view that was missing. For example, if the badge is absent, id is R.id.badge and
    // the message names that resource.
    missingId: {
      id = R.id.et_rename_label;
      EditText inputField = rootView.findViewById(R.id.et_rename_label);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView inputIcon = rootView.findViewById(R.id.checkbox);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView labelBubble = rootView.findViewById(R.id.badge);
      if (labelBubble == null) {
        break missingId;
      }

      id = R.id.tv_rename_label;
      TextView labelFirst = rootView.findViewById(R.id.tv_rename_label);
      if (labelFirst == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EditRowBinding((LinearLayout) rootView, inputField, inputIcon, labelBubble,
          labelFirst);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
