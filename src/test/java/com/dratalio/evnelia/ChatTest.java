/*
 * Robolectric tests of the messages tab and the chat screen, run against a fresh ApiServer with
 * accounts "me" and Amy. Messages from Amy are delivered through ImServer before or after login.
 * The tests reach her chat from the tab's single row and check layout, server history, unread
 * counts and free-chat limits. The row and type helpers are static so other chat tests can reuse
 * them.
 */
package com.dratalio.evnelia;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.lockuchat.attach.QAAnswerMsgAttachment;
import com.dratalio.lockuchat.attach.QAMsgAttachment;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.attach.StrategyImageAttachment;
import com.dratalio.lockuchat.bean.QAAnswer;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ApiConfig;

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

    /**
     * Logs in and switches to the third tab. It does not wait for that tab's data, so callers poll
     * for the rows they need.
     */
    RecentUsersFragment messagesTab() throws Exception {
        main = Screens.login("me", "secret");
        main.binding.tabLayout.getChildAt(2).performClick();
        return ((RecentUsersTab) main.tabFragments.get(2)).recentUsersFragment;
    }

    /** Opens the conversation with Amy from her row of the messages tab. */
    ChatActivity openAmy() throws Exception {
        // Amy's message goes in before login, so the tab holds one conversation with one message.
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        RecentUsersFragment recent = messagesTab();
        Screens.await(() -> recent.adapter.getData().size() == 1 && recent.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        recent.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = (ChatActivity) Screens.next(main);
        Screens.await(() -> chat.adapter.getData().size() == 1);
        return chat;
    }

    /** Opens the conversation with Amy when her last message is the card. */
    ChatActivity openAmyAfter(Object card) throws Exception {
        // Callers deliver both of Amy's messages first. This helper only opens the chat and waits
        // for those two.
        RecentUsersFragment recent = messagesTab();
        Screens.await(() -> recent.adapter.getData().size() == 1 && recent.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        recent.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = (ChatActivity) Screens.next(main);
        Screens.await(() -> chat.adapter.getData().size() == 2);
        return chat;
    }

    static View row(ChatActivity chat, int position) throws Exception {
        // Polls until the chat list has bound that row. Used by ChatPartTwoTest as well.
        Screens.await(() -> chat.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return chat.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void type(ChatActivity chat, String text) {
        // Tapping the hint first brings up the editable input, and the text is set only after
        // that.
        chat.binding.inputBar.hintText.performClick();
        chat.binding.inputBar.inputText.setText(text);
        chat.binding.inputBar.sendButton.performClick();
    }

    @Test
    public void aRowOpensTheChatWithHerMessageOnTheLeftAndTheBadgeClears() throws Exception {
        ChatActivity chat = openAmy();
        assertEquals("Amy", chat.binding.titleText.getText().toString());
        // Masking with HORIZONTAL_GRAVITY_MASK drops any vertical gravity bits, so an incoming row
        // compares equal to LEFT alone.
        assertEquals(Gravity.LEFT, ((LinearLayout) row(chat, 0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertTrue(Screens.texts(row(chat, 0)).contains("Hello there"));
        // Opening the chat marks the conversation read on the server side.
        assertEquals(0, ImServer.conversation(me.user.accountId, amy.user.accountId).unread);
        // Integer.valueOf(0).equals also returns false while the value is still null, so the wait
        // ends only on an actual 0.
        Screens.await(() -> Integer.valueOf(0).equals(IMLoginHelper.getInstance().unreadCount.getValue()));
    }

    @Test
    public void aSentMessageShowsOnTheRightAndReachesHerAndHerReplyAppears() throws Exception {
        ChatActivity chat = openAmy();
        type(chat, "Hi");
        Screens.await(() -> ImServer.history(amy.user.accountId, me.user.accountId).size() == 2);
        assertEquals("Hi", ImServer.history(amy.user.accountId, me.user.accountId).get(1).getContent());
        assertEquals(Gravity.RIGHT, ((LinearLayout) row(chat, 1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // After this one sent message, the account's free-chat count reads 2.
        assertEquals(2, me.freeChats);

        ImServer.deliver(amy.user.accountId, me.user.accountId, "How are you?");
        Screens.await(() -> chat.adapter.getData().size() == 3);
        // The reply lands at index 2, after the greeting and "Hi".
        assertEquals("How are you?", chat.adapter.getItem(2).getContent());

        chat.binding.inputBar.emojiButton.performClick();
        RecyclerView pages = (RecyclerView) chat.binding.inputBar.emojiSelect.binding.pager.getChildAt(0);
        Screens.await(() -> pages.findViewHolderForAdapterPosition(0) != null);
        // Position 0 of the emoji pager is the first page, whose root is its grid, as
        // EmojiSelectView's page adapter expects.
        RecyclerView firstPage = (RecyclerView) pages.findViewHolderForAdapterPosition(0).itemView;
        Screens.await(() -> firstPage.findViewHolderForAdapterPosition(0) != null);
        firstPage.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first cell of the first page is EmojiSelectView.FIRST, and tapping it leaves exactly
        // that one emoji in the input.
        assertEquals(new String(Character.toChars(0x1F600)), chat.binding.inputBar.inputText.getText().toString());
    }

    @Test
    public void withNoFreeChatLeftThePopupShowsAndTheMessageFails() throws Exception {
        // With no free chats left, sending must fail instead of reaching Amy.
        me.freeChats = 0;
        ChatActivity chat = openAmy();
        type(chat, "Hi");
        Screens.await(() -> chat.adapter.getItem(1).getStatus() == MsgStatusEnum.fail);
        assertTrue(chat.diamondNotEnoughPopup.popupWindow.isShowing());
        assertEquals(View.VISIBLE, row(chat, 1).findViewById(R.id.iv_msg_alert).getVisibility());
        // Her history still has only her greeting, so the failed message was never delivered.
        assertEquals(1, ImServer.history(amy.user.accountId, me.user.accountId).size());

        chat.diamondNotEnoughPopup.diamondText.performClick();
        // The popup's diamond link opens the screen for topping up diamonds.
        assertEquals(CurrentDiamondActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQuestionCardsAnswerIsSentAndTheCardCollapses() throws Exception {
        QAAnswer yes = new QAAnswer();
        yes.answer = "Yes, I do";
        // ids is set alongside the answer text, but the sent message's "qaAnswer" extension is
        // checked as "1", not as this value.
        yes.ids = "7";
        QAMsgAttachment card = new QAMsgAttachment();
        card.question = "Do you like travel?";
        card.answers = List.of(yes);
        ImServer.deliver(amy.user.accountId, me.user.accountId, "Hello there");
        ImServer.deliver(amy.user.accountId, me.user.accountId, card);
        ChatActivity chat = openAmyAfter(card);
        // The question card is the second message, so its answer list is in row 1.
        RecyclerView answers = row(chat, 1).findViewById(R.id.rv_answer);
        Screens.await(() -> answers.findViewHolderForAdapterPosition(0) != null);
        answers.findViewHolderForAdapterPosition(0).itemView.performClick();

        Screens.await(() -> {
            RecyclerView.ViewHolder shown = chat.binding.recyclerView.findViewHolderForAdapterPosition(1);
            // After an answer is chosen the card row stays bound, but its height drops to 0.
            return shown != null && shown.itemView.getLayoutParams().height == 0;
        });
        Screens.await(() -> ImServer.history(amy.user.accountId, me.user.accountId).size() == 3);
        IMMessage sent = ImServer.history(amy.user.accountId, me.user.accountId).get(2);
        assertEquals("Yes, I do", ((QAAnswerMsgAttachment) sent.getAttachment()).getAnswer());
        // Besides the answer attachment, the sent message carries the remote extension "qaAnswer"
        // set to "1".
        assertEquals("1", sent.getRemoteExtension().get("qaAnswer"));
    }

    @Test
    public void theHostsCardsShowAsTheirProvidersDrawThem() throws Exception {
        MessageBuilder.Message translated = (MessageBuilder.Message) MessageBuilder.createTextMessage(me.user.accountId, SessionTypeEnum.P2P, "Hola");
        translated.fromAccount = amy.user.accountId;
        // The "transformContent" extension carries the translation, so the text row shows the
        // original and "Hello" together.
        translated.setRemoteExtension(new HashMap<>(Map.of("transformContent", "Hello")));
        ImServer.deliver(translated);
        StrategyAVMsgAttachment invitation = new StrategyAVMsgAttachment();
        // Call type 2 is the invitation variant expected to draw the call-back prompt and the left
        // type icon.
        invitation.callType = 2;
        ImServer.deliver(amy.user.accountId, me.user.accountId, invitation);
        StrategyImageAttachment picture = new StrategyImageAttachment();
        // The picture card's URL points at the server's file path, and the row must still render
        // as an ImageView.
        picture.image = ApiConfig.getBaseUrl() + "/files/none.png";
        ImServer.deliver(amy.user.accountId, me.user.accountId, picture);

        RecentUsersFragment recent = messagesTab();
        Screens.await(() -> recent.adapter.getData().size() == 1 && recent.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        recent.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = (ChatActivity) Screens.next(main);
        // All three messages come from Amy, so they form one conversation of three rows.
        Screens.await(() -> chat.adapter.getData().size() == 3);
        assertEquals(List.of("Hola", "Hello"), Screens.texts(row(chat, 0).findViewById(R.id.content_view)));
        assertEquals(List.of("Tap to call back now"), Screens.texts(row(chat, 1).findViewById(R.id.content_view)));
        assertEquals(View.VISIBLE, row(chat, 1).findViewById(R.id.iv_type_left).getVisibility());
        assertTrue(row(chat, 2).findViewById(R.id.content_view) instanceof ImageView);
    }

    @Test
    public void theHomePopupsChatOpensTheChatWithItsHost() throws Exception {
        main = Screens.login("me", "secret");
        // The home popup's chat button opens a chat with Amy even though no message was delivered,
        // so the popup's host comes from the server.
        main.popup.contentView.findViewById(R.id.tv_home_popup_chat).performClick();
        ChatActivity chat = (ChatActivity) Screens.next(main);
        assertEquals("Amy", chat.binding.titleText.getText().toString());
        assertEquals(amy.user.accountId, chat.user.accountId);
    }

    @Test
    public void aMessageArrivingShowsInTheMessagesTab() throws Exception {
        RecentUsersFragment recent = messagesTab();
        // The message is delivered after the tab is already open, so the tab must update while it
        // is showing.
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
        // The confirm tap deletes at once. The adapter check right after it does not poll.
        popup.getContentView().findViewById(R.id.tv_sure).performClick();

        assertTrue(recent.adapter.getData().isEmpty());
        // Deletion clears the server's conversation list and history for me, as well as the tab.
        assertTrue(ImServer.conversations.get(me.user.accountId).isEmpty());
        assertTrue(ImServer.history(me.user.accountId, amy.user.accountId).isEmpty());
        assertEquals(Integer.valueOf(0), IMLoginHelper.getInstance().unreadCount.getValue());
    }
}
