/*
 * Adapter over String items whose binding ignores the item: each bind only calls reset, so every
 * row looks the same whatever its string.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String,  BaseViewHolder> {
    public void reset() {

    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        reset();
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
