/*
 * Binds ProfileDetail packages into selectable rows showing an amount, an optional bonus and an
 * optional price with currency. The row whose position equals selectedPosition gets the checked
 * background, and every other row gets the blank one.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;
import app.helper.AppHelper;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * Index of the highlighted row. The background is set only in convert, so after changing this
     * value the affected rows must be rebound.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, ProfileDetail profileDetail) {
        TitleBarBinding bind = TitleBarBinding.bind(holder.itemView);
        if (selectedPosition == getItemPosition(profileDetail)) {
            bind.itemLayout.setBackgroundResource(R.drawable.check_bg);
        } else {
            bind.itemLayout.setBackgroundResource(R.drawable.check_blank);
        }
        AppHelper.setViewTextTwo(new StringBuilder(), profileDetail.amount, "", bind.amountText);
        // INVISIBLE, unlike GONE, keeps the bonus text's space in the layout.
        if (TextUtils.isEmpty(profileDetail.bonus)) {
            bind.bonusText.setVisibility(View.INVISIBLE);
        } else {
            // media_bonus is formatted with the bonus as its only argument.
            bind.bonusText.setText(getContext().getString(R.string.media_bonus, new Object[]{profileDetail.bonus}));
            bind.bonusText.setVisibility(View.VISIBLE);
        }
        // The price needs both a price and a currency. If either is empty, the price view is
        // hidden and binding stops here.
        if (TextUtils.isEmpty(profileDetail.price) || TextUtils.isEmpty(profileDetail.currency)) {
            TextView textView = bind.priceText;
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        // The price goes into the builder first, and the currency is handed to the helper along
        // with the target view.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(profileDetail.price);
        AppHelper.setViewTextBuilder(stringBuilder, profileDetail.currency, bind.priceText);
        // 0 is View.VISIBLE.
        bind.priceText.setVisibility(0);
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
