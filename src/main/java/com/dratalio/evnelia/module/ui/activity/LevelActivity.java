/*
 * Shows the user's level on a progress arc and the level ranges in a list. onCreate wires the
 * views and requests the level data with an empty body. openLevel takes a PageResult and fills the
 * arc, the number label and the adapter.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.LevelAdapter;

import app.base.BaseActivity;
import app.evnelia.ui.listener.LevelCallback;
import app.evnelia.ui.listener.NoScrollLinearLayoutManager;
import app.helper.AppHelper;
import app.model.rank.PageResult;
import app.model.rank.RangeBean;
import app.net.service.HttpClient;
import app.ui.binding.ProgressBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * My level on the arc, and the level ranges below it.
 */
public class LevelActivity extends BaseActivity<ProgressBinding> {

    public LevelAdapter levelAdapter;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, LevelActivity.class);
    }

    /** The first row is the adapter's header. */
    public static void openLevel(LevelActivity activity, PageResult data) {
        activity.binding.progressArc.setProgress(data.pageIndex);
        activity.binding.labelOne.setText(String.valueOf(data.pageIndex));
        List<RangeBean> rows = new ArrayList<>();
        // An empty RangeBean goes first as the header row, so the adapter has at least one row
        // even when rangeList is null.
        rows.add(new RangeBean());
        if (data.rangeList != null) {
            rows.addAll(data.rangeList);
            // The maximum is the range count, so with pageIndex 3 and five ranges the arc shows 3
            // of 5 and the list holds six rows. With no ranges the maximum is left unchanged.
            activity.binding.progressArc.setMax(data.rangeList.size());
        }
        activity.levelAdapter.setNewInstance(rows);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        // Only the views present in this layout are wired; the null slots must not be used on this
        // screen.
        binding = new ProgressBinding((FrameLayout) findViewById(R.id.level_root), findViewById(R.id.level_arc),
                null, null, findViewById(R.id.level_back), null, null, null, null, null,
                findViewById(R.id.level_list), null, findViewById(R.id.level_number), null, null);
        binding.imageOne.setOnClickListener(v -> finish());
        levelAdapter = new LevelAdapter();
        binding.recyclerList.setLayoutManager(new NoScrollLinearLayoutManager(this, this));
        binding.recyclerList.setAdapter(levelAdapter);
        showLoading();
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/vw-4493aJx8K7yvUBzHX89uy4SrIpv2o5N41FV4NUaU=", this, new Object(), new LevelCallback(this));
    }
}
