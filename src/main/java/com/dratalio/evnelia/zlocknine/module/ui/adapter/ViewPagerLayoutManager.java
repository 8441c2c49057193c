/*
 * Linear layout manager that forwards attach, layout and both scroll methods unchanged. It passes
 * scroll-state changes to the parent class only when the new state is idle.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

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
  public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return super.scrollVerticallyBy(dx, recycler, state);
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return super.scrollHorizontallyBy(dx, recycler, state);
  }

  @Override
  public void onScrollStateChanged(int state) {
    // Dragging and settling states never reach the superclass; only SCROLL_STATE_IDLE is
    // forwarded.
    switch (state) {
      case RecyclerView.SCROLL_STATE_IDLE:
        super.onScrollStateChanged(state);
    }
  }

  protected ViewPagerLayoutManager() {
    super(null);
  }
}
