/*
 * Adapter over strings whose convert calls refreshVideos, and since that method has an empty body,
 * binding changes no views.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        refreshVideos();
    }

    public void refreshVideos() {
    }

    protected MySpaceVideosAdapter() {
        super(0);
    }
}
