/*
 * Inflates a dialog layout without a parent and requires eight child views, found by id in a fixed
 * order, before it builds the binding. The binding exposes the root, three edit fields and one
 * label. If any lookup returns null, the labelled block is left and a NullPointerException names
 * the id that failed, so callers either get a complete binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText inputOne;

  public final EditText inputTwo;

  public final EditText inputThree;

  /**
   * Despite its name, this field holds the view found under R.id.badge, not one of the tv_rename
   * ids.
   */
  public final TextView labelFirst;

  /**
   * Parameters are positional, and several share a type: three EditTexts and four TextViews.
   * Swapping two of the same type still compiles but binds the wrong views, so the order has to
   * match the call at the end of inflate.
   */
  public FormBinding(LinearLayout rootView, EditText inputOne,
      EditText inputTwo, EditText inputThree, ImageView inputFour,
      TextView labelFirst, TextView labelSecond, TextView labelThird,
      TextView labelFourth) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.labelFirst = labelFirst;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FormBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    View rootView = inflater.inflate(R.layout.dialog_edit_progress_layout, null, false);
    // id holds the view looked up last, for the error below
    int id;
    // id is updated before every lookup, so after a break it names the missing view. If
    // et_rename_name is absent, for example, the first lookup succeeds, id becomes
    // R.id.et_rename_name, and that name is what gets reported.
    missingId: {
      id = R.id.et_rename;
      EditText inputOne = rootView.findViewById(R.id.et_rename);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.et_rename_name;
      EditText inputTwo = rootView.findViewById(R.id.et_rename_name);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.et_rename_version;
      EditText inputThree = rootView.findViewById(R.id.et_rename_version);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView inputFour = rootView.findViewById(R.id.checkbox);
      if (inputFour == null) {
        break missingId;
      }

      id = R.id.badge;
      // The badge label is checked before the three tv_rename labels, so it is the one reported
      // when it and any of them are missing together.
      TextView labelFirst = rootView.findViewById(R.id.badge);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView labelSecond = rootView.findViewById(R.id.tv_rename);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.tv_rename_name;
      TextView labelThird = rootView.findViewById(R.id.tv_rename_name);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.tv_rename_version;
      TextView labelFourth = rootView.findViewById(R.id.tv_rename_version);
      if (labelFourth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FormBinding((LinearLayout) rootView, inputOne, inputTwo, inputThree, inputFour,
          labelFirst, labelSecond, labelThird, labelFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
