/*
 * A LinearLayoutManager whose overridden scroll, attach and layout callbacks each pass straight to
 * the superclass, so it lays out and scrolls like the plain base class.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    @Override
    public void onScrollStateChanged(int state) {
        // Scroll state changes are delegated to the superclass.
        super.onScrollStateChanged(state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns the distance the superclass actually scrolled, which can be less than dy at
        // either end of the list.
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    protected ViewPagerLayoutManager() {
        // The Context-only LinearLayoutManager constructor gives a vertical, non-reversed layout.
        super(null);
    }
}
