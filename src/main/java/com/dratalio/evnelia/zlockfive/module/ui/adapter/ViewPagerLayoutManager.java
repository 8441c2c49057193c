package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes layout and scrolling straight to LinearLayoutManager, including attaching to a window and
 * scrolling that comes to rest.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state is passed to the base class; the dragging and settling states return
        // without effect.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            super.onScrollStateChanged(state);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }
}
