/*
 * Fills the item_host card layout from a RoomDetail: roomNotice as the title, two status labels
 * from the forbidden and valid flags, an optional settings badge, a rounded image loaded from city
 * and a flag loaded from accid. Each convert call sets every view it touches, so a recycled row
 * shows only the current item.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomDetail;
import app.ui.binding.PictureItemBinding;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {
    public HotAdapter(List<RoomDetail> data) {
        super(R.layout.item_host, null);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomDetail item) {
        PictureItemBinding binding = PictureItemBinding.bind(holder.itemView);
        holder.setText(R.id.title_text, item.roomNotice);
        // Forbidden and valid shows durationText only, and forbidden alone shows nameText only.
        // When forbidden is false, both are hidden.
        if (item.forbidden) {
            if(item.valid) {
                binding.durationText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
            }else {
                binding.durationText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.durationText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
        }
        // A null settings object, or a width of 0 or less, hides the badge icon instead of loading
        // it.
        if(item.settings!=null&&item.settings.width>0) {
            binding.deleteIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), item.settings.thumbUrl, binding.deleteIcon, R.mipmap.level_icon_place_holder);
        }else {
            binding.deleteIcon.setVisibility(View.GONE);
        }
        // city is passed as the image source for the rounded icon, with corner radius 10.
        ImageLoader.loadRoundedImage(getContext(), item.city,10, (ImageView) holder.getView(R.id.icon_image), R.mipmap.host_placeholder);
        ImageLoader.loadImage(getContext(), item.accid, (ImageView) holder.getView(R.id.flag_image), R.mipmap.country_placeholder);
    }
}
