/*
 * Loads each ContactBrief's name as an image url into the row's image view. With vip enabled,
 * every row uses loadClearImage. Otherwise only adapter position 0 loads clear, and later rows use
 * loadLockedImage.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.widget.ImageView;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.net.api.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, ContactBrief item) {
        // vipInfo is checked for null before enabled is read, and a null vipInfo counts as not
        // enabled.
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
            ImageLoader.loadClearImage(getContext(), item.name, (ImageView) holder.getView(R.id.image_view), R.mipmap.ic_album_placeholder);
        } else {
            // The adapter position is read when the row binds. For example, position 0 stays clear
            // while position 1 and every later one is locked.
            if (holder.getAdapterPosition() > 0) {
                ImageLoader.loadLockedImage(getContext(), item.name, (ImageView) holder.getView(R.id.image_view), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadClearImage(getContext(), item.name, (ImageView) holder.getView(R.id.image_view), R.mipmap.ic_album_placeholder);
            }
        }

    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
