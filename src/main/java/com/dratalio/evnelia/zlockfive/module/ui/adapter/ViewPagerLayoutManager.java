package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes layout and scrolling straight to LinearLayoutManager; attaching to a window, or scrolling
 * that comes to rest, always throws.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        throw null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state reaches the throw; the dragging and settling states return without
        // effect.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            throw null;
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
