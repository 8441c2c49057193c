/*
 * Adapter over String items whose convert only calls refresh(). Its constructor is protected, so
 * instances come from subclasses or from this package.
 */
package com.dratalio.evnelia.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, String item) {
        refresh();
    }

    public void refresh() {
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
