package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.module.ui.adapter.MyDiamondAdapter;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.CurrentDiamondCallback;
import app.evnelia.ui.listener.CurrentDiamondInfoCallback;
import app.evnelia.ui.listener.CurrentDiamondItemClickListener;
import app.evnelia.ui.listener.CurrentDiamondTextCallback;
import app.helper.AppHelper;
import app.model.rank.NameBean;
import app.model.rank.ProfileDetail;
import app.net.service.HttpClient;
import app.ui.binding.FragmentListBinding;
import app.ui.popup.ExitPopup;

import java.util.ArrayList;

/**
 * Diamond purchase screen; open passes the adapter's item ids to the pay centre with type "1".
 */
public class CurrentDiamondActivity extends BaseActivity<FragmentListBinding> {

	public MyDiamondAdapter diamondAdapter;
	public NameBean nameInfo;
	public ExitPopup exitPopup;

	public static void start(Context context) {
		AppHelper.startActivityOf(context, CurrentDiamondActivity.class);
	}

	/**
	 * Lets the callback classes hide the loading view through the activity.
	 */
	public static void hideLoading(CurrentDiamondActivity activity) {
		activity.hideLoading();
	}

	/**
	 * Loads the diamond packages and the text of the leave popup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = FragmentListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The list starts empty until the package request answers.
		diamondAdapter = new MyDiamondAdapter(null);
		diamondAdapter.setOnItemClickListener(new CurrentDiamondItemClickListener(this));
		binding.topList.setLayoutManager(new LinearLayoutManager(this));
		binding.topList.setAdapter(diamondAdapter);
		showLoading();
		// The two requests are sent together and can answer in either order. An empty Object is
		// the body.
		HttpClient.getInstance().postJson(ApiConfig.DIAMOND_PACKAGES, this, new Object(), new CurrentDiamondCallback(this));
		HttpClient.getInstance().postJson(ApiConfig.DIAMOND_LEAVE_TEXT, this, new Object(), new CurrentDiamondInfoCallback(this));
	}

	/** The balance, again each time the screen shows, as a purchase may have raised it. */
	@Override
	public void onResume() {
		super.onResume();
		HttpClient.getInstance().postJson(ApiConfig.DIAMOND_BALANCE, this, new Object(), new CurrentDiamondTextCallback(this));
	}

	/** Back asks before leaving, with the server's text. */
	@Override
	public void onBackPressed() {
		// The popup is built once and reused. Its title is set only at that first build, so text
		// arriving after the first back press is not shown.
		if (exitPopup == null) {
			exitPopup = new ExitPopup(this);
			if (nameInfo != null) {
				// The server's text is rendered as HTML.
				exitPopup.titleView.setText(Html.fromHtml(nameInfo.name));
			}
		}
		exitPopup.popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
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
			// The selected item's nickname is passed alongside the whole list, with type "1".
			PayCenterActivity.start(this, idArrayList, "1", diamondAdapter.getItem(diamondAdapter.selectedPosition).nickname);
		}
	}

	/**
	 * Collects the nickname of every adapter item, not only the selected one, so the pay centre
	 * receives the full list.
	 */
	private void useForLoop(ArrayList<String> idArrayList) {
		ProfileDetail profileDetail = diamondAdapter.getItem(diamondAdapter.selectedPosition);
		// With 3 items the list gets 3 nicknames in adapter order, whichever one is selected.
		for (int j = 0; j < diamondAdapter.getItemCount(); j++) {
			ProfileDetail item = diamondAdapter.getItem(j);
			idArrayList.add(item.nickname);
		}
	}
}
