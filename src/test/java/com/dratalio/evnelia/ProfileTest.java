/*
 * Checks the ways into another account's profile and the actions taken on it, under Robolectric
 * against a local ApiServer that holds two accounts, me and amy, created anew before each test.
 * Most tests log in, open Amy's profile from the first tab's hot list through openAmy, tap a
 * button, and then wait for a toast, a popup or a started activity. Some tests then read other
 * tabs of the kept main activity to see the result. Server state such as following, blocked and
 * greeted is set on the accounts before login or read afterwards to check what the profile sent.
 */
package com.dratalio.evnelia;

import android.view.View;
import android.widget.PopupWindow;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;
import com.dratalio.lockuchat.ui.RecentUsersFragment;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.rank.AttentionFragment;
import app.home.rank.CountryTabFragment;
import app.home.rank.HotListFragment;
import app.home.rank.RankListFragment;
import app.home.rank.RankTabsFragment;
import app.home.rank.RecentUsersTab;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    ApiServer server;
    ApiServer.Account me;
    ApiServer.Account amy;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        amy = server.addAccount("amy", "x", "Amy", "US");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Set by openAmy or by the test itself, so helpers such as hot reach the tab fragments of the
     * current main screen.
     */
    MainActivity main;

    /**
     * Looked up again on each call rather than kept, so it reads whatever fragment the first tab
     * holds at that moment.
     */
    HotListFragment hot() {
        return (HotListFragment) ((CountryTabFragment) main.tabFragments.get(0)).fragments.get(0);
    }

    /** Logs in and opens Amy's profile from the hot list. */
    SheDetailActivity openAmy() throws Exception {
        main = Screens.login("me", "secret");
        CountryTabFragment country = (CountryTabFragment) main.tabFragments.get(0);
        // The hot list loads again once the countries are shown: both loads are waited for.
        Screens.await(() -> country.countryAdapter.getData().size() > 0 && hot().hotAdapter.getData().size() == 1
                && !hot().binding.refresher.getState().isOpening);
        // The 200 ms real pause and the second wait cover a reload that starts after the first
        // wait was already met, so the row is tapped on the list as it finally stands.
        Thread.sleep(200);
        Screens.await(() -> hot().hotAdapter.getData().size() == 1);
        // The hot list is expected to hold one row, which is Amy's.
        hot().binding.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shown((SheDetailActivity) Screens.next(main));
    }

    /**
     * The profile counts as loaded once the view bound as commentCountText shows "Amy"; each route
     * into the profile in these tests ends with this wait.
     */
    static SheDetailActivity shown(SheDetailActivity profile) throws Exception {
        Screens.await(() -> "Amy".equals(profile.binding.commentCountText.getText().toString()));
        return profile;
    }

    /** The button of the popup with two choices, once it shows. */
    static View popupButton() throws Exception {
        // A popup counts only when it is showing and holds the statsSubtitle view, so an earlier
        // popup without that button is not taken by mistake.
        Screens.await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(app.ui.R.id.statsSubtitle) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(app.ui.R.id.statsSubtitle);
    }

    @Test
    public void theHotListTheFollowsTabAndTheRanksOpenTheProfile() throws Exception {
        // Following Amy before login makes the profile open with statusText shown and the error
        // view hidden, and gives the follows tab one row to open.
        me.following.add(amy.user.userId);
        SheDetailActivity profile = openAmy();
        assertEquals(View.GONE, profile.binding.sectionBinding.rootView.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.statusText.getVisibility());

        AttentionFragment attention = (AttentionFragment) ((CountryTabFragment) main.tabFragments.get(0)).fragments.get(1);
        Screens.await(() -> attention.adapter.getData().size() == 1);
        attention.binding.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shown((SheDetailActivity) Screens.next(main));

        // The ranks are the second tab; its first list is expected to show Amy in the first-place
        // slot, which is tapped through firstItemLayout.
        RankListFragment hosts = (RankListFragment) ((RankTabsFragment) main.tabFragments.get(1)).fragments.get(0);
        Screens.await(() -> "Amy".equals(hosts.binding.content.firstNameView.getText().toString()));
        hosts.binding.content.firstItemLayout.performClick();
        shown((SheDetailActivity) Screens.next(main));
    }

    @Test
    public void aRefusedProfileShowsTheErrorViewWhoseTapLoadsHerAgain() throws Exception {
        // Blocking Amy before the open makes the profile show the error view with the scroll view
        // gone; after clearing the block, a tap on the error view loads her and swaps the two
        // views back.
        me.blocked.add(amy.user.userId);
        main = Screens.login("me", "secret");
        SheDetailActivity.start(main, amy.user.userId);
        SheDetailActivity profile = (SheDetailActivity) Screens.next(main);
        Screens.await(() -> profile.binding.sectionBinding.rootView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.binding.scrollView.getVisibility());

        me.blocked.clear();
        profile.binding.sectionBinding.rootView.performClick();
        shown(profile);
        assertEquals(View.GONE, profile.binding.sectionBinding.rootView.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.scrollView.getVisibility());
    }

    @Test
    public void followThenUnfollowChangesTheFollowsTab() throws Exception {
        SheDetailActivity profile = openAmy();
        // viewCountText acts as the follow button and statusText as the unfollow button, each
        // shown after the other succeeds; calling onRefresh makes the follows tab show one row
        // after following and none after unfollowing.
        profile.binding.viewCountText.performClick();
        Screens.await(() -> "Followed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, profile.binding.statusText.getVisibility());
        AttentionFragment attention = (AttentionFragment) ((CountryTabFragment) main.tabFragments.get(0)).fragments.get(1);
        attention.onRefresh(attention.binding.refreshLayout);
        Screens.await(() -> attention.adapter.getData().size() == 1);

        profile.binding.statusText.performClick();
        Screens.await(() -> "Unfollowed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, profile.binding.viewCountText.getVisibility());
        attention.onRefresh(attention.binding.refreshLayout);
        Screens.await(() -> attention.adapter.getData().isEmpty());
    }

    @Test
    public void aVipSaysHiAndTheGreetingShowsInTheMessages() throws Exception {
        // As a VIP, saying hi is confirmed by a toast and shows followImage, and the greeting text
        // is expected in the third tab's recent users list.
        me.vip = true;
        SheDetailActivity profile = openAmy();
        profile.binding.likeImage.performClick();
        Screens.await(() -> "You said hi".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, profile.binding.followImage.getVisibility());

        RecentUsersFragment recent = ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
        // The third tab is tapped so its list becomes visible, since Screens.texts skips any view
        // that is not VISIBLE.
        main.binding.tabLayout.getChildAt(2).performClick();
        Screens.await(() -> Screens.texts(recent.binding.getRoot()).contains("Hi! Nice to meet you"));
    }

    @Test
    public void aNonVipSayingHiIsOfferedTheVipScreen() throws Exception {
        // Without VIP, the tap opens a two-choice popup whose button starts the VIP goods screen,
        // and me.greeted staying empty shows that no greeting reached the server.
        SheDetailActivity profile = openAmy();
        profile.binding.likeImage.performClick();
        popupButton().performClick();
        assertEquals(VipGoodsListActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(me.greeted.isEmpty());
    }

    @Test
    public void blockingClosesTheProfileAndTakesHerOffTheHotList() throws Exception {
        SheDetailActivity profile = openAmy();
        // muteImage blocks Amy: the profile finishes and the server records the block, and a fresh
        // request for page 1 of the hot list with size 30 and the fragment's country code then
        // comes back empty.
        profile.binding.muteImage.performClick();
        Screens.await(profile::isFinishing);
        assertTrue(me.blocked.contains(amy.user.userId));
        hot().requestPage(1, 30, hot().countryCode, 1);
        // Waiting for the refresher to return to None marks the request as done before the empty
        // list is checked.
        Screens.await(() -> hot().binding.refresher.getState() == RefreshState.None);
        Screens.await(() -> hot().hotAdapter.getData().isEmpty());
    }

    @Test
    public void withoutDiamondsTheCallCheckOffersTheDiamondScreen() throws Exception {
        // me is given no diamonds here, so the call check behind footerText opens the popup, and
        // its button closes the popup and starts the diamond screen.
        SheDetailActivity profile = openAmy();
        profile.binding.footerText.performClick();
        popupButton().performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(CurrentDiamondActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
