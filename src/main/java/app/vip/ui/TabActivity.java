/*
 * Tabbed screen holding four pairs of normal and selected tab icons, lists of tab entries and
 * fragments, and an RxPermissions instance bound to this activity. onNewIntent stores each new
 * intent with setIntent, so later getIntent calls return the newest intent rather than the one
 * that launched the activity.
 */
package app.vip.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratalio.evnelia.R;

import app.base.BaseActivity;
import app.ui.binding.FragmentTabsBinding;

import java.util.ArrayList;
import java.util.List;

public class TabActivity extends BaseActivity<FragmentTabsBinding> {

	/**
	 * Both icon arrays are indexed by tab position, so they must keep the same length and order.
	 */
	public final int[] tabIconsNormal = {R.drawable.tab_message, R.drawable.tab_zone, R.drawable.tab_games, R.drawable.tab_me,};
	public final int[] tabIconsSelected = {R.drawable.tab_message_selected, R.drawable.tab_zone_selected, R.drawable.tab_games_selected, R.drawable.tab_me_selected,};

	public final ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabItems = new ArrayList<>();
	public final List<Fragment> fragments = new ArrayList<>();
	public final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		throw null;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}
}
