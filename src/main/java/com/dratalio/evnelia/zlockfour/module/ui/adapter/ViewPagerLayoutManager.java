/*
 * LinearLayoutManager subclass in which attach, layout and both scroll overrides pass straight to
 * the base class; its one change is that scroll state updates reach the base only when the list is
 * idle.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Dragging and settling states stop here, so the base class sees only SCROLL_STATE_IDLE.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            super.onScrollStateChanged(state);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }
}
