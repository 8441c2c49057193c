/*
 * Routes taps on the child views of a chat-list row to an action, reading the row's DetailResult
 * from the owner fragment's adapter by position. The detail view opens the user's profile page and
 * titleTextViewhe opens a chat screen with the row's info directly. The voice, video and delete
 * buttons first go through VipManager.requestVip, with a callback that carries the user id, and
 * the row data or position, so the action can continue once the VIP check answers.
 */
package app.home.rank;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.AppConfig;
import app.model.rank.DetailResult;
import app.net.service.VipManager;

public class ChatItemChildClickListener implements OnItemChildClickListener {

    public ChatItemChildClickListener(ChatListFragment owner) {
        this.owner = owner;
    }

    public final ChatListFragment owner;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Each branch reads the item at position again from owner.adapter, so the adapter must
        // still hold that row at that index when the tap arrives.
        if (view.getId() == R.id.detailTextView) {
            SheDetailActivity.start(ChatListFragment.getActivityContext(owner), ((DetailResult) owner.adapter.getItem(position)).info.userId);
        } else if (view.getId() == R.id.closeTextView) {
            ChatListFragment fragment = owner;
            String userId = ((DetailResult) fragment.adapter.getItem(position)).info.userId;
            AppConfig info = ((DetailResult) owner.adapter.getItem(position)).info;
            VipManager.getInstance().requestVip(fragment, new ChatRequestCallback(fragment, "voiceChat", userId, info));
        } else if (view.getId() == R.id.rightTextView) {
            ChatListFragment fragment = owner;
            String userId = ((DetailResult) fragment.adapter.getItem(position)).info.userId;
            AppConfig info = ((DetailResult) owner.adapter.getItem(position)).info;
            VipManager.getInstance().requestVip(fragment, new ChatRequestCallback(fragment, "videoChat", userId, info));
        } else if (view.getId() == R.id.deleteTextView) {
            ChatListFragment fragment = owner;
            String userId = ((DetailResult) fragment.adapter.getItem(position)).info.userId;
            // The position goes into the callback as well, so it can find this row in the adapter
            // again after the check.
            VipManager.getInstance().requestVip(fragment, new DeleteFriendCallback(fragment, userId, position));
        } else if (view.getId() == R.id.titleTextViewhe) {
            ChatActivity.start(owner.getActivity(), (((DetailResult) owner.adapter.getItem(position))).info);
        }
    }
}
