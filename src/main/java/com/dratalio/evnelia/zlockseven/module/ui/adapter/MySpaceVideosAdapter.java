/*
 * Binds nothing into its rows: each convert only calls onDataChanged, an empty public hook.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        onDataChanged();
    }

    /**
     * Runs once for every row that is bound, not once per data change.
     */
    public void onDataChanged() {};

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
