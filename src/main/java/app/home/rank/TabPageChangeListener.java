/*
 * Tracks the selected page for RankPagerFragment: c ignores a position equal to currentPosition,
 * otherwise stores it, calls RankPagerFragment.selectPage and logs it under the ShowFragment tag,
 * while b does nothing.
 */
package app.home.rank;

import androidx.viewpager2.widget.ViewPager2;

import app.helper.AppHelper;

public class TabPageChangeListener extends ViewPager2.e_2 {
    public final RankPagerFragment fragment;

    public TabPageChangeListener(RankPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void c(int position) {
        // Skipping a repeated position keeps selectPage from running twice for the same page.
        if (this.fragment.currentPosition == position) return;
        this.fragment.currentPosition = position;
        RankPagerFragment.selectPage(this.fragment, position);
        AppHelper.appendAndLog(new StringBuilder().append("onPageSelected   position:").append(position).append("  + mCurrentPosition:"),
                this.fragment.currentPosition, "ShowFragment");
    }
}
