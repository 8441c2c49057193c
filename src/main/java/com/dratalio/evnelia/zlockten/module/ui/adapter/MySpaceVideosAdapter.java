/*
 * Adapter over String items. Each bind call forwards to refresh, so any per-row work goes there,
 * and the base adapter gets layout id 0.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, String item) {
        refresh();
    }

    public void refresh() {
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
