/*
 * Binds a room card from a RoomDetail: the name, an online or offline indicator, either gender
 * icons or a VIP or normal badge, a rounded cover image and a country icon. The badge choice reads
 * the VipManager singleton's vipInfo on every bind, so a change there reaches only rows bound
 * afterwards.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.image2.ImageLoader;
import app.chat.model.VipManager;
import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.ui.binding.PictureItemBinding;
import app.preview.holder.RoundedTransform;
import e.c.a.b_2;
import e.c.a.f_2;
import e.c.a.l.q.i_2;
import e.c.a.p.a_2;

public class HotAdapter extends BaseQuickAdapter<RoomDetail, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomDetail item) {

        PictureItemBinding binding = PictureItemBinding.bind(helper.itemView);

        helper.setText(R.id.tv_follow, item.name);
        // showStatus gates both indicators. When it is false, neither the online nor the offline
        // view is shown, whatever online holds.
        if (item.showStatus) {
            if (item.online) {
                binding.onlineView.setVisibility(View.VISIBLE);
                binding.offlineView.setVisibility(View.GONE);
            } else {
                binding.onlineView.setVisibility(View.GONE);
                binding.offlineView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.onlineView.setVisibility(View.GONE);
            binding.offlineView.setVisibility(View.GONE);
        }

        // May be null. The null case below shows the normal badge, the same as a non-VIP status.
        StatusInfo statusInfo = VipManager.getInstance().vipInfo;

        // Type "3" rows show a gender icon picked by isMale instead of any badge, and the string
        // compare is null-safe for item.type. tagView and labelView are not set in this branch.
        if ("3".equals(item.type)) {
            helper.setVisible(R.id.iv_female, !item.isMale).setVisible(R.id.iv_male, item.isMale);
            binding.normalView.setVisibility(View.GONE);
            binding.vipView.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.iv_female, false).setVisible(R.id.iv_male, false);
            if (statusInfo == null) {
                binding.vipView.setVisibility(View.GONE);
                binding.tagView.setVisibility(View.GONE);
                binding.labelView.setVisibility(View.GONE);
                binding.normalView.setVisibility(View.VISIBLE);
            } else {
                // The VIP badge needs both a VIP status and a row with showStatus. For example,
                // isVip true with showStatus false still falls to the normal badge.
                if (statusInfo.isVip && item.showStatus) {
                    binding.vipView.setVisibility(View.VISIBLE);
                    binding.tagView.setVisibility(View.GONE);
                    binding.labelView.setVisibility(View.GONE);
                    binding.normalView.setVisibility(View.GONE);
                } else {
                    binding.vipView.setVisibility(View.GONE);
                    binding.tagView.setVisibility(View.GONE);
                    binding.labelView.setVisibility(View.GONE);
                    binding.normalView.setVisibility(View.VISIBLE);
                }
            }
        }

        Context context = getContext();
        String coverUrl = item.coverUrl;
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        // An empty or null coverUrl sets normal_placeholder directly and builds no request.
        if (TextUtils.isEmpty(coverUrl)) {
            imageView.setImageResource(R.mipmap.normal_placeholder);
        } else {
            // Otherwise a request for coverUrl is built. It uses the options from
            // AppHelper.placeholderOptions plus a RoundedTransform sized by
            // ImageLoader.dp2px(context, 10), and is aimed at imageView.
            a_2 options = AppHelper.placeholderOptions(2131623947);
            options.g(i_2.b);
            options.t(new RoundedTransform(ImageLoader.dp2px(context, 10)), true);
            f_2 requestBuilder = b_2.e(context).j();
            requestBuilder.F = coverUrl;
            requestBuilder.J = true;
            requestBuilder.a(options).D(imageView);
        }

        // The country icon loads on every bind, with country_placeholder passed as the
        // placeholder.
        ImageLoader.loadImage(getContext(), item.countryIconUrl, (ImageView) helper.getView(R.id.iv_label), R.mipmap.country_placeholder);
    }

    protected HotAdapter() {
        super(0);
    }
}
