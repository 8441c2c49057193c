/*
 * Hosts the tab screen. Two parallel icon arrays give the selected and unselected icon for each
 * tab index. The items and fragments lists start empty. onNewIntent stores each new intent so
 * later reads see it.
 */
package app.ui.pay;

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
     * Index i in both arrays belongs to the same tab, so they must stay aligned; each holds four
     * entries.
     */
    public final int[] selectedIcons = {R.mipmap.ic_chat, R.mipmap.ic_profile, R.mipmap.ic_booking, R.mipmap.ic_message};
    public final int[] unselectedIcons = {R.mipmap.ic_chat_2, R.mipmap.ic_profile2, R.mipmap.ic_booking2, R.mipmap.ic_message2};
    public final ArrayList<com.flyco.tablayout.listener.CustomTabEntity> items = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Built in a field initializer with this activity, so it exists before onCreate runs.
     */
    public final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would keep returning the intent that first created the
        // activity.
        this.setIntent(intent);
    }
}
