/*
 * VIP screen: once an item is selected in vipAdapter, open collects the nickname of every adapter
 * item, not just the selected one. It then launches PayActivity with that list and type "2"; back
 * finishes the activity.
 */
package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dratalio.evnelia.zlockfour.module.ui.adapter.VipAdapter;

import app.base.BaseActivity;
import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.ui.binding.FragmentHomeBinding;

import java.util.ArrayList;

public class VipActivity extends BaseActivity<FragmentHomeBinding> {

	public VipAdapter vipAdapter;

	public static void start(Context context) {
		AppHelper.startActivityOf(context, VipActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		throw null;
	}

	public void back(View view) {
		finish();
	}

	public void open(View view) {
		// Does nothing without an adapter or when selectedPosition is below 0.
		if (vipAdapter != null && vipAdapter.selectedPosition >= 0) {
			ArrayList<String> idArrayList = new ArrayList<>();
			useForLoop(idArrayList);
			PayActivity.start(this, idArrayList, "2");
		}
	}

	private void useForLoop(ArrayList<String> idArrayList) {
		ProfileDetail profileDetail = vipAdapter.getItem(vipAdapter.selectedPosition);
		// With three adapter items the list receives three nicknames in adapter order, whichever
		// item is selected.
		for (int j = 0; j < vipAdapter.getItemCount(); j++) {
			ProfileDetail item = vipAdapter.getItem(j);
			idArrayList.add(item.nickname);
		}
	}
}
