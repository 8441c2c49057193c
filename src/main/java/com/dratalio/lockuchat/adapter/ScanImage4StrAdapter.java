/*
 * Shows each string as an image loaded into a photo view bound from the row layout, and forwards
 * taps on that view to clickListener.
 */
package com.dratalio.lockuchat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.LayoutIds;
import chat.ui.binding.PhotoViewBinding;
import app.chat.core.util.ImageLoader;

public class ScanImage4StrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OnImageClickListener clickListener;
    public ScanImage4StrAdapter() {
        super(LayoutIds.item_scan_image);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        PhotoViewBinding binding = PhotoViewBinding.bind(helper.itemView);

        ImageLoader.loadSized(binding.photoView, item, -1, -1);
        binding.photoView.setOnClickListener(v->{
            // The listener is read at tap time, so it may be assigned after binding; while it is
            // null, taps are ignored.
            OnImageClickListener listener = clickListener;
            if(listener != null) {
                listener.onClick();
            }
        });
    }

    public interface OnImageClickListener{
        public void onClick();
    }
}
