/*
 * Robolectric tests of the main screen after logging in against an in-process ApiServer, covering
 * its tabs, hot list, follow list, rankings, message list, Me tab and the IM link reconnecting.
 * start() builds a fresh server with four accounts before each test and stop() shuts it down
 * after, so no test sees another's data. Each test edits the Account objects before calling
 * login(), so the screen loads that state. Tests then read the fragments straight from
 * main.tabFragments and use Screens.await to wait for loads that finish later.
 */
package com.dratalio.evnelia;

import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;
import com.dratalio.lockuchat.ui.RecentUsersFragment;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.home.rank.AttentionFragment;
import app.home.rank.CountryTabFragment;
import app.home.rank.HotListFragment;
import app.home.rank.MeFragment;
import app.home.rank.RankListFragment;
import app.home.rank.RankTabsFragment;
import app.home.rank.RecentUsersTab;
import app.model.rank.RoomDetail;
import server.ApiServer;
import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    ApiServer server;
    ApiServer.Account me;
    ApiServer.Account amy;
    ApiServer.Account bob;
    ApiServer.Account raj;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        amy = server.addAccount("amy", "x", "Amy", "US");
        bob = server.addAccount("bob", "x", "Bob", "US");
        raj = server.addAccount("raj", "x", "Raj", "IN");
        // Only me and bob follow anyone, and both follow amy; raj is the only account outside the
        // US.
        me.following.add(amy.user.userId);
        bob.following.add(amy.user.userId);
    }

    @After
    public void stop() {
        server.stop();
    }

    MainActivity login() throws Exception {
        return Screens.login("me", "secret");
    }

    /**
     * Reads each room's roomNotice field, which the tests compare with host nicknames.
     */
    static List<String> hostNames(HotListFragment hot) {
        List<String> names = new ArrayList<>();
        for (RoomDetail room : hot.hotAdapter.getData()) {
            names.add(room.roomNotice);
        }
        return names;
    }

    @Test
    public void tabsSwitchPagesAndTheHomePopupAndExitPopupShow() throws Exception {
        MainActivity main = login();
        // A popup is already showing as soon as the main screen opens.
        assertTrue(main.popup.popupWindow.isShowing());
        assertEquals("Bob", main.headerBinding.nicknameText.getText().toString());

        main.binding.tabLayout.getChildAt(3).performClick();
        assertEquals(3, main.binding.pager.getCurrentItem());
        assertTrue(main.binding.tabLayout.getChildAt(3).isSelected());
        assertFalse(main.binding.tabLayout.getChildAt(0).isSelected());

        // Back does not leave at once: it shows the exit popup, which the cancel button then
        // closes.
        main.onBackPressed();
        assertTrue(main.popup.popupWindow.isShowing());
        main.popup.contentView.findViewById(R.id.tv_exit_cancel).performClick();
        assertFalse(main.popup.popupWindow.isShowing());
    }

    @Test
    public void theHotListShowsTheHostsOfTheOwnCountryAndANonVipMayPickNoOther() throws Exception {
        MainActivity main = login();
        CountryTabFragment country = (CountryTabFragment) main.tabFragments.get(0);
        HotListFragment hot = (HotListFragment) country.fragments.get(0);
        // Amy and Bob are the US hosts expected; me is also US but does not appear in the asserted
        // list.
        Screens.await(() -> hot.hotAdapter.getData().size() == 2);
        assertEquals(List.of("Amy", "Bob"), hostNames(hot));
        assertEquals("ALL", country.countryAdapter.getData().get(0).channelName);
        assertEquals("US", country.selectedCountry);

        // As a non-VIP, picking position 1 opens the VIP goods screen instead of changing country,
        // so selectedCountry stays US.
        CountryTabFragment.onCountryClicked(country, false, 1);
        assertEquals(VipGoodsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("US", country.selectedCountry);
    }

    @Test
    public void aVipChoosesAnotherCountry() throws Exception {
        me.vip = true;
        MainActivity main = login();
        CountryTabFragment country = (CountryTabFragment) main.tabFragments.get(0);
        HotListFragment hot = (HotListFragment) country.fragments.get(0);
        // Waits for three country entries, three hosts and a refresher at rest, so the first load
        // has finished before the click.
        Screens.await(() -> country.countryAdapter.getData().size() == 3 && hot.hotAdapter.getData().size() == 3
                && hot.binding.refresher.getState() == RefreshState.None);
        assertEquals("India", country.countryAdapter.getData().get(1).channelName);

        country.binding.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.await(() -> "IN".equals(hot.countryCode));
        // The list loads again for the country; a pull to refresh settles a load still under way.
        Screens.await(() -> hot.binding.refresher.getState() == RefreshState.None);
        // The explicit request with the new code leaves Raj, the only IN account, as the single
        // host.
        hot.requestPage(1, 30, hot.countryCode, 1);
        Screens.await(() -> hostNames(hot).equals(List.of("Raj")));
        assertEquals("IN", country.selectedCountry);
    }

    @Test
    public void attentionListsTheFollowedUsersOrShowsItsEmptyView() throws Exception {
        MainActivity main = login();
        AttentionFragment attention = (AttentionFragment) ((CountryTabFragment) main.tabFragments.get(0)).fragments.get(1);
        // me follows only amy, so the list starts with one entry.
        Screens.await(() -> attention.adapter.getData().size() == 1);
        assertEquals("Amy", attention.adapter.getData().get(0).nickname);

        me.following.clear();
        attention.onRefresh(attention.binding.refreshLayout);
        // With nobody followed, the data is empty yet getItemCount is 1; that one item is the
        // empty view the next line checks.
        Screens.await(() -> attention.adapter.getData().isEmpty() && attention.adapter.getItemCount() == 1);
        assertTrue(attention.adapter.showsEmptyView());
    }

    @Test
    public void rankingsAreOrderedAsTheServerComputesThem() throws Exception {
        // Only raj and bob get diamonds; the rich list orders 80 before 50, so Bob comes first and
        // Raj second.
        raj.diamonds = 50;
        bob.diamonds = 80;
        MainActivity main = login();
        RankTabsFragment tabs = (RankTabsFragment) main.tabFragments.get(1);
        RankListFragment hosts = (RankListFragment) tabs.fragments.get(0);
        RankListFragment rich = (RankListFragment) tabs.fragments.get(1);
        // Waits until neither list is loading and the rich adapter holds one item.
        Screens.await(() -> !hosts.loading && !rich.loading && rich.adapter.getData().size() == 1);

        // The score +2 matches the two accounts, me and bob, that follow amy in start().
        assertEquals("Amy", hosts.binding.content.firstNameView.getText().toString());
        assertEquals("+2", hosts.binding.content.firstScoreView.getText().toString());
        assertEquals(List.of("Bob", "Raj"), List.of(rich.binding.content.firstNameView.getText().toString(),
                rich.binding.content.secondNameView.getText().toString()));
        assertEquals("+80", rich.binding.content.firstScoreView.getText().toString());
    }

    @Test
    public void messagesListTheConversationsWithTheirUnreadCount() throws Exception {
        // The message is delivered before login, so it is waiting as one unread message from amy.
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        MainActivity main = login();
        // Tab 2 holds the RecentUsersTab with the conversation list.
        main.binding.tabLayout.getChildAt(2).performClick();
        RecentUsersFragment recent = ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
        Screens.await(() -> Screens.texts(recent.binding.getRoot()).contains("Hello there"));
        // The row shows the sender's name and the unread count 1.
        assertTrue(Screens.texts(recent.binding.getRoot()).containsAll(List.of("Amy", "1")));

        MeFragment mine = (MeFragment) main.tabFragments.get(3);
        Screens.await(() -> mine.binding.sectionFour.isShown());
        // The Me tab reports the same single unread message.
        assertEquals("You have 1 unread messages", mine.binding.labelEight.getText().toString());
    }

    @Test
    public void meShowsTheUserTheirCountsAndVip() throws Exception {
        me.vip = true;
        // me follows amy from start() and amy now follows me, so each count waited on and checked
        // below is 1.
        amy.following.add(me.user.userId);
        MainActivity main = login();
        MeFragment mine = (MeFragment) main.tabFragments.get(3);
        Screens.await(() -> "1".equals(mine.binding.labelThree.getText().toString()));
        assertEquals("Me", mine.binding.labelFour.getText().toString());
        assertEquals("1", mine.binding.labelOne.getText().toString());
        assertEquals("1", mine.binding.labelTwo.getText().toString());
        // Waits for itemTen to be shown for this VIP account.
        Screens.await(() -> mine.binding.itemTen.isShown());
    }

    @Test
    public void theImLogsInAgainWhenItsConnectionDrops() throws Exception {
        login();
        // After the drop the client must log in again by itself; the wait ends when ImServer
        // records my account as logged in.
        ImServer.disconnect();
        Screens.await(() -> me.user.accountId.equals(ImServer.loggedIn));
    }
}
