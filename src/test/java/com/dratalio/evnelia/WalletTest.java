/*
 * Checks the diamond and VIP purchase screens opened from the Me tab, with me holding 120 diamonds
 * on a new local ApiServer for each test. openDiamonds logs in and taps the Me tab's itemTwo row.
 * The tests then wait on the adapters and the balance, and set the server's packagesOnSale and
 * diamondLeaveText to reach the error view and the leave popup.
 */
package com.dratalio.evnelia;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.home.rank.MeFragment;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    ApiServer server;
    ApiServer.Account me;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        // The balance label is expected to read exactly "120".
        me.diamonds = 120;
    }

    @After
    public void stop() {
        server.stop();
    }

    CurrentDiamondActivity openDiamonds() throws Exception {
        MainActivity main = Screens.login("me", "secret");
        MeFragment mine = (MeFragment) main.tabFragments.get(3);
        mine.binding.itemTwo.performClick();
        return (CurrentDiamondActivity) Screens.next(main);
    }

    @Test
    public void theMeTabOpensTheBalanceAndThePackagesWithTheSecondSelected() throws Exception {
        CurrentDiamondActivity diamonds = openDiamonds();
        Screens.await(() -> diamonds.diamondAdapter.getData().size() == 3);
        Screens.await(() -> "120".equals(diamonds.binding.countView.getText().toString()));
        // Of the three packages the second one, index 1, starts selected, and a tap on the row at
        // position 2 moves the selection there.
        assertEquals(1, diamonds.diamondAdapter.selectedPosition);
        assertTrue(Screens.texts(diamonds.binding.topList).containsAll(List.of("300", "Save 10%", "US$4.99")));

        diamonds.binding.topList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, diamonds.diamondAdapter.selectedPosition);
    }

    @Test
    public void aRefusedListToastsAndShowsTheEmptyView() throws Exception {
        // With packages off sale, the screen is expected to show a toast and the header binding's
        // root as the empty view, with contentLayout gone.
        server.packagesOnSale = false;
        CurrentDiamondActivity diamonds = openDiamonds();
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The diamond packages could not be loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, diamonds.binding.headerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, diamonds.binding.contentLayout.getVisibility());
    }

    @Test
    public void backAsksWithTheServersTextAndItsCloseLeaves() throws Exception {
        // The leave text carries HTML bold tags, and the popup title is expected to show it with
        // the tags removed.
        server.diamondLeaveText = "Sure? <b>Diamonds</b> are on sale";
        CurrentDiamondActivity diamonds = openDiamonds();
        // The wait on nameInfo lets the server's text arrive before back is pressed; back alone
        // keeps the activity open, and the close button both hides the popup and finishes the
        // activity.
        Screens.await(() -> diamonds.nameInfo != null);
        diamonds.onBackPressed();
        assertTrue(diamonds.exitPopup.popup.isShowing());
        assertEquals("Sure? Diamonds are on sale", diamonds.exitPopup.titleView.getText().toString());
        assertFalse(diamonds.isFinishing());

        diamonds.exitPopup.closeButton.performClick();
        assertFalse(diamonds.exitPopup.popup.isShowing());
        assertTrue(diamonds.isFinishing());
    }

    @Test
    public void theMeTabOpensTheVipBannersAndPlans() throws Exception {
        // itemFour opens the VIP screen, which is expected to load two banners and two plans;
        // tapping the plan at position 1 selects index 1.
        MainActivity main = Screens.login("me", "secret");
        ((MeFragment) main.tabFragments.get(3)).binding.itemFour.performClick();
        VipGoodsListActivity vip = (VipGoodsListActivity) Screens.next(main);
        Screens.await(() -> vip.bannerAdapter.getData().size() == 2 && vip.adapter.getData().size() == 2);
        assertTrue(Screens.texts(vip.binding.bottomList).containsAll(List.of("90 days", "Save 15%", "24.99")));

        vip.binding.bottomList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, vip.adapter.selectedPosition);
    }
}
