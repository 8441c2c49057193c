/*
 * Exercises the settings screen reached from the fourth tab of the main screen: rating, logout,
 * binding and unbinding Facebook and Google, and setting and then changing a password. Before each
 * test a new local ApiServer with the account me is started, and it is stopped afterwards. The
 * helpers settings, security and savePassword chain the screens through Screens.next, and
 * googleSignIn answers a captured sign-in intent by hand. The tests call
 * LoginManager.grantNextLogin or GoogleSignIn.grantNextSignIn before the tap that signs in, then
 * read the granted id or token back from the account.
 */
package com.dratalio.evnelia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.dratalio.evnelia.module.ui.activity.ChangePasswordActivity;
import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;
import com.dratalio.evnelia.module.ui.activity.SetPasswordActivity;
import com.dratalio.evnelia.module.ui.activity.SettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.rank.MeFragment;
import app.ui.binding.ItemHeaderBinding;
import com.facebook.login.LoginManager;
import server.ApiServer;
import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    ApiServer server;
    ApiServer.Account me;
    /**
     * Set by settings(), and reassigned by the password test after each of its logins.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The fourth tab holds MeFragment, and its row bound as itemEight opens the settings screen.
     */
    SettingsActivity settings() throws Exception {
        main = Screens.login("me", "secret");
        main.binding.tabLayout.getChildAt(3).performClick();
        ((MeFragment) main.tabFragments.get(3)).binding.itemEight.performClick();
        return (SettingsActivity) Screens.next(main);
    }

    /**
     * Each call fetches the latest popup, so a lookup made after a tap finds the views of
     * whichever popup showed last.
     */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void twoStarsLeadToFeedbackAndFiveToTheStorePage() throws Exception {
        SettingsActivity settings = settings();
        // Two stars followed by the feedback row are expected to switch the popup to a form that
        // holds the et_search field.
        settings.findViewById(R.id.tv_settings_rate).performClick();
        popup().findViewById(R.id.rate_star_2).performClick();
        popup().findViewById(R.id.ll_rate_feedback).performClick();
        assertNotNull(popup().findViewById(R.id.et_search));

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getPackageName())).setPackage("com.android.vending");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new android.content.pm.ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        settings.findViewById(R.id.tv_settings_rate).performClick();
        popup().findViewById(R.id.rate_star_5).performClick();
        assertEquals(View.VISIBLE, popup().findViewById(R.id.ll_rate_store).getVisibility());
        popup().findViewById(R.id.tv_rate_store).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), opened.getDataString());
    }

    @Test
    public void logoutShowsTheLoginScreenAndLeavesTheIm() throws Exception {
        SettingsActivity settings = settings();
        // Logout is expected to start the login index screen and to leave ImServer.loggedIn null.
        settings.findViewById(R.id.tv_settings_logout).performClick();
        assertEquals(LoginIndexActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(ImServer.loggedIn);
    }

    /**
     * Waits until priceText has text, so the Facebook row's Bind or Unbind label has been set
     * before a test reads it.
     */
    PasswordInfoActivity security(SettingsActivity settings) throws Exception {
        settings.findViewById(R.id.tv_settings_security).performClick();
        PasswordInfoActivity security = (PasswordInfoActivity) Screens.next(settings);
        Screens.await(() -> security.binding.priceText.getText().length() > 0);
        return security;
    }

    @Test
    public void facebookAndGoogleBindAndUnbindAndACancelledGoogleSignInChangesNothing() throws Exception {
        PasswordInfoActivity security = security(settings());
        assertEquals("Bind", security.binding.priceText.getText().toString());
        // headerLayout is the Facebook row labelled by priceText, and footerLayout is the Google
        // row labelled by detailText; each tap binds when the row is unbound and unbinds when it
        // is bound.
        LoginManager.getInstance().grantNextLogin("facebook-token", "fb-9");
        security.binding.headerLayout.performClick();
        Screens.await(() -> "Unbind".equals(security.binding.priceText.getText().toString()));
        assertEquals("fb-9", me.facebookId);
        security.binding.headerLayout.performClick();
        Screens.await(() -> "Bind".equals(security.binding.priceText.getText().toString()));
        assertNull(me.facebookId);

        // A cancelled Google result leaves the label at Bind; only after grantNextSignIn does a
        // RESULT_OK result store the token and show the account's name, Me, in subtitleText.
        googleSignIn(security, Activity.RESULT_CANCELED);
        assertEquals("Bind", security.binding.detailText.getText().toString());
        GoogleSignIn.grantNextSignIn("google-token");
        googleSignIn(security, Activity.RESULT_OK);
        Screens.await(() -> "Unbind".equals(security.binding.detailText.getText().toString()));
        assertEquals("google-token", me.googleToken);
        assertEquals("Me", security.binding.subtitleText.getText().toString());
        security.binding.footerLayout.performClick();
        Screens.await(() -> "Bind".equals(security.binding.detailText.getText().toString()));
        assertNull(me.googleToken);
    }

    /**
     * The sign-in intent is started for a result; the activity is paused and resumed as when the
     * user returns from it, and is then handed the result code with an empty data intent.
     */
    static void googleSignIn(PasswordInfoActivity security, int result) throws Exception {
        security.binding.footerLayout.performClick();
        Intent signIn = shadowOf(security).getNextStartedActivityForResult().intent;
        Screens.comeBack(security);
        shadowOf(security).receiveResult(signIn, result, new Intent());
        Screens.await(() -> true);
    }

    @Test
    public void aPasswordSetOnAFacebookAccountLogsInAndChangesWithTheOldOne() throws Exception {
        // An account with only a Facebook id is created and stored under its account name, then
        // signed in through the icon on the login index screen without any password.
        ApiServer.Account facebook = server.newAccount();
        facebook.facebookId = "fb-1";
        server.accounts.put(facebook.user.account, facebook);
        LoginManager.getInstance().grantNextLogin("facebook-token", "fb-1");
        LoginIndexActivity index = (LoginIndexActivity) Screens.launch();
        ((ItemHeaderBinding) LoginIndexActivity.getBinding(index)).icon.performClick();
        Screens.await(() -> shadowOf(index).peekNextStartedActivity() != null);
        main = (MainActivity) Screens.next(index);
        main.binding.tabLayout.getChildAt(3).performClick();
        ((MeFragment) main.tabFragments.get(3)).binding.itemEight.performClick();
        // With no password yet, the password row is expected to open the plain set screen, so old
        // is null; after logging in with "first", the same row opens the change screen, which asks
        // for the old password.
        savePassword(security((SettingsActivity) Screens.next(main)), null, "first");
        assertEquals("first", facebook.password);

        main = Screens.login(facebook.user.account, "first");
        main.binding.tabLayout.getChildAt(3).performClick();
        ((MeFragment) main.tabFragments.get(3)).binding.itemEight.performClick();
        savePassword(security((SettingsActivity) Screens.next(main)), "first", "second");
        assertEquals("second", facebook.password);
    }

    /**
     * The screen's type must match whether an old password is given: ChangePasswordActivity when
     * old is non-null, the plain set screen otherwise, and the method returns once the screen
     * finishes after saving.
     */
    static void savePassword(PasswordInfoActivity security, String old, String password) throws Exception {
        security.binding.bodyLayout.performClick();
        SetPasswordActivity screen = (SetPasswordActivity) Screens.next(security);
        assertEquals(old != null, screen instanceof ChangePasswordActivity);
        if (old != null) {
            screen.oldPassword.setText(old);
        }
        screen.newPassword.setText(password);
        screen.findViewById(R.id.tv_password_save).performClick();
        Screens.await(screen::isFinishing);
    }
}
