/*
 * Robolectric tests of the Me tab's editing screens: uploading and deleting pictures in My Space,
 * changing nickname and signature, and setting an avatar. Each is checked both on screen and in
 * the ApiServer account. meTab() logs in and switches to tab 3, storing the MainActivity in main
 * so Screens.next(main) can pick up the activity a click starts. A fresh server with the one
 * account is built before each test and stopped after it.
 */
package com.dratalio.evnelia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.ModifyActivity;
import com.dratalio.evnelia.module.ui.activity.MySpaceActivity;
import com.dratalio.evnelia.module.ui.activity.UploadAvatarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.home.rank.MeFragment;
import app.home.rank.MySpacePicturesFragment;
import app.net.service.UserSession;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    ApiServer server;
    ApiServer.Account me;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
    }

    @After
    public void stop() {
        server.stop();
    }

    MainActivity main;

    MeFragment meTab() throws Exception {
        main = Screens.login("me", "secret");
        main.binding.tabLayout.getChildAt(3).performClick();
        return (MeFragment) main.tabFragments.get(3);
    }

    @Test
    public void mySpaceUploadsAPickedPictureAndALongPressDeletesIt() throws Exception {
        // One picture is already stored, so the adapter below holds two items while me.space holds
        // one.
        server.addToSpace(me, app.common.ApiConfig.getBaseUrl() + "/files/old.png");
        MeFragment mine = meTab();
        mine.binding.itemSix.performClick();
        MySpaceActivity space = (MySpaceActivity) Screens.next(main);
        MySpacePicturesFragment pictures = (MySpacePicturesFragment) space.getSupportFragmentManager().getFragments().get(0);
        Screens.await(() -> pictures.adapter.getData().size() == 2);

        File picture = File.createTempFile("space", ".png");
        // Writes ApiServer.label("new") into a temp file whose path the picked media carries.
        Files.write(picture.toPath(), ApiServer.label("new"));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Hands the picker's result straight to the fragment with request code 188, as if the user
        // had picked this one file.
        pictures.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Screens.await(() -> pictures.adapter.getData().size() == 3);
        assertEquals("Picture uploaded", ShadowToast.getTextOfLatestToast());
        // Three adapter items now go with two stored pictures, one more of each than before.
        assertEquals(2, me.space.size());

        // Long-pressing position 2 opens a popup; its secondText button deletes the picture,
        // taking the adapter back to two items and me.space to one.
        cell(pictures, 2).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.secondText).performClick();
        Screens.await(() -> pictures.adapter.getData().size() == 2);
        assertEquals("Picture deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me.space.size());
    }

    /**
     * findViewHolderForAdapterPosition gives null until that row is laid out, so the helper waits
     * before reading the row's view.
     */
    static View cell(MySpacePicturesFragment pictures, int position) throws Exception {
        Screens.await(() -> pictures.binding.contentList.findViewHolderForAdapterPosition(position) != null);
        return pictures.binding.contentList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void editingTheNicknameAndSignatureShowsOnTheMeTab() throws Exception {
        MeFragment mine = meTab();
        mine.binding.itemNine.performClick();
        ModifyActivity modify = (ModifyActivity) Screens.next(main);
        modify.nickname.setText("Maya");
        modify.signature.setText("Hello world");
        modify.findViewById(R.id.tv_modify_save).performClick();
        // Waits for the save to finish the screen, then checks the account on the server.
        Screens.await(modify::isFinishing);
        assertEquals("Maya", me.user.nickname);
        assertEquals("Hello world", me.user.signature);

        // After returning to main, the Me tab shows the new nickname; labelNine only has to end
        // with the signature.
        Screens.comeBack(main);
        assertEquals("Maya", mine.binding.labelFour.getText().toString());
        assertTrue(mine.binding.labelNine.getText().toString().endsWith("Hello world"));
    }

    @Test
    public void theAvatarIsUploadedAndReadBackAfterLoggingInAgain() throws Exception {
        MeFragment mine = meTab();
        mine.binding.frameContainer.performClick();
        UploadAvatarActivity avatar = (UploadAvatarActivity) Screens.next(main);
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), ApiServer.label("me"));
        avatar.binding.getRoot().performClick();
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.await(() -> "Your avatar is set".equals(ShadowToast.getTextOfLatestToast()));
        String address = me.user.avatar;
        // me.user.avatar is a full address; stripping the base URL gives the path under which
        // server.files stores the upload.
        assertTrue(server.files.containsKey(address.substring(app.common.ApiConfig.getBaseUrl().length())));

        // Clearing the session's avatar and building a new MainActivity shows that the address
        // comes back from the server.
        UserSession.getInstance().getUser().avatarUrl = null;
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        again.binding.tabLayout.getChildAt(3).performClick();
        // The wait ends once opening the Me tab has loaded the user again with the uploaded
        // address.
        Screens.await(() -> address.equals(UserSession.getInstance().getUser().avatarUrl));
    }
}
