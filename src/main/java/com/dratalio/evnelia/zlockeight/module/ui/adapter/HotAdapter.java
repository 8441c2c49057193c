/*
 * Binds RoomDetail items into room cards. Each bind reads the shared vip state from VipManager.
 * The item's forbidden and valid flags switch the duration and name labels. The nickName and the
 * vip state pick which action icons show. Glide loads a cover from item.province with rounded
 * corners, and ImageLoader loads a country icon from item.accid.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import common.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.PictureItemBinding;
import app.net.api.VipManager;
import com.core.app.module.view.transform.CornerTransformation;
import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.helper.AppHelper;

/**
 * 热门房间
 */
public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, RoomDetail item) {
        PictureItemBinding binding = PictureItemBinding.bind(helper.itemView);
        helper.setText(R.id.room_name, item.roomNotice);
        // The duration text shows only for rooms that are both forbidden and valid. The name text
        // shows only for rooms that are forbidden and not valid. Rooms that are not forbidden hide
        // both.
        if (item.forbidden) {
            if (item.valid) {
                binding.durationText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
            } else {
                binding.durationText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.durationText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
        }
        StatusInfo vipInfo = VipManager.getInstance().vipInfo;
        // Both action icons start hidden because holders are recycled; only the nickName branch
        // below turns one of them back on.
        helper.setVisible(R.id.delete_icon, false);
        helper.setVisible(R.id.report_icon, false);
        // A nickName of "3" takes priority over the vip state. Muted rows show the report icon and
        // other rows show the delete icon, while the thumbnail and select icon are hidden. Putting
        // the constant first means a null nickName just fails the test.
        if ("3".equals(item.nickName) ) {
            helper.setVisible(R.id.delete_icon, !item.muted);
            helper.setVisible(R.id.report_icon, item.muted);
            binding.thumbnailImage.setVisibility(View.GONE);
            binding.selectIcon.setVisibility(View.GONE);
        }else if (vipInfo == null) {
            binding.selectIcon.setVisibility(View.GONE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.VISIBLE);
        } else if (vipInfo.enabled && item.forbidden) {
            binding.selectIcon.setVisibility(View.VISIBLE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.GONE);
        } else {
            binding.selectIcon.setVisibility(View.GONE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.VISIBLE);
        }
        Context context = getContext();
        String imageUrl = item.province;
        ImageView roomImage = (ImageView) helper.getView(R.id.room_image);
        // A null or empty url skips Glide entirely and shows the local placeholder at once.
        if (TextUtils.isEmpty(imageUrl)) {
            roomImage.setImageResource(R.mipmap.normal_placeholder);
        } else {
            RequestOptions options = AppHelper.placeholderOptions(2131623947);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The corner radius is 10dp, converted to pixels with the current context's density.
            options.transform(new CornerTransformation(ImageLoader.dpToPx(context, 10)), true);
            RequestBuilder builder = Glide.with(context).asBitmap();
            // 设置要加载的图片地址
            builder.model = imageUrl;
            // Glide's into() refuses to run unless isModelSet is true, so the flag has to be set
            // together with model when load() is not called.
            builder.isModelSet = true;
            builder.apply(options).into(roomImage);
        }
        // The country icon loads from item.accid on every row, whichever branch ran above.
        ImageLoader.loadImage(getContext(), item.accid, (ImageView) helper.getView(R.id.country_icon), R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
