/*
 * Inflates a dialog layout without a parent, requires an image, two text views and an androidx
 * ViewPager in that order, and returns a binding exposing the root, both texts and the pager. When
 * the first lookup returns null, the sequence stops and a NullPointerException carrying that id's
 * resource name is thrown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ViewPager viewPager;

  /**
   * Parameters are positional. titleView and subtitleView are both TextViews, so swapping them
   * compiles but shows the text in the wrong view.
   */
  public PagerBinding(LinearLayout rootView, ImageView viewPadding,
      TextView titleView, TextView subtitleView, ViewPager viewPager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PagerBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root stays detached, and the caller must add getRoot to a container
    // or dialog itself.
    View rootView = inflater.inflate(R.layout.notice_dialog_layout, null, false);
    // id holds the view looked up last, for the error below
    int id;
    // Each step stores its id first, so after a break id names the missing view. If text2 is
    // absent, for example, the message names R.id.text2.
    missingId: {
      id = R.id.checkbox;
      // The image at R.id.checkbox is the first required view, so it is the one reported when it
      // is missing along with any later view.
      ImageView viewPadding = rootView.findViewById(R.id.checkbox);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView titleView = rootView.findViewById(R.id.text1);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView subtitleView = rootView.findViewById(R.id.text2);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view at R.id.viewpager must be an androidx ViewPager or a subclass of it; otherwise
      // the assignment throws ClassCastException.
      ViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PagerBinding((LinearLayout) rootView, viewPadding, titleView, subtitleView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
