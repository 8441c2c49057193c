/*
 * Forwards each page selection in the preview ViewPager2 to
 * ImagePreviewActivity.updatePageIndicator with the new page index, keeping the indicator in step
 * with the shown page.
 */
package app.evnelia.ui.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.dratalio.evnelia.module.ui.activity.ImagePreviewActivity;

public class ImagePreviewPageListener extends ViewPager2.OnPageChangeCallback {

  public final ImagePreviewActivity activity;

  public ImagePreviewPageListener(ImagePreviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageSelected(int position) {
    ImagePreviewActivity.updatePageIndicator(activity, position);
  }
}
