/*
 * Robolectric tests of buying diamonds and VIP: the Google Play and web pay methods, an unpaid
 * purchase, missing Play services and purchases left from before. start() builds the server with
 * me holding 120 diamonds and raj in India. It also resets c_2's owned and issued lists and its
 * grantNext flag, and installs the com.google.android.gms package. buyDiamonds() goes from the Me
 * tab to the diamond screen and its pay center, and pay() picks a method and confirms. Method 0
 * leads to Google Play and method 1 to the web page, as the tests' results show.
 */
package com.dratalio.evnelia;

import android.content.pm.PackageInfo;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.H5Activity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.PayCenterActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.common.ApiConfig;
import app.home.rank.CountryTabFragment;
import app.home.rank.HotListFragment;
import app.home.rank.MeFragment;
import app.home.rank.RankListFragment;
import app.home.rank.RankTabsFragment;
import e.a.a.a.c_2;
import e.a.a.a.j_2;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    ApiServer server;
    ApiServer.Account me;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        server.addAccount("raj", "x", "Raj", "IN");
        me.diamonds = 120;
        c_2.owned.clear();
        c_2.issued.clear();
        c_2.grantNext = false;
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // The package manager now reports this package as installed; the test without Play
        // services removes it again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Picks the pay method and confirms, once Play has described the SKUs. */
    static void pay(PayCenterActivity pay, int method) throws Exception {
        Screens.await(() -> pay.payAdapter.getData().size() == 2 && pay.billingSession.inAppPurchases != null);
        pay.binding.itemList.findViewHolderForAdapterPosition(method).itemView.performClick();
        pay.binding.rightPanel.performClick();
    }

    /**
     * Kept so a test can resume the diamond screen and read its balance again.
     */
    CurrentDiamondActivity diamonds;

    PayCenterActivity buyDiamonds() throws Exception {
        MainActivity main = Screens.login("me", "secret");
        ((MeFragment) main.tabFragments.get(3)).binding.itemTwo.performClick();
        diamonds = (CurrentDiamondActivity) Screens.next(main);
        // Waits for three diamond items, then clicks child 1 of contentLayout, which opens the pay
        // center.
        Screens.await(() -> diamonds.diamondAdapter.getData().size() == 3);
        diamonds.binding.contentLayout.getChildAt(1).performClick();
        return (PayCenterActivity) Screens.next(diamonds);
    }

    @Test
    public void anUnpaidPurchaseToastsAndTheBalanceStays() throws Exception {
        PayCenterActivity pay = buyDiamonds();
        // No purchase is granted before paying, so the payment fails: the toast says so, the
        // balance stays at 120 and nothing is owned.
        pay(pay, 0);
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The payment did not go through", ShadowToast.getTextOfLatestToast());
        assertEquals(120, me.diamonds);
        assertTrue(c_2.owned.isEmpty());
    }

    @Test
    public void withoutPlayServicesGooglePlayIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.google.android.gms");
        // Even with a granted purchase, the removed package makes Google Play refuse, leaving
        // nothing owned.
        c_2.grantNextPurchase();
        pay(buyDiamonds(), 0);
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Google Play is not available on this device", ShadowToast.getTextOfLatestToast());
        assertTrue(c_2.owned.isEmpty());
    }

    @Test
    public void aPaidPurchaseIsVerifiedCreditedAndConsumed() throws Exception {
        PayCenterActivity pay = buyDiamonds();
        c_2.grantNextPurchase();
        pay(pay, 0);
        Screens.await(() -> "Payment received".equals(ShadowToast.getTextOfLatestToast()));
        // The balance rises from 120 to 420, so the chosen pack adds 300.
        assertEquals(420, me.diamonds);
        // owned empties once the credited purchase has been consumed.
        Screens.await(c_2.owned::isEmpty);

        // Calling onResume directly makes the diamond screen load its balance again.
        diamonds.onResume();
        Screens.await(() -> "420".equals(diamonds.binding.countView.getText().toString()));
        // A fresh login shows the new 420 as the rich-list score.
        MainActivity main = Screens.login("me", "secret");
        RankListFragment rich = (RankListFragment) ((RankTabsFragment) main.tabFragments.get(1)).fragments.get(1);
        Screens.await(() -> "+420".equals(rich.binding.content.firstScoreView.getText().toString()));
    }

    @Test
    public void aVipPlanUnlocksTheCountriesAndShowsOnTheMeTab() throws Exception {
        MainActivity main = Screens.login("me", "secret");
        ((MeFragment) main.tabFragments.get(3)).binding.itemFour.performClick();
        VipGoodsListActivity vip = (VipGoodsListActivity) Screens.next(main);
        Screens.await(() -> vip.adapter.getData().size() == 2);
        // Picks the first plan; child 2 of contentLayout then opens the pay center.
        vip.binding.bottomList.findViewHolderForAdapterPosition(0).itemView.performClick();
        vip.binding.contentLayout.getChildAt(2).performClick();
        c_2.grantNextPurchase();
        pay((PayCenterActivity) Screens.next(vip), 0);
        Screens.await(() -> "Payment received".equals(ShadowToast.getTextOfLatestToast()));

        CountryTabFragment country = (CountryTabFragment) main.tabFragments.get(0);
        HotListFragment hot = (HotListFragment) country.fragments.get(0);
        Screens.await(() -> country.countryAdapter.getData().size() == 3);
        country.binding.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // As a VIP, picking India now loads Raj instead of opening the VIP screen, unlike the
        // non-VIP case in MainScreenTest.
        Screens.await(() -> MainScreenTest.hostNames(hot).equals(List.of("Raj")));

        MeFragment mine = (MeFragment) Screens.login("me", "secret").tabFragments.get(3);
        Screens.await(() -> mine.binding.itemTen.isShown());
        // labelFive shows vipUpdateTime formatted by MeFragment.formatDate.
        assertEquals(MeFragment.formatDate(mine, me.vipUpdateTime), mine.binding.labelFive.getText().toString());
    }

    @Test
    public void aWebMethodOpensTheServersPayPage() throws Exception {
        PayCenterActivity pay = buyDiamonds();
        pay(pay, 1);
        Screens.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        H5Activity page = (H5Activity) Screens.next(pay);
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(ApiConfig.getBaseUrl() + "/pay/web/"));
    }

    @Test
    public void onConnectingAnOwnedPurchaseLeftUnverifiedIsCreditedAndAMadeUpTokenRefused() throws Exception {
        // Two server orders for the 60-diamond SKU; their codes are taken in the iteration order
        // of server.orders.
        server.createOrder(me, order("diamonds_60"));
        server.createOrder(me, order("diamonds_60"));
        java.util.Iterator<Long> codes = server.orders.keySet().iterator();
        j_2 left = new j_2("diamonds_60", "token-1", String.valueOf(codes.next()));
        // The first purchase is both issued and owned; the second is only owned, with a token that
        // was never issued.
        c_2.issued.add(left);
        c_2.owned.add(left);
        c_2.owned.add(new j_2("diamonds_60", "made-up", String.valueOf(codes.next())));
        buyDiamonds();
        // Once the pay center connects, the issued purchase leaves owned while the made-up one
        // stays, and a toast shows.
        Screens.await(() -> c_2.owned.size() == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("made-up", c_2.owned.get(0).token);
        // 120 plus 60 for the one credited diamonds_60 purchase gives 180.
        assertEquals(180, me.diamonds);
    }

    /**
     * Builds a googlepay order request for the given SKU, in the form createOrder takes.
     */
    static app.model.request.SubmitRequest order(String sku) {
        app.model.request.SubmitRequest request = new app.model.request.SubmitRequest();
        request.productId = sku;
        request.payType = "googlepay";
        return request;
    }
}
