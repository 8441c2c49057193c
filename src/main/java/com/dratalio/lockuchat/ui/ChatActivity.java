/*
 * Runs a one-to-one chat screen on the NIM SDK. onCreate decodes the peer from the intent's JSON,
 * builds the view bindings and adapter, registers two observers for new messages and send status,
 * and loads the newest page of history; onDestroy unregisters both observers. Pull-to-refresh
 * loads older pages anchored at the oldest shown message. sendMessage hands a message straight to
 * NIM. sendAfterCheck shows the message, then posts a server check whose callback chain receives
 * it wrapped in a ChatActivityTarget. onMessageSendFailed marks a message failed and looks up its
 * stored copy by UUID.
 */
package com.dratalio.lockuchat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.adapter.ChatAdapter;
import com.dratalio.lockuchat.view.EmojiSelectView;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import app.account.RegisterRequest;
import app.base.BaseActivity;
import app.callback.CallManager;
import app.callback.ChatClient;
import app.callback.SendMessageCallback;
import app.chat.core.model.entity.UserInfo2;
import app.chat.popup.ChatViewHolder;
import app.chat.popup.DiamondNotEnoughPopup;
import app.chat.popup.GiftPopup;
import app.chat.popup.InsertMessageTask;
import app.chat.popup.MessageListUpdater;
import app.common.ApiConfig;
import app.common.request.StringRequest;
import app.model.AppConfig;
import app.net.service.HttpClient;
import chat.ui.binding.ChatInputBinding;
import chat.ui.binding.MainPageBinding;
import chat.ui.binding.TitleBarBinding;

import java.util.Collections;
import java.util.List;

/**
 * A conversation with one user: the history, new messages as they arrive, and sending, which the
 * server first checks against the free chat messages left.
 */
public class ChatActivity extends BaseActivity<MainPageBinding> {

    /**
     * Messages per history page: each load, whether the first or an older one, asks NIM for at
     * most 20.
     */
    public static final int PAGE = 20;

    public AppConfig user;
    public ChatAdapter adapter;
    public boolean firstLoad = true;
    public ChatViewHolder chatViewHolder;
    /**
     * Built once in onCreate and kept for the life of the activity.
     */
    public DiamondNotEnoughPopup diamondNotEnoughPopup;

