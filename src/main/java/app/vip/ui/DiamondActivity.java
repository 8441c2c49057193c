package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dratalio.evnelia.zlockfour.module.ui.adapter.MyDiamondAdapter;

import app.base.BaseActivity;
import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.ui.binding.FragmentListBinding;

import java.util.ArrayList;

/**
 * Diamond purchase screen; open passes the adapter's item ids to PayActivity with type "1".
 */
public class DiamondActivity extends BaseActivity<FragmentListBinding> {

	public MyDiamondAdapter diamondAdapter;

	public static void start(Context context) {
		AppHelper.startActivityOf(context, DiamondActivity.class);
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
		// Nothing happens until an item is selected, because selectedPosition is negative before
		// that.
		if (diamondAdapter != null && diamondAdapter.selectedPosition >= 0) {
			ArrayList<String> idArrayList = new ArrayList<>();
			useForLoop(idArrayList);
			PayActivity.start(this, idArrayList, "1");
		}
	}

	/**
	 * Collects the nickname of every adapter item, not only the selected one, so PayActivity
	 * receives the full list.
	 */
	private void useForLoop(ArrayList<String> idArrayList) {
		ProfileDetail profileDetail = diamondAdapter.getItem(diamondAdapter.selectedPosition);
		for (int j = 0; j < diamondAdapter.getItemCount(); j++) {
			ProfileDetail item = diamondAdapter.getItem(j);
			idArrayList.add(item.nickname);
		}
	}
}
