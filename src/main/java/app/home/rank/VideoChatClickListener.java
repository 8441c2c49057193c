/*
 * Starts a video call request when the iv_video child of a hot-list row is tapped: the row's
 * roomName and item go to UserApi.register with the type videoChat, and ChatRequestCallback2
 * handles the answer.
 */
package app.home.rank;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.R;

import app.model.rank.RoomDetail;
import app.net.service.UserApi;

public class VideoChatClickListener implements OnItemChildClickListener {

    public VideoChatClickListener(HotListFragment owner) {
        this.owner = owner;
    }

    public final HotListFragment owner;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.iv_video) {
            HotListFragment fragment = owner;
            String str = fragment.hotAdapter.getItem(position).roomName;
            RoomDetail item = owner.hotAdapter.getItem(position);
            UserApi.getInstance().register("videoChat", str, fragment, new ChatRequestCallback2(fragment, "videoChat", item));
        }
    }
}
