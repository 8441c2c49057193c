/*
 * Supplies a fixed list of fragments and their titles to a ViewPager, one page each. Position
 * indexes both arrays, so titles needs at least as many entries as fragments.
 */
package app.ui.widget;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final String[] titles;

    public FragmentTabAdapter(FragmentManager fm,
                              List<Fragment> fragments,
                              String[] titles) {
        // With this behavior, only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
