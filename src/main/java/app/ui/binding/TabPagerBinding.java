/*
 * Holds three tab text views and a ViewPager under a LinearLayout root. There is no bind or
 * inflate, so whoever constructs it must look up and pass every view, and the constructor does not
 * check them for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final ViewPager pager;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second, @NonNull TextView third, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
