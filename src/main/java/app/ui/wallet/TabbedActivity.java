package app.ui.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import app.ui.binding.FragmentTabsBinding;

import java.util.ArrayList;
import java.util.List;

public class TabbedActivity extends BaseActivity<FragmentTabsBinding> {

    /**
     * Normal and selected icon arrays are parallel, one entry per tab, and must keep the same
     * order and length.
     */
    public final int[] tabIconsNormal = {2131623964, 2131624051, 2131624045, 2131624041};
    public final int[] tabIconsSelected = {2131623965, 2131624052, 2131624046, 2131624042};
    public final ArrayList<e.g.a.a.a_2> tabItems = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();
    public final e.o.a.e_2 pagerHelper = new e.o.a.e_2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras instead of the
        // launch intent.
        setIntent(intent);
    }
}
