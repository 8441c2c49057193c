/*
 * Binds ProfileDetail items to item_vip cells through TextGroupBinding. The item at
 * selectedPosition gets the selected background and all others the normal one. Occupation, region
 * and website fill the text fields, and the hobby line is shown only when there is a hobby.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * -1 means no row is highlighted. Backgrounds are set only in convert, so after changing this
     * the affected rows must be rebound before the highlight moves.
     */
    public int selectedPosition = -1;

    public VipAdapter(@Nullable List<ProfileDetail> data) {
        super(R.layout.item_vip, data);
    }


    @Override
    public void convert(BaseViewHolder helper, ProfileDetail item) {
        TextGroupBinding cellVh = TextGroupBinding.bind(helper.itemView);
        // The item's position is looked up in the data list and compared with selectedPosition.
        if (selectedPosition == getItemPosition(item)) {
            cellVh.iconLayout.setBackgroundResource(R.drawable.bg_vip_selected);
        } else {
            cellVh.iconLayout.setBackgroundResource(R.drawable.bg_vip_normal);
        }
        cellVh.firstText.setText(item.occupation);
        // Region is formatted through the R.string.age resource.
        cellVh.secondText.setText(getContext().getString(R.string.age, item.region));
        cellVh.forthText.setText(item.website);
        cellVh.firstText.setText(item.occupation);
        cellVh.secondText.setText(getContext().getString(R.string.age, item.region));
        cellVh.forthText.setText(item.website);
        // An empty or null hobby hides the view, so a recycled cell does not keep showing another
        // row's hobby.
        if (!TextUtils.isEmpty(item.hobby)) {
            cellVh.thirdText.setText(getContext().getString(R.string.hobbits_x, item.hobby));
            cellVh.thirdText.setVisibility(View.VISIBLE);
        } else {
            cellVh.thirdText.setVisibility(View.GONE);
        }
    }
}
