/*
 * Binds RoomDetail rows. Each row gets a notice text and one of two labels chosen from the
 * forbidden and valid flags. The icons shown depend on the item's nickName and the VipManager
 * status read on every bind. An image is loaded from province, with a placeholder when it is
 * empty.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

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
import app.ui.binding.PictureItemBinding;
import app.net.manager.VipManager;
import e.core.app.module.ui.widget.RoundedCorners;
import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;

public class HotAdapter extends BaseQuickAdapter<RoomDetail,  BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomDetail item) {
        // Binding to the itemView gives typed access to the same views that helper reaches by id.
        PictureItemBinding binding = PictureItemBinding.bind(helper.itemView);

        helper.setText(R.id.forbidden_layout, item.roomNotice);
        // There are three outcomes: forbidden and valid shows only durationText, forbidden but not
        // valid shows only nameText, and not forbidden hides both.
        if (item.forbidden) {
            if (item.valid) {
                binding.durationText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
            }
            else {
                binding.durationText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
            }
        }
        else {
            binding.durationText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
        }

        VipManager manager = VipManager.getInstance();
        StatusInfo status = manager.vipInfo;
        // A nickName of "3" is checked first and wins over any VIP state; muted toggles slot_text
        // and edit_icon against each other, so exactly one of them is visible.
        if ("3".equals(item.nickName)) {
            helper.setVisible(R.id.slot_text, !item.muted);
            helper.setVisible(R.id.edit_icon, item.muted);
            binding.thumbnailImage.setVisibility(View.GONE);
            binding.selectIcon.setVisibility(View.GONE);
        }
        else if (status == null) {
            binding.selectIcon.setVisibility(View.GONE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.VISIBLE);
        }
        else if (status.enabled && item.forbidden) {
            binding.selectIcon.setVisibility(View.VISIBLE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.GONE);
        }
        else {
            binding.selectIcon.setVisibility(View.GONE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            binding.thumbnailImage.setVisibility(View.VISIBLE);
        }

        Context context = getContext();
        String url = item.province;
        ImageView imageView = (ImageView) helper.getView(R.id.slide_image);

        // TextUtils.isEmpty treats null and "" alike, so both skip the request and show the
        // bundled placeholder directly.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.normal_placeholder);
        }
        else {
            // Only a non-empty province reaches this branch, so the url stored on the builder
            // below is never empty.
            a_2 options = e.a.c.a.a_2.f(2131623947);
            options.g(i_2.b);
            int rounding = Helpers.m(context, 10);
            options.t(new RoundedCorners(rounding), true);
            f_2 builder = b_2.e(context).j();
            builder.F = url;
            builder.J = true;
            builder.a(options).D(imageView);
        }

        // The level image loads from accid, separately from the province image above, and passes
        // the country placeholder.
        Helpers.Q(getContext(), item.accid, (ImageView) helper.getView(R.id.img_level), R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
