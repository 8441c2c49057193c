/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): a list whose rows are drawn
 * by providers, one provider a view type.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public final SparseArray<BaseItemProvider<Object>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    /** The view type of the row at the position. */
    public abstract int getItemType(List<? extends T> data, int position);

    @SuppressWarnings("unchecked")
    public void addItemProvider(BaseItemProvider<?> provider) {
        provider.adapter = this;
        providers.put(provider.getItemViewType(), (BaseItemProvider<Object>) provider);
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : getItemType(data, position);
    }

    @Override
    public int layoutIdOf(int viewType) {
        // A view type with no provider added gets null here and fails with a NullPointerException,
        // where the library throws an IllegalStateException naming the missing view type.
        return providers.get(viewType).getLayoutId();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        for (int i = 0; i < providers.size(); i++) {
            providers.valueAt(i).context = recyclerView.getContext();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || getItemViewType(position) == EMPTY_VIEW) {
            onBindViewHolder(holder, position);
        } else {
            providers.get(holder.getItemViewType()).convert(holder, data.get(position), payloads);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }
}
