/*
 * Keeps a single gift selected across all pages of the gift picker. A tap clears the selection in
 * every page adapter, marks the tapped gift in this page's adapter, and reports that gift to the
 * page listener.
 */
package app.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.lockuchat.adapter.GiftAdapter;
import com.dratalio.lockuchat.adapter.GiftPageAdapter;

import app.chat.core.model.entity.GiftInfo;
import app.chat.popup.GiftPopup;

import java.util.Iterator;
import java.util.Map;

public class GiftTabClickListener implements OnItemClickListener {
    public final GiftPageAdapter pageAdapter;
    public final GiftAdapter giftAdapter;

    public GiftTabClickListener(GiftPageAdapter pageAdapterdata, GiftAdapter giftAdapterdata) {
        this.giftAdapter = giftAdapterdata;
        this.pageAdapter = pageAdapterdata;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // All pages are reset first, including this one, so at most one gift stays selected.
        // Setting the new position afterwards keeps the reset from undoing it.
        Iterator<Map.Entry<Integer, GiftAdapter>> iterator = pageAdapter.adaptersByPage.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, GiftAdapter> item = iterator.next();
            item.getValue().selectedPosition = -1;
            item.getValue().notifyDataSetChanged();
        }
        this.giftAdapter.selectedPosition = position;
        this.giftAdapter.notifyDataSetChanged();
        GiftPopup.GiftEventListener listener = this.pageAdapter.pageListener;
        // Without a listener, the selection changes only on screen.
        if (null != listener) {
            GiftInfo data = this.giftAdapter.getItem(position);
            listener.onClickGift(data);
        }
    }
}
