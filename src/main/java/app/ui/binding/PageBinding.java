/*
 * Inflates a fragment layout with a RelativeLayout root, optionally adds it to a parent, and wraps
 * two included sub-views in their own bindings before it checks for a RecyclerView. The nested
 * bindings are built in lookup order, so the binding for R.id.tab is created before
 * R.id.tab_bottom is checked. A missing id ends construction with a NullPointerException naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final SectionBinding headerPanel;

  public final PanelBinding footerPanel;

  public final RecyclerView contentList;

  /**
   * The parameters header and footer become the fields headerPanel and footerPanel. Here the
   * header is a SectionBinding and the footer a PanelBinding, the reverse of the types in
   * ListPanelBinding.
   */
  public PageBinding(RelativeLayout rootView, SectionBinding header,
      PanelBinding footer, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerPanel = header;
    this.footerPanel = footer;
    this.contentList = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params, and attaching is left to the flag below. parent must not be
    // null when that flag is true.
    View rootView = inflater.inflate(R.layout.fragment_icon, parent, false);
    if (attachToParent) {
      // The root is added before the lookups, so a missing id throws after parent already holds
      // it.
      parent.addView(rootView);
    }
    // id holds the view looked up last, for the error below
    int id;
    // id is set before each lookup, so a break leaves it on the id that returned null. For
    // example, a missing tab_bottom gets reported even though the tab binding was already built.
    missingId: {
      id = R.id.tab;
      View tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }
      // Only the presence of the tab view is checked here; the views it must contain are up to
      // SectionBinding.bind.
      SectionBinding headerPanel = SectionBinding.bind(tab);

      id = R.id.tab_bottom;
      View tabBottom = rootView.findViewById(R.id.tab_bottom);
      if (tabBottom == null) {
        break missingId;
      }
      // Same rule for the bottom tab: its contents are resolved by PanelBinding.bind.
      PanelBinding footerPanel = PanelBinding.bind(tabBottom);

      id = R.id.recyclerview;
      RecyclerView contentList = rootView.findViewById(R.id.recyclerview);
      if (contentList == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast, unlike the LinearLayout roots used
      // by the other inflate factories here.
      return new PageBinding((RelativeLayout) rootView, headerPanel, footerPanel, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
