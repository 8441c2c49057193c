/*
 * Decides what a tap on a photo in the SheDetail image list opens. It copies each photo's phone
 * field into a list of image strings and opens the preview with that list and an index. Otherwise
 * it opens the VIP goods list.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.ImagePreviewActivity;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.model.rank.ContactBrief;
import app.net.service.VipManager;

import java.util.ArrayList;
import java.util.List;

public class SheDetailImageClickListener implements OnItemClickListener {

  public final SheDetailActivity activity;

  public SheDetailImageClickListener(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    ArrayList<String> images = new ArrayList<>();
    List<ContactBrief> photos = activity.imageAdapter.getData();
    // VIP users preview all photos; others only the first one
    if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
      // VIP users get the full list, and the preview opens at the tapped index; for example, a tap
      // on index 3 of 5 photos opens the preview at index 3.
      for (ContactBrief photo : photos) {
        images.add(photo.phone);
      }
      ImagePreviewActivity.start(activity, images, position);
    } else if (position == 0) {
      images.add(photos.get(position).phone);
      ImagePreviewActivity.start(activity, images, position);
    } else {
      VipGoodsListActivity.start(activity);
    }
  }
}
