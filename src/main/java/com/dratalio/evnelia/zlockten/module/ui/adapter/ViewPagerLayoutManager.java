/*
 * LinearLayoutManager subclass whose overrides forward to the base class. The exception is
 * onScrollStateChanged, which forwards state 0 only.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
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
    public void onScrollStateChanged(int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging and settling are not passed to the base
        // implementation.
        switch (newState) {
            case 0:
                super.onScrollStateChanged(newState);
            default:
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }
}
