/*
 * Handles the reply that loads the picture list for MySpacePicturesFragment, reached through the
 * host of an UploadCallback. On success it puts a placeholder MessageInfo at index 0, hands the
 * list to the adapter and wires item click and long-press listeners; on failure it toasts. Both
 * paths hide the loading view.
 */
package app.home.rank;

import android.widget.Toast;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import java.util.List;

import app.model.rank.MessageInfo;
import app.net.callback.ApiCallback;

public class ListLoadCallback extends ApiCallback<List<MessageInfo>> {
    public final UploadCallback parent;

    public ListLoadCallback(UploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(int status, int code, String message, List<MessageInfo> data) {
        Helpers.toast(R.string.space_list_failed, Toast.LENGTH_SHORT);
        MySpacePicturesFragment.hideLoading(this.parent.host);
    }

    @Override
    public void onSuccess(List<MessageInfo> data, String message) {
        List<MessageInfo> list = data;
        // Placeholder entry shown in front of the loaded items
        MessageInfo info = new MessageInfo();
        info.read = true;
        // The incoming list itself is changed, so the same list, placeholder included, is shared
        // by the adapter and GalleryItemClickListener; ItemLongClickHandler skips index 0 for this
        // reason.
        list.add(0, info);
        parent.host.adapter.setNewInstance(list);
        MySpacePicturesFragment fragment = parent.host;
        fragment.adapter.setOnItemClickListener(new GalleryItemClickListener(fragment, list));
        fragment.adapter.setOnItemLongClickListener(new ItemLongClickHandler(fragment));
        MySpacePicturesFragment.hideLoading(this.parent.host);
    }
}
