/*
 * Binds RoomDetail items to a picture card. It sets the notice text, shows the duration or name
 * label from the forbidden and valid flags, and picks which corner icons show from the item's
 * nickName and the current VIP info. It then loads a cover and a flag image. The cover goes
 * through Glide with a rounded-corner transform, or is replaced by a placeholder when the URL is
 * empty. VIP state is read from the VipManager singleton on each bind, so rows already drawn only
 * change after they are bound again.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import support.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.ui.binding.PictureItemBinding;
import app.net.client.VipManager;
import app.core.main.module.ui.transform.RoundCornerTransform;

public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, RoomDetail roomDetail) {
        RoomDetail roomDetail2 = roomDetail;
        PictureItemBinding bind = PictureItemBinding.bind(baseViewHolder.itemView);
        baseViewHolder.setText(2131297067, roomDetail2.roomNotice);
        // Only forbidden items show a label: the duration text when the item is also valid, the
        // name text otherwise. Items that are not forbidden hide both, so at most one label is
        // ever visible.
        if (roomDetail2.forbidden) {
            if (roomDetail2.valid) {
                bind.durationText.setVisibility(0);
                bind.nameText.setVisibility(8);
            } else {
                bind.durationText.setVisibility(8);
                bind.nameText.setVisibility(0);
            }
        } else {
            bind.durationText.setVisibility(8);
            bind.nameText.setVisibility(8);
        }
        // Read fresh per bind; a null value is handled as a user without VIP info in the branches
        // below.
        StatusInfo statusInfo = VipManager.getInstance().vipInfo;
        // A nickName of "3" is checked before VIP state. The muted flag makes exactly one of the
        // two views visible: for example, muted true hides the first and shows the second.
        if ("3".equals(roomDetail2.nickName)) {
            baseViewHolder.setVisible(2131296603, !roomDetail2.muted);
            baseViewHolder.setVisible(2131296615, roomDetail2.muted);
            bind.thumbnailImage.setVisibility(8);
            bind.selectIcon.setVisibility(8);
        } else if (statusInfo == null) {
            bind.selectIcon.setVisibility(8);
            bind.checkIcon.setVisibility(8);
            bind.editIcon.setVisibility(8);
            bind.thumbnailImage.setVisibility(0);
        } else if (statusInfo.enabled && roomDetail2.forbidden) {
            bind.selectIcon.setVisibility(0);
            bind.checkIcon.setVisibility(8);
            bind.editIcon.setVisibility(8);
            bind.thumbnailImage.setVisibility(8);
        } else {
            bind.selectIcon.setVisibility(8);
            bind.checkIcon.setVisibility(8);
            bind.editIcon.setVisibility(8);
            bind.thumbnailImage.setVisibility(0);
        }
        Context context = getContext();
        String coverUrl = roomDetail2.coverUrl;
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296605);
        // TextUtils.isEmpty covers null as well, so a missing URL starts no Glide request.
        if (TextUtils.isEmpty(coverUrl)) {
            imageView.setImageResource(R.mipmap.normal_placeholder);
        } else {
            // The options combine a placeholder, a disk cache strategy and a rounded-corner
            // transform whose radius is 10 dp converted to pixels for this context.
            BaseRequestOptions options = AppHelper.placeholderOptions(2131623947);
            options.diskCacheStrategy(DiskCacheStrategy.b);
            options.transform(new RoundCornerTransform(ImageLoader.dp2px(context, 10)), true);
            RequestBuilder requestBuilder = Glide.with(context).j();
            // The URL is set as the request model directly, and the flag is set with it, before
            // the options are applied and into() starts the load.
            requestBuilder.model = coverUrl;
            requestBuilder.isModelSet = true;
            requestBuilder.apply(options).into(imageView);
        }
        // The item's accid is passed as the image source for the flag view, with the country
        // placeholder.
        ImageLoader.loadImage(getContext(), roomDetail2.accid, (ImageView) baseViewHolder.getView(2131296572), R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
