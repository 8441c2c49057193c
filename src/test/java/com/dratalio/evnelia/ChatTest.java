package com.dratalio.evnelia;

import android.widget.PopupWindow;

import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.lockuchat.ui.RecentUsersFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.rank.RecentUsersTab;
import server.ApiServer;
import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    ApiServer server;
    ApiServer.Account me;
    ApiServer.Account amy;
    MainActivity main;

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

    RecentUsersFragment messagesTab() throws Exception {
        main = Screens.login("me", "secret");
        main.binding.tabLayout.getChildAt(2).performClick();
        return ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
    }

    @Test
    public void aMessageArrivingShowsInTheMessagesTab() throws Exception {
        RecentUsersFragment recent = messagesTab();
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Are you there?");
        Screens.await(() -> Screens.texts(recent.binding.getRoot()).contains("Are you there?"));
    }

    @Test
    public void aLongPressAndConfirmDeletesTheConversation() throws Exception {
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        RecentUsersFragment recent = messagesTab();
        Screens.await(() -> recent.adapter.getData().size() == 1 && recent.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        recent.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_sure).performClick();

        assertTrue(recent.adapter.getData().isEmpty());
        assertTrue(ImServer.conversations.get(me.user.accountId).isEmpty());
        assertTrue(ImServer.history(me.user.accountId, amy.user.accountId).isEmpty());
        assertEquals(Integer.valueOf(0), com.dratalio.lockuchat.utils.im.IMLoginHelper.getInstance().unreadCount.getValue());
    }
}
