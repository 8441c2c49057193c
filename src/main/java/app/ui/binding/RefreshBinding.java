/*
 * Inflates a fragment layout, optionally adds it to a parent, requires a SmartRefreshLayout and a
 * ViewPager2 by id, and returns a binding that exposes both with the LinearLayout root. The
 * refresh layout is checked first, and the first id that resolves to null is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final ViewPager2 viewPager;

  public RefreshBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params while the flag below decides whether to attach; parent must
    // not be null when the flag is true.
    View rootView = inflater.inflate(R.layout.fragment_inner, parent, false);
    if (attachToParent) {
      // The root is attached before the checks, so it stays in parent even if a lookup then fails.
      parent.addView(rootView);
    }
    // id holds the view looked up last, for the error below
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed. A missing
    // refreshLayout, for example, is reported before the pager is looked up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The pager is looked up by a literal integer id rather than an R constant, and the failure
      // message still resolves that integer through getResourceName.
      id = 2131297179;
      ViewPager2 viewPager = rootView.findViewById(2131297179);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new RefreshBinding((LinearLayout) rootView, refreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
