/*
 * Binds a pull-to-refresh list screen: an empty-state include, a retry header include, a
 * SmartRefreshLayout and a RecyclerView. bind looks each one up from the root in order and stops
 * at the first missing id, throwing with its resource name. The two includes become nested
 * bindings: the empty-state one is built in place, and the header one comes from
 * IncludeHeaderBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for include_empty, and both of its constructor arguments are the include's root
   * view.
   */
  @NonNull
  public final OverlayBinding2 filters;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding(@NonNull RelativeLayout rootView,
      @NonNull OverlayBinding2 filters, @NonNull IncludeHeaderBinding toolbar,
      @NonNull SmartRefreshLayout refresher, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.filters = filters;
    this.toolbar = toolbar;
    this.refresher = refresher;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params while inflating; when attachToParent is true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.include_empty;
      View filters = rootView.findViewById(id);
      if (filters == null) {
        break missingId;
      }
      // Both casts need the include_empty root to be a RelativeLayout; none of its children are
      // looked up, so only its presence is checked.
      OverlayBinding2 binding_filters = new OverlayBinding2((RelativeLayout) filters,
          (RelativeLayout) filters);

      id = R.id.include_hot_retry;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      // srl_list and rv_hosts are both searched from the screen root, so the list is found
      // wherever it sits inside the tree.
      id = R.id.srl_list;
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_hosts;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new RefreshListBinding((RelativeLayout) rootView, binding_filters, binding_toolbar,
          refresher, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
