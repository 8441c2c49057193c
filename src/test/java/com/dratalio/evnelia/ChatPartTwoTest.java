/*
 * Robolectric tests that drive the chat screens end to end: gift sending and its diamond cost,
 * ask-gift cards, picture and voice rows, the in-app banner, system notifications and blocking.
 * ApiServer is started fresh for each test and holds the accounts "me" and Amy. Messages are
 * pushed in through ImServer.deliver. Most tests log in, open Amy's conversation from the messages
 * tab, act on views directly, and then poll with Screens.await until the screen or the server
 * state catches up.
 */
package com.dratalio.evnelia;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.lockuchat.attach.AskGiftsAttachment;
import com.dratalio.lockuchat.attach.GiftMsgAttachment;
import com.dratalio.lockuchat.bean.AskForGifts;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.dratalio.lockuchat.ui.ChatOptionActivity;
import com.dratalio.lockuchat.ui.RecentUsersFragment;
import com.dratalio.lockuchat.ui.ScanImageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.chat.core.util.AudioPlayer;
import app.chat.popup.GiftPopup;
import app.home.rank.RecentUsersTab;

import server.ApiServer;
import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatPartTwoTest {

    ApiServer server;
    ApiServer.Account me;
    ApiServer.Account amy;
    /**
     * Set by openAmy and by tests that log in themselves. notifiedChat and the blocking test read
     * it afterwards.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
        amy = server.addAccount("amy", "x", "Amy", "US");
        // Every test begins with me as VIP. The banner and notification tests reset it to false
        // before they log in.
        me.vip = true;
    }

    @After
    public void stop() {
        // Stopping the server after each test keeps accounts and balances from leaking into the
        // next one.
        server.stop();
    }

    /** Opens the conversation with Amy, whose messages are delivered first. */
    ChatActivity openAmy(int messages) throws Exception {
        main = Screens.login("me", "secret");
        // Child 2 is the third tab. Clicking it makes the messages tab's fragment the one read on
        // the next line.
        main.binding.tabLayout.getChildAt(2).performClick();
        RecentUsersFragment recent = ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
        // This waits for exactly one conversation, whose row is bound at position 0, so callers
        // must have delivered messages from Amy only.
        Screens.await(() -> recent.adapter.getData().size() == 1 && recent.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        recent.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Screens.next returns the activity that main started, which here is the chat opened by
        // the row tap.
        ChatActivity chat = (ChatActivity) Screens.next(main);
        // The caller passes how many messages it delivered, and the chat is returned only once its
        // adapter holds that many.
        Screens.await(() -> chat.adapter.getData().size() == messages);
        return chat;
    }

    /**
     * Shared cell lookup for any list. It polls until the holder at that position is bound,
     * because a list lays out its rows after the data change that triggers it.
     */
    static View cell(RecyclerView list, int position) throws Exception {
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    GiftPopup openGifts(ChatActivity chat) throws Exception {
        chat.findViewById(R.id.iv_chat_gift).performClick();
        // Robolectric records the last popup window shown by the application, which is how the
        // gift panel is reached without a view reference.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GiftPopup gifts = (GiftPopup) popup;
        // The title is checked as non-empty because it is filled in after the panel opens. In the
        // first test it shows the diamond balance, "100".
        Screens.await(() -> gifts.pageAdapter.getData().size() == 2 && !gifts.binding.titleText.getText().toString().isEmpty());
        return gifts;
    }

    @Test
    public void aGiftIsPaidAndShowsAsAGiftRow() throws Exception {
        me.diamonds = 100;
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        ChatActivity chat = openAmy(1);
        GiftPopup gifts = openGifts(chat);
        assertEquals("100", gifts.binding.titleText.getText().toString());
        // Child 0 of a ViewPager2 is its internal RecyclerView. Position 0 of that list is the
        // first gift page, which holds its own gift grid.
        RecyclerView firstPage = cell((RecyclerView) gifts.binding.pager.getChildAt(0), 0).findViewById(R.id.recyclerView);
        // Cell 1 of the first page is the gift the assertions call "Heart". The subtitle tap on
        // the next line sends the chosen gift.
        cell(firstPage, 1).performClick();
        gifts.binding.subtitleText.performClick();

        Screens.await(() -> chat.adapter.getData().size() == 2);
        // The balance falls from 100 to 80, so sending this gift charged 20 diamonds.
        assertEquals(80, me.diamonds);
        assertEquals("Heart", ((GiftMsgAttachment) chat.adapter.getItem(1).getAttachment()).getGiftName());
        assertTrue(Screens.texts(ChatTest.row(chat, 1)).contains("Heart"));
        assertEquals(1, amy.gifts.size());
    }

    @Test
    public void aGiftTooDearOpensTheDiamondScreenAndNoGiftIsNoGive() throws Exception {
        me.diamonds = 5;
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        ChatActivity chat = openAmy(1);
        GiftPopup gifts = openGifts(chat);
        // Sending with nothing chosen must only warn. The balance is checked unchanged at the end.
        gifts.binding.subtitleText.performClick();
        assertEquals("Choose a gift first", ShadowToast.getTextOfLatestToast());

        RecyclerView firstPage = cell((RecyclerView) gifts.binding.pager.getChildAt(0), 0).findViewById(R.id.recyclerView);
        cell(firstPage, 0).performClick();
        gifts.binding.subtitleText.performClick();
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity on
        // the next line can still read it.
        Screens.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(CurrentDiamondActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // With 5 diamonds the chosen gift costs more than the balance, so the diamond screen opens
        // and nothing is charged.
        assertEquals(5, me.diamonds);
    }

    @Test
    public void anAskGiftCardsSendSendsThatGift() throws Exception {
        me.diamonds = 100;
        AskForGifts bear = new AskForGifts();
        bear.gId = 3;
        bear.meGiftName = "Bear";
        bear.diamondNum = 30;
        AskGiftsAttachment card = new AskGiftsAttachment();
        // A single card offering one gift, Bear, at 30 diamonds. Sending it from the card should
        // take 100 down to 70.
        card.askForGifts = List.of(bear);
        ImServer.deliver(amy.user.accountId, me.user.accountId, card);
        ChatActivity chat = openAmy(1);
        RecyclerView asked = ChatTest.row(chat, 0).findViewById(R.id.rv_ask_gifts);
        // The send button sits inside the card's own list of asked gifts, not in the gift panel.
        cell(asked, 0).findViewById(R.id.tv_send_gift).performClick();

        Screens.await(() -> chat.adapter.getData().size() == 2);
        assertEquals(70, me.diamonds);
        assertEquals("Bear", ((GiftMsgAttachment) chat.adapter.getItem(1).getAttachment()).getGiftName());
    }

    @Test
    public void aPictureRowOpensFullScreen() throws Exception {
        File picture = File.createTempFile("chat", ".png");
        // The file content is an image made by ApiServer.label, so the row has a real picture to
        // decode.
        Files.write(picture.toPath(), ApiServer.label("beach"));
        MessageBuilder.Message message = (MessageBuilder.Message) MessageBuilder.createImageMessage(me.user.accountId, SessionTypeEnum.P2P, picture, "beach");
        // The builder makes the message as if sent to me. Setting fromAccount to Amy makes it
        // arrive as her incoming message.
        message.fromAccount = amy.user.accountId;
        ImServer.deliver(message);
        ChatActivity chat = openAmy(1);
        ChatTest.row(chat, 0).findViewById(R.id.content_view).performClick();
        ScanImageActivity full = (ScanImageActivity) Screens.next(chat);
        // The full-screen viewer gets the local file path of the picture as its "url" extra.
        assertEquals(picture.getPath(), full.getIntent().getStringExtra("url"));
    }

    @Test
    public void aMessageWhileTheMainScreenShowsBringsTheBannerWhoseTapOpensTheChat() throws Exception {
        me.vip = false;
        main = Screens.login("me", "secret");
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Are you free?");
        // The banner is looked up by id on the main screen, so it is added to that screen's view
        // tree when the message arrives and removed again later.
        Screens.await(() -> main.findViewById(R.id.tv_content_float_notification) != null);
        assertEquals("Are you free?", ((TextView) main.findViewById(R.id.tv_content_float_notification)).getText().toString());
        assertEquals("Amy", ((TextView) main.findViewById(R.id.tv_title_float_notification)).getText().toString());

        ((View) main.findViewById(R.id.tv_content_float_notification).getParent().getParent()).performClick();
        ChatActivity chat = (ChatActivity) Screens.next(main);
        assertEquals(amy.user.userId, chat.user.userId);
        Screens.await(() -> chat.adapter.getData().size() == 1);
        // Opening the chat from the banner takes the banner off the main screen.
        Screens.await(() -> main.findViewById(R.id.tv_content_float_notification) == null);
    }

    @Test
    public void messagesFromTwoHostsInTheBackgroundEachNotifyTheirOwnChat() throws Exception {
        me.vip = false;
        ApiServer.Account sofia = server.addAccount("sofia", "x", "Sofia", "US");
        for (ApiServer.Account host : List.of(amy, sofia)) {
            // Each host's avatar points at a file that the next line registers on the server, so
            // avatar loading for the notification finds an image.
            host.user.avatar = app.common.ApiConfig.getBaseUrl() + ApiServer.FILES + host.user.nickname + ".png";
            server.files.put(ApiServer.FILES + host.user.nickname + ".png", ApiServer.label(host.user.nickname));
        }
        main = Screens.login("me", "secret");
        // Pausing and stopping the main activity puts the app in the background, where messages
        // are expected to raise system notifications rather than the banner.
        Screens.controllers.get(main).pause().stop();
        // Amy is checked before Sofia, so the second call must see a newer notification replace
        // Amy's under the same id.
        assertEquals(amy.user.userId, notifiedChat(amy).user.userId);
        assertEquals(sofia.user.userId, notifiedChat(sofia).user.userId);
    }

    /** The chat that the system notification of the host's message opens. */
    ChatActivity notifiedChat(ApiServer.Account host) throws Exception {
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both hosts' notifications are read under the same id. The one present before delivery is
        // kept so that the wait below can tell a new notification apart by reference.
        Notification before = shadowOf(manager).getNotification(100221);
        ImServer.deliver(host.user.accountId, me.user.accountId, "Hello");
        Screens.await(() -> shadowOf(manager).getNotification(100221) != null && shadowOf(manager).getNotification(100221) != before);
        // The saved intent of the notification's PendingIntent is what a tap would launch, so the
        // chat is built from exactly that intent.
        Intent intent = shadowOf(shadowOf(manager).getNotification(100221).contentIntent).getSavedIntent();
        // The chat is seen, then the app goes back to the background.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().pause().stop().get();
    }

    @Test
    public void aRecordedVoiceIsSentAndItsRowPlaysToTheEnd() throws Exception {
        // Granting the permission up front means the hold-to-talk gesture records instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        ChatActivity chat = openAmy(1);
        chat.findViewById(R.id.iv_chat_voice).performClick();
        View talk = chat.binding.inputBar.hintText;
        assertEquals("Hold to talk", ((TextView) talk).getText().toString());
        // The down event starts recording. The clock advance simulates three seconds of holding
        // before the up event sends.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowSystemClock.advanceBy(3, TimeUnit.SECONDS);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));

        // Two entries means Amy's greeting plus the voice message that reached her.
        Screens.await(() -> ImServer.history(amy.user.accountId, me.user.accountId).size() == 2);
        IMMessage voice = chat.adapter.getItem(1);
        long duration = ((AudioAttachment) voice.getAttachment()).getDuration();
        assertTrue(duration >= 3000);
        String path = ((AudioAttachment) voice.getAttachment()).getPath();
        // ShadowMediaPlayer only plays sources it knows about. Registering the recorded path with
        // its duration and no preparation delay lets the row play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        ChatTest.row(chat, 1).findViewById(R.id.content_view).performClick();
        assertEquals(path, AudioPlayer.getInstance().playingPath);
        // Running the main looper 100 ms past the clip's length lets playback finish, and the
        // player then clears its playing path.
        ShadowLooper.idleMainLooper(duration + 100, TimeUnit.MILLISECONDS);
        Screens.await(() -> AudioPlayer.getInstance().playingPath == null);
    }

    @Test
    public void blockingFromTheChatsOptionsTakesTheConversationOffTheMessagesTab() throws Exception {
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        ChatActivity chat = openAmy(1);
        // The messages tab takes in the read conversation before the block.
        for (int i = 0; i < 10; i++) {
            // Sleeping lets work on other threads progress, and idling the looper runs whatever
            // that work posted to the main thread. Ten rounds give it about half a second.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        chat.findViewById(R.id.iv_chat_options).performClick();
        ChatOptionActivity options = (ChatOptionActivity) Screens.next(chat);
        options.findViewById(R.id.tv_chat_option_block).performClick();
        // The options screen closes itself after the block. The toast and the tab are checked only
        // after that.
        Screens.await(options::isFinishing);
        assertEquals("Blocked", ShadowToast.getTextOfLatestToast());
        // main was set by openAmy, so this is the same messages tab that listed Amy.
        RecentUsersFragment recent = ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
        Screens.await(() -> recent.adapter.getData().isEmpty());
        // The block is recorded on the server account, keyed by Amy's userId.
        assertTrue(me.blocked.contains(amy.user.userId));
    }
}
