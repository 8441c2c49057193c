/*
 * Splits gifts into pages: each row holds one page's list of GiftInfo, shown as a four-column grid
 * by its own GiftAdapter. The inner adapters are kept in adaptersByPage, keyed by page position,
 * so each page's selection state survives rebinding. Each inner adapter is handed, together with
 * this adapter, to a GiftTabClickListener that handles its item clicks.
 */
package com.dratalio.lockuchat.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.chat.ui.GiftTabClickListener;
import app.chat.core.model.entity.GiftInfo;
import app.chat.popup.GiftPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPageAdapter extends BaseQuickAdapter<List<GiftInfo>, BaseViewHolder> {

    public Map<Integer, GiftAdapter> adaptersByPage = new HashMap<>();

    public GiftPopup.GiftEventListener pageListener;

    public GiftPageAdapter() {
        super(LayoutIds.item_gift_page);
    }

    @Override
    public void convert(BaseViewHolder helper, List<GiftInfo> item) {
        RecyclerView recyclerView = requireView(helper.itemView, ViewIds.recyclerView);
        GiftAdapter adapter;
        // An adapter cached for this position is reused as is. Only a newly created one is given
        // the page's list, so a cached adapter keeps the list it first received.
        if(adaptersByPage.containsKey(helper.getAdapterPosition()) && adaptersByPage.get(helper.getAdapterPosition()) != null) {
            adapter = adaptersByPage.get(helper.getAdapterPosition());
        } else {
            adapter = new GiftAdapter();
            adaptersByPage.put(helper.getAdapterPosition(), adapter);
            adapter.setNewInstance(item);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);

        // The click listener is replaced on every bind and receives both this outer adapter and
        // the page's adapter.
        adapter.setOnItemClickListener(new GiftTabClickListener(this,adapter));
    }

    //布局中缺少必需的控件时抛出异常
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
