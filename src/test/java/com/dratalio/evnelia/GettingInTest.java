/*
 * Robolectric tests of each way into the app: registering, password login, a wrong password, a
 * cancelled Facebook sign-in, a new Facebook user completing a profile, and an expired session.
 * Before each test a fresh ApiServer starts and the app is launched, with its first screen cast to
 * LoginIndexActivity. Tests tap views through the screens' static binding accessors. They then
 * check the started activity, the toast, the server's account state and what UserSession and
 * SpUtil saved.
 */
package com.dratalio.evnelia;

import android.app.Activity;
import android.content.Intent;

import com.dratalio.evnelia.module.ui.activity.CompleteInformationActivity;
import com.dratalio.evnelia.module.ui.activity.LoginActivity;
import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.net.service.SpUtil;
import app.net.service.UserSession;
import app.ui.binding.DialogPickerBinding;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.PickerDialogBinding;
import app.ui.binding.ViewSearchBarBinding;
import com.facebook.login.LoginManager;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GettingInTest {

    ApiServer server;
    LoginIndexActivity index;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        index = (LoginIndexActivity) Screens.launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    ItemHeaderBinding indexBinding() {
        // The index screen's three buttons are reached through this binding: detail leads to
        // password login, label to registering and icon to Facebook.
        return (ItemHeaderBinding) LoginIndexActivity.getBinding(index);
    }

    /**
     * peekNextStartedActivity waits without consuming the intent, so Screens.next can still take
     * it.
     */
    Activity awaitStarted(Activity from) throws Exception {
        Screens.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from);
    }

    LoginActivity passwordLogin(String account, String password) throws Exception {
        indexBinding().detail.performClick();
        LoginActivity login = (LoginActivity) Screens.next(index);
        ViewSearchBarBinding binding = LoginActivity.getSearchBarBinding(login);
        binding.searchInput.setText(account);
        binding.secondaryInput.setText(password);
        // Returns as soon as the login is submitted. Callers wait for its result themselves.
        binding.labelView.performClick();
        return login;
    }

    @Test
    public void registeringCreatesTheAccountAndOpensTheMainScreen() throws Exception {
        indexBinding().label.performClick();
        RegisterActivity register = (RegisterActivity) Screens.next(index);
        PickerDialogBinding binding = (PickerDialogBinding) RegisterActivity.getBinding(register);
        // One tap on the section, two on the picker, then next. The resulting account has age 20
        // and gender "2".
        binding.rightSection.performClick();
        binding.valuePicker.performClick();
        binding.valuePicker.performClick();
        binding.nextImage.performClick();

        assertTrue(awaitStarted(register) instanceof MainActivity);
        // No account is added beforehand, so the only account in the map is the one just
        // registered.
        ApiServer.Account account = server.accounts.values().iterator().next();
        assertEquals(20, account.age);
        assertEquals("2", account.user.gender);
        assertEquals(account.token, UserSession.getInstance().getToken());
        assertEquals(account.user.account, SpUtil.getUser().account);
    }

    @Test
    public void passwordLoginOpensTheMainScreenWithTheSessionSaved() throws Exception {
        ApiServer.Account alice = server.addAccount("alice", "secret", "Alice", "US");
        LoginActivity login = passwordLogin("alice", "secret");

        assertTrue(awaitStarted(login) instanceof MainActivity);
        assertEquals(alice.token, UserSession.getInstance().getToken());
        // The password is saved under "sp_pwd_key" after a successful login.
        assertEquals("secret", SpUtil.getString2(login, "sp_pwd_key"));
        assertTrue(login.isFinishing());
        // Heartbeats counted on the server show that the main screen keeps the session active
        // after login.
        Screens.await(() -> alice.heartbeats > 0);
    }

    @Test
    public void aWrongPasswordShowsLoginFailedAndStays() throws Exception {
        server.addAccount("alice", "secret", "Alice", "US");
        LoginActivity login = passwordLogin("alice", "wrong");

        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed login starts no activity and leaves the login screen open.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aCancelledFacebookSignInLeavesTheButtonUsable() throws Exception {
        indexBinding().icon.performClick();
        // The button is disabled while the sign-in runs. With no login granted beforehand, it
        // becomes enabled again and nothing opens.
        assertFalse(indexBinding().icon.isEnabled());
        Screens.await(() -> indexBinding().icon.isEnabled());
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    @Test
    public void aNewFacebookUserCompletesTheirInformationFirst() throws Exception {
        // The next Facebook sign-in succeeds with this token and id. No account exists yet, so the
        // id belongs to a new user.
        LoginManager.getInstance().grantNextLogin("facebook-token", "fb-1");
        indexBinding().icon.performClick();
        Activity complete = awaitStarted(index);
        assertTrue(complete instanceof CompleteInformationActivity);
        DialogPickerBinding binding = (DialogPickerBinding) CompleteInformationActivity.getBinding((CompleteInformationActivity) complete);
        binding.picker.performClick();
        binding.imageTwo.performClick();

        assertTrue(awaitStarted(complete) instanceof MainActivity);
        ApiServer.Account account = server.accounts.values().iterator().next();
        assertEquals("fb-1", account.facebookId);
        // The two taps on the completion screen give the account age 19 and the Facebook id
        // "fb-1".
        assertEquals(19, account.age);
        assertEquals(account.token, UserSession.getInstance().getToken());
    }

    @Test
    public void anExpiredSessionReturnsToTheLoginScreen() throws Exception {
        server.addAccount("alice", "secret", "Alice", "US");
        LoginActivity login = passwordLogin("alice", "secret");
        Activity main = awaitStarted(login);
        // Expiring the token after login makes the next request from the main screen fail as an
        // expired session.
        server.expire("alice");

        MainActivity.loadData((MainActivity) main);

        Screens.await(() -> main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginIndexActivity.class.getName(), intent.getComponent().getClassName());
        // Logging out on expiry clears both the saved password and the session token to "".
        assertEquals("", SpUtil.getString2(main, "sp_pwd_key"));
        assertEquals("", UserSession.getInstance().getToken());
    }
}
