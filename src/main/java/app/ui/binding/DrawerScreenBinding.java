/*
 * Binds a navigation drawer screen: inflate creates the layout, and bind collects typed references
 * to its avatar, side panel, tab texts, list, pager and an included header. The header is bound by
 * IncludeHeaderBinding from the view found under include_retry and stored as a nested binding.
 * Lookups stop at the first missing id, and that id's resource name goes into a
 * NullPointerException. The root must itself be a DrawerLayout, and it is stored twice, as
 * rootView and as drawer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class DrawerScreenBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout sidebar;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ViewPager pager;

  public DrawerScreenBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull ImageView avatar, @NonNull LinearLayout sidebar,
      @NonNull IncludeHeaderBinding toolbar, @NonNull LinearLayout tabs,
      @NonNull RecyclerView list, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.avatar = avatar;
    this.sidebar = sidebar;
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent is still used to build layout params; the optional addView then attaches it. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_country_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException instead of the missing-view message.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.iv_drawer_country;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_side;
      LinearLayout sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.include_retry;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any check on the header's own children happens inside IncludeHeaderBinding.bind, and it
      // runs before the remaining lookups here.
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.ll_drawer_panel;
      LinearLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_follow_tab;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hot_tab;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.vp_country_pages;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // rootView and drawer end up as the same object, reached through two field names.
      return new DrawerScreenBinding((DrawerLayout) rootView, drawer, avatar, sidebar,
          binding_toolbar, tabs, list, title, subtitle, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
