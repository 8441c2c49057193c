/*
 * Binds ProfileDetail items as selectable option rows. The item whose position equals
 * selectedPosition gets the highlighted background. The title shows region. The subtitle and
 * detail lines are filled only when their source fields are non-empty, and otherwise they are made
 * invisible.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Defaults to 0, so the first item is highlighted until this is set. Rows already bound keep
     * their old background until they are bound again.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail profileDetail) {
        ProfileDetail profileDetail2 = profileDetail;
        TitleBarBinding bind = TitleBarBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(profileDetail2)) {
            bind.iconLayout.setBackgroundResource(2131230829);
        } else {
            bind.iconLayout.setBackgroundResource(2131230826);
        }
        AppHelper.setViewTextTwo(new StringBuilder(), profileDetail2.region, "", bind.titleText);
        // hobby is placed into a string resource format. When it is empty the line is made
        // INVISIBLE (4), not GONE, so the row keeps its height.
        if (!TextUtils.isEmpty(profileDetail2.hobby)) {
            bind.subtitleText.setText(getContext().getString(2131755427, profileDetail2.hobby));
            bind.subtitleText.setVisibility(0);
        } else {
            bind.subtitleText.setVisibility(4);
        }
        // The detail line needs both occupation and website. For example, occupation set but
        // website empty leaves it invisible.
        if (TextUtils.isEmpty(profileDetail2.occupation) || TextUtils.isEmpty(profileDetail2.website)) {
            bind.detailText.setVisibility(4);
        } else {
            AppHelper.setViewTextBuilder(new StringBuilder().append(profileDetail2.occupation), profileDetail2.website, bind.detailText);
            bind.detailText.setVisibility(0);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
