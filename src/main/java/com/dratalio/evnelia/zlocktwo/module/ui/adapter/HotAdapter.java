/*
 * Binds RoomDetail cards in three steps. It sets the poster text, then chooses the overlay texts
 * and icons from the item's forbidden, valid, nickName and muted fields and the shared VIP status.
 * Finally it loads province as a rounded thumbnail and accid into the flag view. vipInfo is read
 * from the VipManager singleton on every bind, so a status change shows only on rows bound
 * afterwards.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.image2.ImageLoader;
import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.net.client2.VipManager;
import app.ui.binding.PictureItemBinding;
import app.ui.transform.RoundedCornersTransformation;
import e.c.a.b_2;
import e.c.a.f_2;
import e.c.a.l.q.i_2;
import e.c.a.p.a_2;

public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {
    protected HotAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomDetail item) {
        BaseViewHolder baseViewHolder = helper;
        RoomDetail roomDetail = item;
        PictureItemBinding binding = PictureItemBinding.bind(helper.itemView);
        baseViewHolder.setText(R.id.posterText, roomDetail.roomNotice);
        // At most one of durationText and nameText is visible: duration when forbidden and valid,
        // name when forbidden but not valid, and neither when not forbidden.
        if (roomDetail.forbidden) {
            if (roomDetail.valid) {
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

        // A null vipInfo is treated below the same way as a status that does not show the select
        // icon.
        StatusInfo info = VipManager.getInstance().vipInfo;
        // When nickName equals "3", exactly one of micImage and muteImage is shown, chosen by
        // muted, and the thumbnail and select icon are hidden.
        if ("3".equals(roomDetail.nickName)) {
            baseViewHolder.setVisible(R.id.micImage, !roomDetail.muted);
            baseViewHolder.setVisible(R.id.muteImage, roomDetail.muted);
            binding.thumbnailImage.setVisibility(View.GONE);
            binding.selectIcon.setVisibility(View.GONE);
        } else {
            baseViewHolder.setVisible(R.id.micImage, false);
            baseViewHolder.setVisible(R.id.muteImage, false);
            if (info == null) {
                binding.selectIcon.setVisibility(View.GONE);
                binding.checkIcon.setVisibility(View.GONE);
                binding.editIcon.setVisibility(View.GONE);
                binding.thumbnailImage.setVisibility(View.VISIBLE);
            } else {
                // Only an enabled status on a forbidden room shows selectIcon instead of the
                // thumbnail; every other case hides the three icons and shows the thumbnail.
                if (info.enabled && roomDetail.forbidden) {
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
            }
        }
        Context context = getContext();
        String url2 = roomDetail.province;
        ImageView thumbnailImage = (ImageView) helper.getView(2131296605);
        // TextUtils.isEmpty covers both null and "", so in either case no request is built and
        // normal_placeholder is set directly.
        if (TextUtils.isEmpty(url2)) {
            thumbnailImage.setImageResource(R.mipmap.normal_placeholder);
        } else {
            // The options come from AppHelper.createOptions, receive i_2.b through g, and get a
            // corner transformation whose radius is 10 passed through ImageLoader.toPx for this
            // context.
            a_2 options = AppHelper.createOptions(2131623947);
            options.g(i_2.b);
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(ImageLoader.toPx(context, 10));

            options.t(transformation, true);
            // The request from b_2 gets the URL in F and J set to true before the options are
            // applied through a and the thumbnail view is passed to D.
            f_2 request = b_2.e(context).j();
            request.F = url2;
            request.J = true;
            request.a(options).D(thumbnailImage);
        }
        ImageLoader.loadImage(getContext(), roomDetail.accid, (ImageView) helper.getView(R.id.flag_image), R.mipmap.country_placeholder);
    }
}
