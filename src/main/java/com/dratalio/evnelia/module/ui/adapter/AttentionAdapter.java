/*
 * Binds each AppConfig to an item_host row: nickname as the title, two status labels chosen from
 * the followed and mutual flags, an optional badge image, a rounded avatar and a country flag. The
 * adapter holds no state of its own. The list library calls convert for each bound row, and every
 * branch sets each view's visibility, so a recycled row keeps nothing from its previous item.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.AppConfig;
import app.ui.binding.PictureItemBinding;

public class AttentionAdapter extends BaseQuickAdapter<AppConfig, BaseViewHolder> {
    public AttentionAdapter() {
        super(R.layout.item_host);
    }

    @Override
    public void convert(BaseViewHolder holder, AppConfig item) {
        PictureItemBinding binding = PictureItemBinding.bind(holder.itemView);
        holder.setText(R.id.title_text, item.nickname);
        // There are three outcomes. Followed and mutual shows only durationText, followed alone
        // shows only nameText, and not followed hides both.
        if (item.followed) {
            if(item.mutual) {
                binding.durationText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
            } else {
                binding.durationText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
            }
        }else {
            binding.durationText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);

        }
        // The badge shows only when it exists and has a positive width; a null badge or a width of
        // 0 or less hides the icon.
        if(item.badge!=null&&item.badge.width>0) {
            binding.deleteIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), item.badge.thumbUrl, binding.deleteIcon, R.mipmap.level_icon_place_holder);
        }else {
            binding.deleteIcon.setVisibility(View.GONE);

        }
        // The avatar is loaded with a corner radius argument of 10 and the host placeholder.
        ImageLoader.loadRoundedImage(getContext(), item.avatarUrl,10, (ImageView) holder.getView(R.id.icon_image), R.mipmap.host_placeholder);
        ImageLoader.loadImage(getContext(), item.countryFlagUrl, (ImageView) holder.getView(R.id.flag_image), R.mipmap.country_placeholder);
    }
}
