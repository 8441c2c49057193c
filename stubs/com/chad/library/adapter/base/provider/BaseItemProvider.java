/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): draws the rows of one view
 * type of a BaseProviderMultiAdapter.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import java.util.List;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {

    public Context context;
    public BaseProviderMultiAdapter adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T item);

    /** A partial bind: the payloads say what changed. */
    public void convert(BaseViewHolder holder, T item, List<?> payloads) {
    }

    public Context getContext() {
        return context;
    }

    public BaseProviderMultiAdapter getAdapter() {
        return adapter;
    }
}
