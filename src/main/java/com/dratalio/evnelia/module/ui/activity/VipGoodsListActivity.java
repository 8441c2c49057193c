/*
 * Offers the VIP plans: a horizontal banner list on top and a vertical plan list below. onCreate
 * starts three independent requests that fill the banners, the plans and the text of a leave
 * prompt. Back does not close the screen but shows that prompt. open() sends the selected plan,
 * together with every listed plan's nickname, to PayCenterActivity. The plan callback is a nested
 * class holding the activity; the other two callbacks are separate classes.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.module.ui.adapter.VipAdapter;
import com.dratalio.evnelia.module.ui.adapter.VipBannerAdapter;
import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.VipGoodsCallback;
import app.evnelia.ui.listener.VipIntroCallback;
import app.evnelia.ui.listener.VipItemClickListener;
import app.helper.AppHelper;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.FragmentHomeBinding;
import app.model.rank.NameBean;
import app.model.rank.ProfileDetail;
import app.ui.popup.PromptPopup;

import java.util.ArrayList;
import java.util.List;

public class VipGoodsListActivity extends BaseActivity<FragmentHomeBinding> {
    public static void start(Context context) {
        AppHelper.startActivityOf(context, VipGoodsListActivity.class);
    }

    /**
     * Starts with no data; VipPlansCallback fills it when the plans arrive.
     */
    public VipAdapter adapter;
    public VipBannerAdapter bannerAdapter;
    /**
     * Read only when the prompt is first built, so text that arrives after the first Back press
     * does not reach the title.
     */
    public NameBean popupData;
    /**
     * Built on the first Back press and reused for every later one.
     */
    public PromptPopup popup;

    public void back(View view) {
        finish();
    }

    /**
     * Loads the banners, the VIP plans and the text of the leave popup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bannerAdapter = new VipBannerAdapter();
        binding.topList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.topList.setAdapter(bannerAdapter);
        adapter = new VipAdapter(null);
        adapter.setOnItemClickListener(new VipItemClickListener(this));
        binding.bottomList.setLayoutManager(new LinearLayoutManager(this));
        binding.bottomList.setAdapter(adapter);
        // The three requests run independently, so the lists and the prompt text may be filled in
        // any order.
        HttpClient.getInstance().postJson(ApiConfig.VIP_BANNERS, this, new Object(), new VipGoodsCallback(this));
        HttpClient.getInstance().postJson(ApiConfig.VIP_PLANS, this, new Object(), new VipPlansCallback(this));
        HttpClient.getInstance().postJson(ApiConfig.VIP_LEAVE_TEXT, this, new Object(), new VipIntroCallback(this));
    }

    /** Back asks before leaving, with the server's text. */
    @Override
    public void onBackPressed() {
        // Only the first Back press builds the popup and sets its title; later presses just show
        // it again.
        if (popup == null) {
            popup = new PromptPopup(this);
            if (popupData != null) {
                // The server text is parsed as HTML, so tags in it format the title.
                popup.titleView.setText(Html.fromHtml(popupData.name));
            }
        }
        // Shown centred over the root on every Back press; super.onBackPressed is not called, so
        // Back by itself does not finish the activity.
        popup.popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    public void open(View view) {
        // Does nothing until a plan is selected; a negative selectedPosition means no selection.
        if (this.adapter == null || this.adapter.selectedPosition < 0) return;
        final ProfileDetail selected = this.adapter.getItem(this.adapter.selectedPosition);
        final ArrayList<String> ids = new ArrayList<>();
        // Collects every listed plan's nickname in list order; the selected plan's nickname is
        // passed separately as the last argument.
        for (int i = 0; i < this.adapter.getItemCount(); i += 1) {
            ids.add(this.adapter.getItem(i).nickname);
        }
        PayCenterActivity.start(this, ids, "2", selected.nickname);
    }

    /**
     * The VIP plans into the list.
     */
    public static class VipPlansCallback extends ApiCallback<List<ProfileDetail>> {

        /**
         * Held as a strong reference, so the activity stays reachable until the request completes.
         */
        public final VipGoodsListActivity activity;

        public VipPlansCallback(VipGoodsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(List<ProfileDetail> data, String message) {
            // Replaces whatever the list held with the reply's plans.
            activity.adapter.setNewInstance(data);
        }
    }
}
