/*
 * A LinearLayoutManager subclass whose overrides all call straight through to the superclass. Its
 * scroll-state switch does nothing on idle, so it lays out and scrolls exactly like
 * LinearLayoutManager. The constructor is protected, so only subclasses or code in this package
 * can create one.
 */
package com.dratalio.evnelia.module.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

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
        // Only the idle state is matched, and its branch takes no action.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                break;
        }
    }

    protected ViewPagerLayoutManager() {
        // The LinearLayoutManager(Context) constructor gives vertical orientation without reverse
        // layout.
        super(null);
    }
}
