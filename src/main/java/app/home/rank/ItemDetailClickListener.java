/*
 * Opens the profile page for a tapped hot-list row, passing the row's roomName from the owner's
 * hotAdapter as the id SheDetailActivity.start receives.
 */
package app.home.rank;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;


public class ItemDetailClickListener implements OnItemClickListener {

    public ItemDetailClickListener(HotListFragment owner) {
        this.owner = owner;
    }

    public final HotListFragment owner;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SheDetailActivity.start(HotListFragment.getCurrentContext(owner), owner.hotAdapter.getItem(position).roomName);
    }
}
