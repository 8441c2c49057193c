/*
 * A LinearLayoutManager whose scroll, layout and attach overrides only delegate to the base class.
 * The one change is in onScrollStateChanged, which forwards the state to the base class only when
 * it is 0, the idle state.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Dragging and settling states (1 and 2) are dropped here, so the base class only sees
        // changes to the idle state.
        if (state == 0) {
            super.onScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }
}
