/*
 * Binds RoomDetail cards: notice text, a label chosen from forbidden and valid, an icon set chosen
 * from the nickName flag and the current VipManager status, a rounded thumbnail loaded from
 * province, and a second image from accid. VIP status is read fresh on each bind, so a change
 * shows only after rows are rebound.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import e.c.a.b_2;
import e.c.a.f_2;
import e.c.a.l.q.i_2;
import e.c.a.p.a_2;
import app.model.rank.StatusInfo;
import app.model.rank.RoomDetail;
import app.ui.binding.PictureItemBinding;
import app.net.VipManager;
import app.glide.transform.RoundedCornersTransform;

/**
 * The type Hot adapter.
 */
public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, RoomDetail room) {
        RoomDetail roomDetail = room;
        PictureItemBinding itemPictureBinding = PictureItemBinding.bind(baseViewHolder.itemView);
        baseViewHolder.setText(2131297067, roomDetail.roomNotice);
        // Visibility 0 is VISIBLE and 8 is GONE; forbidden and valid shows durationText, forbidden
        // alone shows nameText, and not forbidden hides both.
        if (roomDetail.forbidden) {
            if (roomDetail.valid) {
                itemPictureBinding.durationText.setVisibility(0);
                itemPictureBinding.nameText.setVisibility(8);
            } else {
                itemPictureBinding.durationText.setVisibility(8);
                itemPictureBinding.nameText.setVisibility(0);
            }
        } else {
            itemPictureBinding.durationText.setVisibility(8);
            itemPictureBinding.nameText.setVisibility(8);
        }
        StatusInfo vipInfo = VipManager.getInstance().vipInfo;
        // The literal comes first so a null nickName falls through to the VIP checks; in this
        // branch muted picks which of two views shows.
        if ("3".equals(roomDetail.nickName)) {
            baseViewHolder.setVisible(2131296603, !roomDetail.muted);
            baseViewHolder.setVisible(2131296615, roomDetail.muted);
            itemPictureBinding.thumbnailImage.setVisibility(8);
            itemPictureBinding.selectIcon.setVisibility(8);
        } else if (vipInfo == null) {
            itemPictureBinding.selectIcon.setVisibility(8);
            itemPictureBinding.checkIcon.setVisibility(8);
            itemPictureBinding.editIcon.setVisibility(8);
            itemPictureBinding.thumbnailImage.setVisibility(0);
        } else if (!vipInfo.enabled || !roomDetail.forbidden) {
            itemPictureBinding.selectIcon.setVisibility(8);
            itemPictureBinding.checkIcon.setVisibility(8);
            itemPictureBinding.editIcon.setVisibility(8);
            itemPictureBinding.thumbnailImage.setVisibility(0);
        } else {
            itemPictureBinding.selectIcon.setVisibility(0);
            itemPictureBinding.checkIcon.setVisibility(8);
            itemPictureBinding.editIcon.setVisibility(8);
            itemPictureBinding.thumbnailImage.setVisibility(8);
        }
        Context context = getContext();
        String thumbnailUrl = roomDetail.province;
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296605);
        // An empty or null province skips the request and shows the placeholder resource directly.
        if (TextUtils.isEmpty(thumbnailUrl)) {
            imageView.setImageResource(R.mipmap.normal_placeholder);
        } else {
            a_2 request = e.a.c.a.a_2.f(2131623947);
            request.g(i_2.b);
            // Corner radius is the value Helpers.n returns for 10 in this context.
            request.t(new RoundedCornersTransform(Helpers.n(context, 10)), true);
            f_2 requestBuilder = b_2.e(context).j();
            requestBuilder.F = thumbnailUrl;
            requestBuilder.J = true;
            requestBuilder.a(request).D(imageView);
        }
        // The second image comes from accid with the country placeholder and is loaded whichever
        // branch ran above.
        Helpers.R(getContext(), roomDetail.accid, (ImageView) baseViewHolder.getView(2131296572), R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
