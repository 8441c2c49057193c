/*
 * Shows a list of image strings, one per row, by starting a request for each string and delivering
 * the result to an ImagePreviewTarget built from the adapter, the row's image view and its holder.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.c.a.b_2;
import e.c.a.f_2;
import app.preview.image.ImagePreviewTarget;

/**
 * The type Image preview adapter.
 */
public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 构造函数.
     */
    public ImagePreviewAdapter() {
        super(2131492993);
    }

    /**
     * Convert.
     *
     * @param baseViewHolder BaseViewHolder
     * @param item           String item
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, String item) {
        String str = item;
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296604);
        f_2 requestBuilder = b_2.e(getContext()).j();
        requestBuilder.F = str;
        requestBuilder.J = true;
        // The view is not filled directly; the target also receives the adapter and holder, so
        // what happens after the load is decided in ImagePreviewTarget.
        requestBuilder.B(new ImagePreviewTarget(this, imageView, baseViewHolder));
    }
}
