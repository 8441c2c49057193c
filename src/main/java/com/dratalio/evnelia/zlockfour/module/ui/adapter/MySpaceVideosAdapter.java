/*
 * Adapter over string items whose binding calls only refresh(), leaving each row's views as
 * inflated.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public void refresh() {
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        refresh();
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
