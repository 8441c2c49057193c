/*
 * Binds RoomDetail entries into grid cells. Each cell shows a nickname, an online or busy dot,
 * gender or VIP badges, a rounded picture and a country icon. The badge choice reads the VIP
 * status cached in the VipManager singleton at bind time. A cell therefore shows the status that
 * was cached when it was last bound.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.ui.binding.PictureItemBinding;
import app.image2.ImageLoader;
import app.image2.VipManager;
import app.core.client.module.ui.widget.RoundedTransform;
import app.helper.AppHelper;

public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, RoomDetail item) {
        PictureItemBinding bind = PictureItemBinding.bind(holder.itemView);
        holder.setText(R.id.nickText, item.nickName);
        // Online and available shows the available dot. Online but unavailable shows the busy dot.
        // Offline hides both dots.
        if (item.online) {
            if (item.available) {
                bind.availableDot.setVisibility(View.VISIBLE);
                bind.busyDot.setVisibility(View.GONE);
            } else {
                bind.availableDot.setVisibility(View.GONE);
                bind.busyDot.setVisibility(View.VISIBLE);
            }
        } else {
            bind.availableDot.setVisibility(View.GONE);
            bind.busyDot.setVisibility(View.GONE);
        }
        StatusInfo cachedVip = VipManager.getInstance().cachedVip;
        // Both gender layouts are hidden first, so a reused holder never keeps the previous item's
        // gender row. Only userType "3" turns one of them back on.
        holder.setVisible(R.id.femaleLayout, false);
        holder.setVisible(R.id.maleLayout, false);
        // Writing "3".equals keeps a null userType from throwing. Type 3 users get a gender layout
        // instead of any badge.
        if ("3".equals(item.userType)) {
            holder.setVisible(R.id.femaleLayout, !item.male);
            holder.setVisible(R.id.maleLayout, item.male);
            bind.normalBadge.setVisibility(View.GONE);
            bind.vipBadge.setVisibility(View.GONE);
        } else if (cachedVip == null) {
            bind.vipBadge.setVisibility(View.GONE);
            bind.hiddenBadge.setVisibility(View.GONE);
            bind.spareBadge.setVisibility(View.GONE);
            bind.normalBadge.setVisibility(View.VISIBLE);
        } else if (cachedVip.enabled && item.online) {
            bind.vipBadge.setVisibility(View.VISIBLE);
            bind.hiddenBadge.setVisibility(View.GONE);
            bind.spareBadge.setVisibility(View.GONE);
            bind.normalBadge.setVisibility(View.GONE);
        } else {
            bind.vipBadge.setVisibility(View.GONE);
            bind.hiddenBadge.setVisibility(View.GONE);
            bind.spareBadge.setVisibility(View.GONE);
            bind.normalBadge.setVisibility(View.VISIBLE);
        }
        Context context = getContext();
        String str = item.pictureUrl;
        ImageView imageView = holder.getView(R.id.pictureView);
        // A null or empty URL sets the placeholder directly, and no Glide request is made.
        if (TextUtils.isEmpty(str)) {
            imageView.setImageResource(R.mipmap.normal_placeholder);
        } else {
            RequestOptions requestOptions = AppHelper.createOptions(2131623947);
            // ALL caches both the source data and the transformed result on disk.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The rounded transform wraps the transform that ImageLoader builds from the context
            // and 10.
            requestOptions.transform(new RoundedTransform(ImageLoader.createTransform(context, 10)));
            Glide.with(context).asBitmap().load(str).apply(requestOptions).into(imageView);
        }
        ImageLoader.loadImage(getContext(), item.countryIconUrl, (ImageView) holder.getView(R.id.countryIcon), R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
