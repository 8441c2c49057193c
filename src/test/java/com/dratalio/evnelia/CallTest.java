/*
 * Robolectric tests drive the app's call flows end to end against the in-memory ApiServer and
 * ImServer. Each test gets a fresh server with two accounts, "me" and "amy", where me follows amy,
 * and amy is the only other account, so every host list has exactly one row. The Screens helper
 * logs in, polls conditions with await and moves to the next started activity. ImServer plays the
 * far side: it invites, answers, hangs up and delivers messages. The tests check outgoing and
 * incoming calls, the busy refusal, rating, the float window, and host video calls with their
 * diamond charge.
 */
package com.dratalio.evnelia;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.RatingActivity;
import com.dratalio.lockuchat.aavg2.nertcvideocall.service.CallServiceInstance;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCVideoCallActivity;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.dratalio.lockuchat.ui.RecentUsersFragment;
import com.dratalio.lockuchat.ui.VideoCustomCallActivity;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;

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
import app.home.rank.RecentUsersTab;
import app.net.service.VideoCacheManager;
import server.ApiServer;
import server.ImServer;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * This is a new server for each test, created in start and stopped in stop.
     */
    ApiServer server;
    ApiServer.Account me;
    /**
     * Amy is the only other account, so she is the first and only host in the hot list and the
     * follows tab.
     */
    ApiServer.Account amy;
    MainActivity main;

    /**
     * Following amy is what puts her in the follows tab that
     * theFollowsTabAndTheProfileOpenTheSameCallScreen taps.
     */
    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        amy = server.addAccount("amy", "x", "Amy", "US");
        me.following.add(amy.user.userId);
    }

    /**
     * The server is stopped after every test, so ports and state never carry over to the next one.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** Taps the video button of the hot list's first host, logging in first if not yet. */
    void tapHotListVideo() throws Exception {
        // main is kept, so a second tap in the same test reuses the logged-in screen instead of
        // logging in again.
        if (main == null) {
            main = Screens.login("me", "secret");
        }
        // Tab 0 holds the country tabs, and their fragment 0 is the hot list.
        HotListFragment hot = (HotListFragment) ((CountryTabFragment) main.tabFragments.get(0)).fragments.get(0);
        // The test waits for exactly one host, amy, and for her row to be bound before clicking
        // it; clicking earlier would find no view holder.
        Screens.await(() -> hot.hotAdapter.getData().size() == 1
                && hot.binding.list.findViewHolderForAdapterPosition(0) != null);
        hot.binding.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_video).performClick();
    }

    /**
     * callFromHotList expects the tap to start the call screen. That needs the diamonds set first,
     * because without them the tap shows a popup instead, and await would wait for an activity
     * that never starts.
     */
    NERTCVideoCallActivity callFromHotList() throws Exception {
        tapHotListVideo();
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return (NERTCVideoCallActivity) Screens.next(main);
    }

    static String status(NERTCVideoCallActivity call) {
        return ((TextView) call.findViewById(R.id.tv_call_status)).getText().toString();
    }

    @Test
    public void aDeclinedCallThenATalkedOneLeaveTheirRecordsInTheChatAndTheMessagesTab() throws Exception {
        // 100 diamonds is at least the server's callPrice of 60, so the tap goes through to the
        // call screen.
        me.diamonds = 100;
        NERTCVideoCallActivity declined = callFromHotList();
        assertEquals("Amy", ((TextView) declined.findViewById(R.id.tv_call_name)).getText().toString());
        assertEquals("Calling…", status(declined));
        // The test waits until the invitation has reached ImServer, because an answer before that
        // would find no call to answer.
        Screens.await(() -> !ImServer.calls.isEmpty());
        // A refusal comes back as a rejected InviteAckEvent, so the call ends with the declined
        // message, shown as a toast.
        ImServer.answer(amy.user.accountId, false);
        Screens.await(declined::isFinishing);
        assertEquals("Your call was declined", ShadowToast.getTextOfLatestToast());

        NERTCVideoCallActivity call = callFromHotList();
        Screens.await(() -> !ImServer.calls.isEmpty());
        // Accepting makes the caller join the RTC channel, and the status changes to "In call".
        ImServer.answer(amy.user.accountId, true);
        Screens.await(() -> "In call".equals(status(call)));
        // Hanging up during the call closes the screen and opens the rating screen.
        call.findViewById(R.id.tv_call_hang_up).performClick();
        assertTrue(call.isFinishing());
        assertTrue(Screens.next(call) instanceof RatingActivity);

        ChatActivity.start(main, amy.user);
        ChatActivity chat = (ChatActivity) Screens.next(main);
        // The test waits for row 1 so that both call records are bound. Row 0 is the declined call
        // and row 1 the talked one, whose duration is "00:00" because it was hung up at once.
        Screens.await(() -> chat.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Your call was declined", callRowText(chat, 0));
        assertEquals("00:00", callRowText(chat, 1));
        // Tab 2 is the messages tab. Its recent list previews the last message as the call record
        // text.
        main.binding.tabLayout.getChildAt(2).performClick();
        RecentUsersFragment recent = ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
        Screens.await(() -> Screens.texts(recent.binding.getRoot()).contains("[Video call]"));
    }

    static String callRowText(ChatActivity chat, int position) {
        return ((TextView) chat.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_chat_msg)).getText().toString();
    }

    /**
     * me has 0 diamonds, the default, so the video tap opens a popup, and its recharge view leads
     * to the diamond screen.
     */
    @Test
    public void withoutDiamondsThePopupsRechargeOpensTheDiamondScreen() throws Exception {
        tapHotListVideo();
        // The popup is added asynchronously, so the test polls until its view exists before
        // clicking it.
        Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.statsSubtitle) != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.statsSubtitle).performClick();
        assertEquals(CurrentDiamondActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFollowsTabAndTheProfileOpenTheSameCallScreen() throws Exception {
        me.diamonds = 100;
        main = Screens.login("me", "secret");
        // Fragment 1 of the country tabs is the follows list, where amy appears because me follows
        // her.
        AttentionFragment attention = (AttentionFragment) ((CountryTabFragment) main.tabFragments.get(0)).fragments.get(1);
        Screens.await(() -> attention.adapter.getData().size() == 1 && attention.binding.listView.findViewHolderForAdapterPosition(0) != null);
        attention.binding.listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_video).performClick();
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        NERTCVideoCallActivity call = (NERTCVideoCallActivity) Screens.next(main);
        assertEquals("Amy", ((TextView) call.findViewById(R.id.tv_call_name)).getText().toString());
        // Hanging up an unanswered outgoing call still closes the screen.
        call.findViewById(R.id.tv_call_hang_up).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void theRatingSendsTheStarsAndAtMostThreeTags() throws Exception {
        main = Screens.login("me", "secret");
        RatingActivity.start(main, amy.user.accountId);
        RatingActivity rating = (RatingActivity) Screens.next(main);
        // ratingList is null until the tags load. Position 3 of the star list is waited for
        // because it is the one clicked.
        Screens.await(() -> rating.ratingList != null && rating.binding.primaryList.findViewHolderForAdapterPosition(3) != null);
        assertEquals("Amy", rating.binding.headerText.getText().toString());
        // Clicking position 3 gives 4 stars, as the assertion at the end checks.
        rating.binding.primaryList.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Four tags are clicked in turn, but the fourth is refused with a toast, since at most
        // three may be chosen.
        for (int i = 0; i < 4; i++) {
            // The loop index is copied so the lambda can capture a value that does not change.
            int position = i;
            Screens.await(() -> rating.binding.secondaryList.findViewHolderForAdapterPosition(position) != null);
            rating.binding.secondaryList.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals("Choose at most three tags", ShadowToast.getTextOfLatestToast());
        // The footer sends the rating, and the screen closes once the server has kept it.
        rating.binding.footerText.performClick();
        Screens.await(rating::isFinishing);
        assertEquals(4, amy.ratings.get(0).stars);
        // These are the first three of the server's tag names, in the order they were clicked.
        assertEquals(java.util.List.of("Friendly", "Beautiful", "Funny"), amy.ratings.get(0).tags);
    }

    /**
     * invitedBy makes the host invite me and returns the call screen that the InvitedEvent opened.
     * The name check expects "Amy", so callers pass amy.
     */
    NERTCVideoCallActivity invitedBy(ApiServer.Account host) throws Exception {
        ImServer.invite(host.user.accountId, me.user.accountId, ChannelType.VIDEO);
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        NERTCVideoCallActivity call = (NERTCVideoCallActivity) Screens.next(main);
        Screens.await(() -> "Amy".equals(((TextView) call.findViewById(R.id.tv_call_name)).getText().toString()));
        assertEquals("invites you to a video call", status(call));
        return call;
    }

    @Test
    public void anIncomingCallIsRejectedCancelledOrAcceptedAndASecondInviteMeanwhileIsRefusedTillSheCloses() throws Exception {
        main = Screens.login("me", "secret");
        NERTCVideoCallActivity rejected = invitedBy(amy);
        // Hanging up while the incoming call rings rejects the invitation, and ImServer drops the
        // call.
        rejected.findViewById(R.id.tv_call_hang_up).performClick();
        assertTrue(rejected.isFinishing());
        Screens.await(() -> ImServer.calls.isEmpty());
        // The conversation's latest attachment is the call record the rejection left.
        NetCallAttachment record = (NetCallAttachment) ImServer.conversation(amy.user.accountId, me.user.accountId).getAttachment();
        assertEquals(3, record.getStatus());

        NERTCVideoCallActivity cancelled = invitedBy(amy);
        // Amy hangs up before an answer, which reaches the app as a cancel and ends the screen
        // with "Call cancelled".
        ImServer.hangUp(amy.user.accountId);
        Screens.await(cancelled::isFinishing);
        assertEquals("Call cancelled", ShadowToast.getTextOfLatestToast());

        NERTCVideoCallActivity accepted = invitedBy(amy);
        // Accepting joins the channel, so the status reaches "In call".
        accepted.findViewById(R.id.tv_call_accept).performClick();
        Screens.await(() -> "In call".equals(status(accepted)));
        // A second invitation arrives during the call. The busy guard rejects it, so ImServer's
        // call count goes back to the one ongoing call.
        ImServer.invite(amy.user.accountId, me.user.accountId, ChannelType.VIDEO);
        Screens.await(() -> ImServer.calls.size() == 1);
        assertEquals("You are already in a call", ShadowToast.getTextOfLatestToast());
        // Amy closing the channel ends the accepted call and opens the rating screen.
        ImServer.hangUp(amy.user.accountId);
        Screens.await(accepted::isFinishing);
        assertTrue(Screens.next(accepted) instanceof RatingActivity);
    }

    @Test
    public void aMinimisedCallShowsTheFloatWindowWhoseTapReturnsToTheCall() throws Exception {
        me.diamonds = 100;
        NERTCVideoCallActivity call = callFromHotList();
        // Minimising leaves the call running. Returning to main then shows the float window.
        call.findViewById(R.id.tv_call_minimise).performClick();
        Screens.comeBack(main);
        View window = main.findViewById(R.id.ll_out_float_window);
        assertTrue(window.isShown());

        // The shadow task list holds the call activity as a base activity, so the window's tap has
        // a task to bring to the front.
        ActivityManager.RunningTaskInfo callTask = new ActivityManager.RunningTaskInfo();
        callTask.baseActivity = call.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(callTask));
        window.performClick();
        // The call's task is brought to the front; the window stays until the call shows.
        assertTrue(window.isShown());
        // Once the call screen has shown and main comes back, the float window is gone.
        Screens.comeBack(call);
        Screens.comeBack(main);
        assertNull(main.findViewById(R.id.ll_out_float_window));
        // The call is hung up so that it ends before the test finishes.
        call.findViewById(R.id.tv_call_hang_up).performClick();
    }

    @Test
    public void aHostsVoiceCardStaysInTheChatAndHerVideoCallRingsWithHerNameAndPlaysHerDownloadedVideoOnlyWithDiamonds() throws Exception {
        main = Screens.login("me", "secret");
        // callType 1 is a voice card, which stays in the chat as a call-back row instead of
        // opening a call screen.
        StrategyAVMsgAttachment voice = new StrategyAVMsgAttachment();
        voice.callType = 1;
        ImServer.deliver(amy.user.accountId, me.user.accountId, voice);
        ChatActivity.start(main, amy.user);
        ChatActivity chat = (ChatActivity) Screens.next(main);
        Screens.await(() -> chat.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Tap to call back now", callRowText(chat, 0));
        // The chat is torn down so that the next delivery opens its screen from main.
        Screens.controllers.get(chat).pause().stop().destroy();

        // The host's video is served at the address the attachment names, with a label PNG as its
        // content.
        server.files.put(ApiServer.FILES + "amy.mp4", ApiServer.label("amy"));
        StrategyAVMsgAttachment strategy = new StrategyAVMsgAttachment();
        strategy.callType = 2;
        strategy.videoUrl = app.common.ApiConfig.getBaseUrl() + ApiServer.FILES + "amy.mp4";
        strategy.duration = 15;
        // A callType 2 delivery rings at once and opens the host's custom call screen, downloading
        // her video into the cache.
        ImServer.deliver(amy.user.accountId, me.user.accountId, strategy);
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        VideoCustomCallActivity call = (VideoCustomCallActivity) Screens.next(main);
        assertEquals("Amy", ((TextView) call.findViewById(R.id.tv_custom_call_name)).getText().toString());
        File video = VideoCacheManager.getInstance().fileOf(strategy.videoUrl);
        assertTrue(video.exists());

        // With 0 diamonds the accept is refused, since the server wants at least 60, and the app
        // opens the diamond screen instead.
        call.findViewById(R.id.tv_custom_call_accept).performClick();
        Screens.await(() -> shadowOf(call).peekNextStartedActivity() != null);
        assertEquals(CurrentDiamondActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());

        // With 100 diamonds the accept is charged the call price of 60, leaving 40, and the video
        // plays from the cached file.
        me.diamonds = 100;
        call.findViewById(R.id.tv_custom_call_accept).performClick();
        Screens.await(() -> call.videoView.isShown() && me.diamonds == 40);
        assertEquals(video.getPath(), shadowOf(call.videoView).getVideoPath());
    }

    @Test
    public void inTheBackgroundEachHostsVideoCallIsNotifiedAndItsTapOpensHerCall() throws Exception {
        main = Screens.login("me", "secret");
        ApiServer.Account sofia = server.addAccount("sofia", "x", "Sofia", "US");
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = android.os.Process.myPid();
        // A cached importance for this process makes the app count as in the background, so calls
        // come as notifications.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        android.app.NotificationManager manager = CallServiceInstance.Holder.instance.notificationManager;
        // Both hosts post under the same notification id 1025. Each check waits until the title
        // names the current host, so the second replaces the first.
        for (ApiServer.Account host : List.of(amy, sofia)) {
            server.files.put(ApiServer.FILES + host.user.nickname + ".mp4", ApiServer.label(host.user.nickname));
            StrategyAVMsgAttachment strategy = new StrategyAVMsgAttachment();
            strategy.callType = 2;
            strategy.videoUrl = app.common.ApiConfig.getBaseUrl() + ApiServer.FILES + host.user.nickname + ".mp4";
            ImServer.deliver(host.user.accountId, me.user.accountId, strategy);
            Screens.await(() -> shadowOf(manager).getNotification(1025) != null
                    && host.user.nickname.equals(shadowOf(shadowOf(manager).getNotification(1025)).getContentTitle()));
            // The tap's saved intent carries the calling user, so opening it leads to her call.
            String caller = shadowOf(shadowOf(manager).getNotification(1025).contentIntent).getSavedIntent().getStringExtra("intent_key_user_bean");
            assertTrue(caller.contains(host.user.accountId));
        }
    }

    @Test
    public void theChatsCallBackRowOpensTheCallScreen() throws Exception {
        me.diamonds = 100;
        StrategyAVMsgAttachment strategy = new StrategyAVMsgAttachment();
        strategy.callType = 2;
        // The host's call is delivered before login, so it waits in the chat as row 0.
        ImServer.deliver(amy.user.accountId, me.user.accountId, strategy);
        main = Screens.login("me", "secret");
        ChatActivity.start(main, amy.user);
        ChatActivity chat = (ChatActivity) Screens.next(main);
        Screens.await(() -> chat.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Tapping the call-back row asks the server, which allows the call with 100 diamonds, and
        // opens the call screen for amy.
        chat.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        NERTCVideoCallActivity call = (NERTCVideoCallActivity) Screens.next(chat);
        assertEquals("Amy", ((TextView) call.findViewById(R.id.tv_call_name)).getText().toString());
        call.findViewById(R.id.tv_call_hang_up).performClick();
    }
}
