/*
 * Adapter over string items. Each bind calls refresh, a public method with an empty body.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySpaceVideosAdapter extends BaseQuickAdapter {
	@Override
	public void convert(BaseViewHolder holder, Object o) {
		String item = (String) o;
		refresh();
	}

	public void refresh() {
	}

	protected MySpaceVideosAdapter() {
		super(0);
	}
}
