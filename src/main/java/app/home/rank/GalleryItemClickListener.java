/*
 * Opens items of the picture grid: the first cell requests camera and storage permissions and
 * hands the result to the fragment's consumer, and any other cell opens a full-screen preview of
 * all pictures.
 */
package app.home.rank;

import android.Manifest;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.ImagePreviewActivity;

import app.model.rank.MessageInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class GalleryItemClickListener implements OnItemClickListener {

    public GalleryItemClickListener(MySpacePicturesFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    public final List items;
    public final MySpacePicturesFragment owner;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ArrayList<String> pictures = new ArrayList<>();
        // The loop starts at 1 to skip the placeholder that loadPictures puts at index 0, so a tap
        // on position 3 opens the preview at index 2, which is the same picture.
        for (int i = 1; i < items.size(); i++) {
            MessageInfo picture = (MessageInfo) items.get(i);
            pictures.add(picture.sender);
        }
        // The first cell asks for permissions before opening the gallery
        if (position == 0) {
            MySpacePicturesFragment fragment = owner;
            // A new RxPermissions is created and stored on the fragment each time the first cell
            // is tapped.
            fragment.permissionHelper = new RxPermissions(fragment);
            fragment.permissionHelper.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(fragment.consumer);
        } else {
            ImagePreviewActivity.start(MySpacePicturesFragment.getAppContext(owner), pictures, position - 1);
        }
    }
}
