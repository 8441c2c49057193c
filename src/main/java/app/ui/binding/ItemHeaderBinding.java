/*
 * Binds a login-style header layout: inflate builds it without a parent, and bind finds two
 * images, two row containers and five text views by id. Lookups run in the order written, and the
 * first null one ends the block, so the exception names that view. On success the root is cast to
 * LinearLayout and the found views are handed to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView hint;

  public ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull LinearLayout left, @NonNull LinearLayout right,
      @NonNull TextView label, @NonNull TextView title, @NonNull TextView detail,
      @NonNull TextView note, @NonNull TextView hint) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.label = label;
    this.detail = detail;
    this.note = note;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the layout's own layout_ attributes are not turned into LayoutParams; the
    // container that later adds the view supplies them.
    View root = inflater.inflate(R.layout.activity_login_index, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Example: if ll_login_password is missing, the icon, the badge and the left row are found
    // first, the break leaves id at R.id.ll_login_password, and the message names that id; later
    // views such as tv_login_privacy are never looked up.
    missingId: {
      id = R.id.iv_login_facebook;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.ll_login_register;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_login_password;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_login_welcome;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all nine lookups succeed.
      return new ItemHeaderBinding((LinearLayout) rootView, icon, badge, left, right, label, title,
          detail, note, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
