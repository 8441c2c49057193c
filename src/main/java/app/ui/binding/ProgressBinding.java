/*
 * Holds the views of a FrameLayout-rooted screen built around an ArcProgress. It exposes the arc,
 * a nested frame, two images, a list and two labels as public final fields. There is no factory
 * here, so the caller passes in every view already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.czp.library.ArcProgress;

public final class ProgressBinding implements ViewBinding {
  /**
   * rootView and frameContainer are both FrameLayouts; getRoot returns only rootView.
   */
  public final FrameLayout rootView;

  public final ArcProgress progressArc;

  public final FrameLayout frameContainer;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final RecyclerView recyclerList;

  public final TextView labelOne;

  public final TextView labelTwo;

  /**
   * All fifteen parameters are positional, and several share a type: three ImageViews, three
   * LinearLayouts and four TextViews. Callers must keep the declared order to bind the right
   * views.
   */
  public ProgressBinding(FrameLayout rootView, ArcProgress progressArc,
      FrameLayout frameContainer, IncludeHeaderBinding header,
      ImageView imageOne, ImageView imageTwo,
      ImageView viewFourNeedle, LinearLayout headerLayout,
      LinearLayout containment, LinearLayout layoutFour,
      RecyclerView recyclerList, TextView caption, TextView labelOne,
      TextView labelTwo, TextView speedLabel) {
    this.rootView = rootView;
    this.progressArc = progressArc;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.recyclerList = recyclerList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
