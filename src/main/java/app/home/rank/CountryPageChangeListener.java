/*
 * Selects the country tab's header tab whenever the pager lands on a new page; scroll progress and
 * scroll state are ignored.
 */
package app.home.rank;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the country tab's header titles in step with pager swipes.
 */
public class CountryPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CountryTabFragment fragment;

    public CountryPageChangeListener(CountryTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // tabPositions maps a page index to a tab index; with {2, 0, 1}, page 0 selects tab 2.
        fragment.selectTab(fragment.tabPositions[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
