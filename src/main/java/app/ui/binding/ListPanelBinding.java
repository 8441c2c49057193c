/*
 * Groups the views of a LinearLayout-rooted panel: a search field, two nested bindings, an inner
 * LinearLayout and a RecyclerView. There is no factory here, so whoever builds it passes in views
 * and bindings it has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText searchInput;

  /**
   * header and footer are bindings themselves, so their child views are reached through those
   * objects. Here header is a PanelBinding and footer a SectionBinding.
   */
  public final PanelBinding header;

  public final SectionBinding footer;

  public final LinearLayout container;

  public final RecyclerView recyclerList;

  public ListPanelBinding(LinearLayout rootView, EditText searchInput,
      PanelBinding header, SectionBinding footer,
      LinearLayout container, RecyclerView recyclerList) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.header = header;
    this.footer = footer;
    this.container = container;
    this.recyclerList = recyclerList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
