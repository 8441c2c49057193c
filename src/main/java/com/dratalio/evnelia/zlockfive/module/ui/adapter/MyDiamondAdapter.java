/*
 * Binds ProfileDetail rows. The row at selectedPosition gets a highlighted background, region is
 * written into titleText through a_2.m0, and subtitleText and detailText appear only when their
 * source fields are non-empty. Hidden views use INVISIBLE, so they still take up space and every
 * row keeps the same height.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.a_2;
import app.ui.binding.TitleBarBinding;
import app.model.rank.ProfileDetail;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail,  BaseViewHolder> {
    /**
     * Holds the highlighted row's index; as an int field it starts at 0, so the first row is
     * highlighted until the owner assigns another value.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, ProfileDetail item) {
        TitleBarBinding binding = TitleBarBinding.bind(helper.itemView);

        // getItemPosition gives the item's index in the adapter's data, so the highlight follows
        // the data order.
        if (selectedPosition == getItemPosition(item)) {
            binding.iconLayout.setBackgroundResource(2131230829);
        }
        else {
            binding.iconLayout.setBackgroundResource(2131230826);
        }

        TextView view1 = binding.titleText;
        StringBuilder builder = new StringBuilder();
        a_2.m0(builder, item.region, "", view1);

        // A formatted string holding hobby fills subtitleText; a null or empty hobby hides it but
        // keeps its space.
        if (!TextUtils.isEmpty(item.hobby)) {
            binding.subtitleText.setText(getContext().getString(2131755427, item.hobby));
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
        else {
            binding.subtitleText.setVisibility(View.INVISIBLE);
        }

        // Both occupation and website must be non-empty; a_2.l0 receives a builder already holding
        // occupation, plus website and the target view.
        if (!TextUtils.isEmpty(item.occupation) && !TextUtils.isEmpty(item.website)) {
            TextView view2 = binding.detailText;
            StringBuilder builder2 = new StringBuilder();
            a_2.l0(builder2.append(item.occupation), item.website, view2);

            binding.detailText.setVisibility(View.VISIBLE);
        }
        else {
            binding.detailText.setVisibility(View.INVISIBLE);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
