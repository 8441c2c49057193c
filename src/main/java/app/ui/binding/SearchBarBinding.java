/*
 * Binds to a view tree that already exists instead of inflating one. It checks nine child ids in a
 * fixed order and returns a binding that exposes a search field, five icons and two titles. If any
 * id resolves to null, a NullPointerException naming that id is thrown, so callers get either a
 * complete binding or the exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText searchInput;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final TextView titleOne;

  public final TextView titleTwo;

  /**
   * Parameters are positional and the five ImageViews share a type, so their order must match the
   * lookup order in bind: select_all, checkbox_off_background, clear, showSystem, search.
   */
  public SearchBarBinding(LinearLayout rootView, EditText searchInput,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive,
      LinearLayout headerLayout, TextView titleOne,
      TextView titleTwo) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * bind inflates nothing. rootView must already contain every required id and be a LinearLayout,
   * and a null rootView fails at the first findViewById call.
   */
  public static SearchBarBinding bind(View rootView) {
    // id holds the view looked up last, for the error below
    int id;
    // Each lookup writes its id first, so after a break id is the missing view. If showSystem is
    // absent, for example, the first four checks pass and the message names R.id.showSystem.
    missingId: {
      id = R.id.et_search;
      EditText searchInput = rootView.findViewById(R.id.et_search);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.select_all;
      // Swapping two of these ImageView ids still compiles but binds icons to the wrong fields,
      // because only the type is checked.
      ImageView iconOne = rootView.findViewById(R.id.select_all);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.checkbox_off_background;
      ImageView iconTwo = rootView.findViewById(R.id.checkbox_off_background);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView iconThree = rootView.findViewById(R.id.clear);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.showSystem;
      ImageView iconFour = rootView.findViewById(R.id.showSystem);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView iconFive = rootView.findViewById(R.id.search);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.header;
      // The header must be present and be a LinearLayout for bind to succeed.
      LinearLayout headerLayout = rootView.findViewById(R.id.header);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // titleOne comes from R.id.title and titleTwo from R.id.title_dynamic_color; both are
      // checked after all the icons.
      TextView titleOne = rootView.findViewById(R.id.title);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_dynamic_color;
      TextView titleTwo = rootView.findViewById(R.id.title_dynamic_color);
      if (titleTwo == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new SearchBarBinding((LinearLayout) rootView, searchInput, iconOne, iconTwo,
          iconThree, iconFour, iconFive, headerLayout, titleOne, titleTwo);
    }
    // The numeric id of the view that was null is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
