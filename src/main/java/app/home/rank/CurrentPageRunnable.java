/*
 * Re-selects the page RankPagerFragment's view pager currently shows, by reading its current item
 * and passing it to RankPagerFragment.selectPage when run.
 */
package app.home.rank;

import app.ui.binding.RefreshBinding;

public class CurrentPageRunnable implements Runnable {
    public final RankPagerFragment fragment;

    public CurrentPageRunnable(RankPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RankPagerFragment fragment = this.fragment;
        RankPagerFragment.selectPage(fragment, ((RefreshBinding) fragment.binding).viewPager.getCurrentItem());
    }
}
