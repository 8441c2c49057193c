/*
 * A LinearLayoutManager whose overrides all call through to the superclass, except that
 * scroll-state changes reach it only when the new state is 0.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the dragging and settling states are not passed
        // to the superclass.
        if (state == 0) {
            super.onScrollStateChanged(state);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * The one-argument LinearLayoutManager constructor sets vertical orientation without reverse
     * layout.
     */
    protected ViewPagerLayoutManager() {
        super(null);
    }
}
