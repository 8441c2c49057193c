/*
 * Robolectric tests of the first screen a launch shows. One checks that it is LoginIndexActivity,
 * with its icon visible and the four expected texts; the other clicks the note view and checks the
 * browser intent that click starts.
 */
package com.dratalio.evnelia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ItemHeaderBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginIndexTest {

    @Test
    public void startShowsTheLoginScreenWithItsButtons() throws Exception {
        Activity activity = Screens.launch();
        assertTrue(activity instanceof LoginIndexActivity);
        ItemHeaderBinding binding = (ItemHeaderBinding) LoginIndexActivity.getBinding((LoginIndexActivity) activity);
        assertTrue(binding.icon.isShown());
        // containsAll lets the screen hold other texts too; only these four must appear among
        // them.
        assertTrue(Screens.texts(binding.getRoot()).containsAll(java.util.Arrays.asList(
                "Sign up", "Log in with password", "Privacy Policy", "User Agreement")));
    }

    @Test
    public void privacyLinkOpensItsPage() throws Exception {
        LoginIndexActivity activity = (LoginIndexActivity) Screens.launch();
        ((ItemHeaderBinding) LoginIndexActivity.getBinding(activity)).note.performClick();
        // getNextStartedActivity returns the intent the click produced without starting anything,
        // so the test reads its action and address directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://data.app.example/privacy_policy.html", intent.getDataString());
    }
}
