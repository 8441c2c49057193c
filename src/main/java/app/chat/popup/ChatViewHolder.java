package app.chat.popup;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dratalio.lockuchat.ui.ChatActivity;

import app.account.RegisterRequest;
import app.callback.CallManager;
import app.callback.ChatClient;
import app.callback.FreeChatCallback;
import app.common.ApiConfig;
import app.common.request.StringRequest;
import app.net.service.HttpClient;
import chat.ui.binding.MainPageBinding;

/**
 * The chat's input panel: idle (a hint to tap), typing (the text field and send) or emoji; and the
 * free chat bar, shown to a user who is not VIP.
 */
public class ChatViewHolder {

    public static final int STATE_IDLE = 0;
    public static final int STATE_TYPING = 1;
    public static final int STATE_EMOJI = 2;

    public final ChatActivity activity;
    public final Context context;
    public final MainPageBinding binding;
    public final View container;
    public int state = STATE_IDLE;

    public ChatViewHolder(ChatActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.binding = activity.binding;
        this.container = activity.binding.recyclerView;
        binding.inputBar.inputText.addTextChangedListener(new InputTextWatcher(this));
        binding.inputBar.inputText.setOnTouchListener(new ChatTouchListener(this));
        binding.inputBar.inputText.setOnFocusChangeListener(new SearchFocusListener(this));
        binding.inputBar.hintText.setOnClickListener(v -> {
            state = STATE_TYPING;
            refreshState();
        });
        binding.inputBar.emojiButton.setOnClickListener(v -> {
            state = state == STATE_EMOJI ? STATE_TYPING : STATE_EMOJI;
            refreshState();
        });
        binding.inputBar.emojiSelect.emojiListener = new ChatInputHandler(this);
        binding.inputBar.sendButton.setOnClickListener(v -> send());
        activity.binding.recyclerView.setOnTouchListener(new PanelTouchListener(this));
        CallManager.getInstance().getCallState(activity, new ProgressListener(this));
    }

    /** Sends the typed text and empties the field. */
    public void send() {
        String text = binding.inputBar.inputText.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        activity.o(MessageBuilder.createTextMessage(activity.user.accountId, SessionTypeEnum.P2P, text));
        binding.inputBar.inputText.setText("");
    }

    public void refreshState() {
        if (state == STATE_IDLE) {
            new ResetInputRunnable(this).run();
        } else {
            new ShowInputRunnable(this).run();
            binding.inputBar.emojiSelect.setVisibility(state == STATE_EMOJI ? View.VISIBLE : View.GONE);
        }
    }

    /** A touch on the messages closes the panel. */
    public void onPanelTouch() {
        if (state != STATE_IDLE) {
            state = STATE_IDLE;
            refreshState();
        }
    }

    /** The VIP state: a VIP chats freely; anyone else sees the free chat messages left. */
    public void updateState(int vip) {
        if (vip == 1) {
            hide();
            return;
        }
        RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        HttpClient.getInstance().postJson(ApiConfig.FREE_CHAT, api, new StringRequest(activity.user.userId),
                api.new RegisterCallback(new FreeChatCallback(CallManager.getInstance(), new ChatViewHolderRef(this))));
    }

    /** Hides the free chat bar. */
    public void hide() {
        binding.titleBar.rootView.setVisibility(View.GONE);
    }

    /** The panel waiting for the free chat info. */
    public static class ChatViewHolderRef implements CallManager.InfoCallbackTarget {
        public final ChatViewHolder viewHolder;

        public ChatViewHolderRef(ChatViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }
}
