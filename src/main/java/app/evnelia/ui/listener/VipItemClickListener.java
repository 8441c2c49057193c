/*
 * Records the tapped VIP item's position as the adapter's selection and refreshes the list.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;
import com.dratalio.evnelia.module.ui.adapter.VipAdapter;

public class VipItemClickListener implements OnItemClickListener {

    public final VipGoodsListActivity activity;

    public VipItemClickListener(VipGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VipAdapter vipAdapter = activity.adapter;
        // selectedPosition is replaced on each tap, so only one item is selected at a time.
        vipAdapter.selectedPosition = position;
        vipAdapter.notifyDataSetChanged();
        activity.adapter.notifyDataSetChanged();
    }

}
