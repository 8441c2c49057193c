/*
 * An adapter over string items whose convert only forwards to onBind, which is an empty hook that
 * a subclass can override to bind each row.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 个人视频
 */
public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder helper, String item) {
        onBind();
    }

    public void onBind() {
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