    /** New messages of this conversation go into the list; the conversation stays read. */
    public final Observer<List<IMMessage>> receiveObserver = messages -> {
        // Messages for every conversation arrive here; only those whose session id is this peer's
        // account are inserted, each posted to the UI thread.
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(user.accountId)) {
                runOnUiThread(new InsertMessageTask(this, message));
                scrollToBottom();
            }
        }
        // Clears the unread count after every batch, even a batch with no message for this peer.
        NIMClient.getService(MsgService.class).clearUnreadCount(user.accountId, SessionTypeEnum.P2P);
    };

    public final Observer<IMMessage> statusObserver = message -> {
        // Status updates also arrive for other conversations; their messages are not in the
        // adapter, so the index is -1 and the update is ignored.
        int index = indexOfMessage(this, message.getUuid());
        if (index >= 0) {
            // Copies the new status onto the adapter's own message object, then redraws only that
            // row.
            adapter.getData().get(index).setStatus(message.getStatus());
            adapter.notifyItemChanged(index);
        }
    };

    public static void start(Context context, AppConfig user) {
        // The peer travels as Gson JSON under "user", and onCreate decodes it the same way.
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("user", new Gson().toJson(user)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The input bar and the free-chat bar wrap views of the activity layout; missing views are
        // passed as null.
        ChatInputBinding inputBar = new ChatInputBinding(findViewById(R.id.ll_chat_input), findViewById(R.id.btn_chat_send),
                findViewById(R.id.tv_chat_hint), findViewById(R.id.esv_chat_emoji), findViewById(R.id.et_chat_input),
                findViewById(R.id.iv_chat_voice), findViewById(R.id.iv_chat_emoji), findViewById(R.id.iv_chat_more),
                findViewById(R.id.ll_chat_tools), findViewById(R.id.ll_chat_voice), findViewById(R.id.ll_chat_typing),
                findViewById(R.id.ll_chat_input));
        TitleBarBinding freeChatBar = new TitleBarBinding(findViewById(R.id.rl_free_chat), null, null,
                findViewById(R.id.tv_free_chat), null);
        // Views this screen does not have are passed as null, so only the fields built from the
        // views passed here can be used below.
        binding = new MainPageBinding(findViewById(R.id.ll_chat_root), null, findViewById(R.id.iv_chat_back), null, null, null,
                null, null, null, inputBar, freeChatBar, findViewById(R.id.ll_chat_content), null, null, null,
                findViewById(R.id.rv_chat_messages), findViewById(R.id.srl_chat_messages), findViewById(R.id.tv_chat_name), null, null);
        // Must come before anything reads user: the title, the peer copy, the observers and the
        // first load all depend on it.
        user = new Gson().fromJson(getIntent().getStringExtra("user"), AppConfig.class);
        binding.titleText.setText(user.nickname);
        binding.backButton.setOnClickListener(v -> finish());
        findViewById(R.id.iv_chat_options).setOnClickListener(v -> ChatOptionActivity.start(this, user));
        // The adapter and the gift popup receive the peer as a UserInfo2 copied field by field
        // from the decoded user.
        UserInfo2 peer = new UserInfo2();
        peer.userId = user.userId;
        peer.accid = user.accountId;
        peer.nickname = user.nickname;
        peer.avatarUrl = user.avatar;
        adapter = new ChatAdapter(null, peer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pulling down loads the page older than the first shown message; with an empty list it
        // loads the newest page instead.
        binding.refreshLayout.setOnRefreshListener(() -> loadMessages(adapter.getItemCount() == 0 ? null : adapter.getItem(0)));
        // Each tap builds a new gift popup, wired to the adapter's event listener.
        findViewById(R.id.iv_chat_gift).setOnClickListener(v -> new GiftPopup(this, adapter.eventListener, SessionTypeEnum.P2P, peer)
                .showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0));
        chatViewHolder = new ChatViewHolder(this);
        diamondNotEnoughPopup = new DiamondNotEnoughPopup(this);
        // Both observers are registered with true here and removed with false in onDestroy; both
        // capture this activity.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        // With no anchor, the first request fetches the newest page.
        loadMessages(null);
        // Opening the conversation marks it read.
        NIMClient.getService(MsgService.class).clearUnreadCount(user.accountId, SessionTypeEnum.P2P);
    }

    @Override
    public void onDestroy() {
        // Both observers are removed before super.onDestroy, so neither calls into this screen
        // after it is gone.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        super.onDestroy();
    }

    /** A page of the messages older than the anchor, the newest page without one. */
    public void loadMessages(IMMessage anchor) {
        // With no anchor, the query starts from an empty message timed one millisecond after now,
        // so every message up to now is counted; for example, at 1000 ms the start is 1001, and
        // QUERY_OLD returns up to PAGE messages older than that.
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(user.accountId, SessionTypeEnum.P2P, System.currentTimeMillis() + 1);
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        // The page is handed to MessageListUpdater on the UI thread whatever the
                        // result code is.
                        runOnUiThread(new MessageListUpdater(ChatActivity.this, messages));
                    }
                });
    }

    /** Shows the message and sends it as it is, with no check. */
    public void sendMessage(IMMessage message) {
        // Added to the list before sending, so it appears at once.
        adapter.addData(message);
        scrollToBottom();
        // The false marks this as a first send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** Shows the message and sends it once the server allows it (free chat left). */
    public void sendAfterCheck(IMMessage message) {
        adapter.addData(message);
        scrollToBottom();
        // The shared chat client is cast to RegisterRequest; the cast throws if the client is of
        // another type.
        RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        // Posts the peer's userId. The reply goes through RegisterCallback to SendMessageCallback,
        // which receives this message wrapped with resend set to false.
        HttpClient.getInstance().postJson(ApiConfig.SEND_CHECK, api, new StringRequest(user.userId),
                api.new RegisterCallback(new SendMessageCallback(CallManager.getInstance(), new ChatActivityTarget(this, message, false))));
    }

    /**
     * Does nothing on an empty list, where the last position would be -1.
     */
    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Scans the list in order and returns the index of the first message with this UUID, or -1
     * when there is none.
     */
    public static int indexOfMessage(ChatActivity activity, String uuid) {
        List<IMMessage> messages = activity.adapter.getData();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /** The message stays in the conversation, marked failed. */
    public static void onMessageSendFailed(ChatActivity activity, IMMessage message) {
        // Sets the failed status on this message object first, then looks up the stored copy by
        // UUID.
        message.setStatus(MsgStatusEnum.fail);
        // The result goes to the SendMessageCallback in app.chat.popup, not to the one imported
        // from app.callback.
        NIMClient.getService(MsgService.class).queryMessageListByUuid(Collections.singletonList(message.getUuid()))
                .setCallback(new app.chat.popup.SendMessageCallback(activity, message));
    }

    /** A message waiting for the server's send check. */
    public static class ChatActivityTarget implements CallManager.MessageCallbackTarget {
        /**
         * Gives the send-check callback what it needs to act on the message afterwards: the
         * screen, the message and whether it is a resend.
         */
        public final ChatActivity activity;
        public final IMMessage message;
        /**
         * sendAfterCheck passes false.
         */
        public final boolean resend;

        public ChatActivityTarget(ChatActivity activity, IMMessage message, boolean resend) {
            this.activity = activity;
            this.message = message;
            this.resend = resend;
        }
    }
}
