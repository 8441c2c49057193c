/*
 * Holds typed references to the views of a rating layout: five star icons, two row containers and
 * several text views, all found by bind on a root that is already inflated. bind looks up each id
 * in a fixed order inside a labelled block. The first lookup that returns null breaks out, and the
 * id left in the local variable becomes the resource name in the exception message. On success the
 * root is cast to LinearLayout and the found views go to the constructor, so an instance exists
 * only when every required view was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are plain holders whose fields are final and set once in the constructor, so a binding
 * always points at the views of the one tree it was built from.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView footer;

  public DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView primaryIcon,
      @NonNull ImageView secondaryIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon, @NonNull LinearLayout left,
      @NonNull LinearLayout right, @NonNull TextView titleOne, @NonNull TextView titleTwo,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.left = left;
    this.right = right;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.caption = labelTwo;
    this.footer = labelThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, so callers add or show this
    // view rather than its children one by one.
    return rootView;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The lookups stop at the first null. For example, if rate_star_4 is absent, rate_star_5 and
    // rate_star_1 are found first, id still equals R.id.rate_star_4 at the break, and the message
    // names that id; the views after it are never looked up.
    missingId: {
      id = R.id.rate_star_5;
      ImageView primaryIcon = rootView.findViewById(id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.rate_star_1;
      ImageView secondaryIcon = rootView.findViewById(id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.rate_star_4;
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.rate_star_2;
      ImageView fourthIcon = rootView.findViewById(id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.rate_star_3;
      ImageView fifthIcon = rootView.findViewById(id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.ll_rate_feedback;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_rate_store;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.tv_rate_later;
      TextView titleTwo = rootView.findViewById(id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.tv_rate_feedback;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_rate_store;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_rate_close;
      TextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tv_rate_hint;
      TextView labelFour = rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      // The cast needs the bound layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, but only after every child lookup has passed.
      return new DetailBinding((LinearLayout) rootView, primaryIcon, secondaryIcon, thirdIcon,
          fourthIcon, fifthIcon, left, right, titleOne, titleTwo, labelOne, labelTwo, labelThree,
          labelFour);
    }
    // Reached only through a break, so id is the one whose lookup failed; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
