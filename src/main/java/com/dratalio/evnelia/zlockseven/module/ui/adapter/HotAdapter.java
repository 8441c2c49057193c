/*
 * Binds RoomDetail items into picture cards. roomNotice goes into priceText, and the forbidden and
 * valid flags choose between nameText and durationText. The icon overlay depends on the item's
 * nickName and on the shared VipManager vipInfo, which is read afresh on each bind. The cover from
 * province is loaded with rounded corners, or a placeholder is used when it is empty, and a flag
 * image is loaded from accid.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
import app.net.api2.VipManager;
import app.client.main.feature.module.widget.RoundCornerTransformation;

public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomDetail item) {
        PictureItemBinding itemBinding = PictureItemBinding.bind(helper.itemView);

        helper.setText(R.id.priceText, item.roomNotice);

        // Only forbidden items show a label: valid ones show durationText and invalid ones show
        // nameText. Items that are not forbidden hide both.
        if (item.forbidden) {
            if (item.valid) {
                itemBinding.nameText.setVisibility(View.GONE);
                itemBinding.durationText.setVisibility(View.VISIBLE);
            } else {
                itemBinding.nameText.setVisibility(View.VISIBLE);
                itemBinding.durationText.setVisibility(View.GONE);
            }
        } else {
            itemBinding.nameText.setVisibility(View.GONE);
            itemBinding.durationText.setVisibility(View.GONE);
        }

        VipManager userManager = VipManager.getInstance();
        StatusInfo vipBrowse = userManager.vipInfo;
        // A nickName of "3" takes precedence over any VIP state: muted shows checkIcon in place of
        // editIcon, and both the thumbnail and selectIcon are hidden.
        if ("3".equals(item.nickName)) {
            helper.setVisible(R.id.editIcon, !item.muted);
            helper.setVisible(R.id.checkIcon, item.muted);

            itemBinding.thumbnailImage.setVisibility(View.GONE);
            itemBinding.selectIcon.setVisibility(View.GONE);
        } else if (vipBrowse == null) {
            itemBinding.selectIcon.setVisibility(View.GONE);
            itemBinding.checkIcon.setVisibility(View.GONE);
            itemBinding.editIcon.setVisibility(View.GONE);

            itemBinding.thumbnailImage.setVisibility(View.VISIBLE);
        } else if (vipBrowse.enabled && item.forbidden) {
            itemBinding.selectIcon.setVisibility(View.VISIBLE);
            itemBinding.checkIcon.setVisibility(View.GONE);
            itemBinding.editIcon.setVisibility(View.GONE);

            itemBinding.thumbnailImage.setVisibility(View.GONE);
        } else {
            itemBinding.selectIcon.setVisibility(View.GONE);
            itemBinding.checkIcon.setVisibility(View.GONE);
            itemBinding.editIcon.setVisibility(View.GONE);

            itemBinding.thumbnailImage.setVisibility(View.VISIBLE);
        }

        Context context = getContext();
        String cover = item.province;
        ImageView thumbnailImage = helper.getView(R.id.thumbnailImage);
        // TextUtils.isEmpty covers both null and "", so either case uses the local placeholder and
        // makes no request.
        if (TextUtils.isEmpty(cover)) {
            thumbnailImage.setImageResource(R.mipmap.normal_placeholder);
        } else {
            a_2 options = e.a.c.a.a_2.f(2131623947);
            options.g(i_2.b);
            // The corner radius is Helpers.p(context, 10) for this context, applied through t
            // together with the g(i_2.b) option set just before.
            options.t(new RoundCornerTransformation(Helpers.p(context, 10)), true);
            f_2 request = b_2.e(context).j();
            // The cover string is set on the request before a_2 options are applied and D targets
            // the thumbnail view.
            request.F = cover;
            request.J = true;
            request.a(options).D(thumbnailImage);
        }

        ImageView flagImage = helper.getView(R.id.flagImage);

        // The flag is loaded for every item, whichever overlay branch ran above.
        Helpers.T(getContext(), item.accid, flagImage, R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
