/*
 * Adapter for string items whose bind step only calls refresh(), and refresh() has an empty body,
 * so binding changes no view.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        refresh();
    }

    public void refresh() {
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
