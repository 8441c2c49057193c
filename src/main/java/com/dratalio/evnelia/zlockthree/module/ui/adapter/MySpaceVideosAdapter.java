/*
 * Binds String items by calling refresh for each row. refresh has an empty body, so binding
 * changes no view.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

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
