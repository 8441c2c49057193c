/*
 * Lists the users who visited the profile in a spaced three-column grid, loaded by one request
 * with an empty body. The size of the reply goes into the count text. The footer view is hidden
 * whether the request succeeds or fails.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.SeeMeAdapter;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.helper.AppHelper;
import app.model.rank.RoomInfo;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.ListPanelBinding2;
import app.ui.widget.ItemSpacingDecoration;

import java.util.List;

/**
 * The users who opened my profile, newest first.
 */
public class SeeMeActivity extends BaseActivity<ListPanelBinding2> {

    public SeeMeAdapter seeMeAdapter;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, SeeMeActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListPanelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.iv_pay_back).setOnClickListener(v -> finish());
        // Starts with no items; the request's reply fills it.
        seeMeAdapter = new SeeMeAdapter(null);
        binding.itemList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.itemList.addItemDecoration(new ItemSpacingDecoration(8));
        binding.itemList.setAdapter(seeMeAdapter);
        // A bare Object serves as the request body, since the call needs one and this request has
        // no fields.
        HttpClient.getInstance().postJson(ApiConfig.VISITORS, this, new Object(), new ApiCallback<List<RoomInfo>>() {
            @Override
            public void onBizSuccess(List<RoomInfo> data, String message) {
                binding.footerInclude.getRoot().setVisibility(View.GONE);
                // The count is the number of entries in this reply; a list of twelve visitors
                // shows 12.
                binding.countText.setText(String.valueOf(data.size()));
                seeMeAdapter.setNewInstance(data);
            }

            @Override
            public void onBizError(int httpCode, int bizCode, String message, List<RoomInfo> data) {
                // On failure the count text and the grid are left as they were, with the grid
                // still holding no items.
                binding.footerInclude.getRoot().setVisibility(View.GONE);
            }
        });
    }
}
