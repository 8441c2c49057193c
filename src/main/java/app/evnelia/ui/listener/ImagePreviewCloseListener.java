/*
 * Finishes the image preview activity when any item child registered with the preview adapter is
 * clicked. The adapter, view and position are ignored, so every such tap closes the screen.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratalio.evnelia.module.ui.activity.ImagePreviewActivity;

public class ImagePreviewCloseListener implements OnItemChildClickListener {

  public final ImagePreviewActivity activity;

  public ImagePreviewCloseListener(ImagePreviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    activity.finish();
  }
}
