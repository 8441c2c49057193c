/*
 * Drives the chat screen's input bar as a small state machine over state: taps on the hint, the
 * voice icon and the emoji button switch it, and refreshState redraws the bar for the new state.
 * Typed text from send and audio from the recorder callback both go through the activity's
 * sendAfterCheck to the peer's account as one-to-one messages. The constructor wires the listeners
 * and asks CallManager for the call state; updateState then either hides the title bar for a VIP
 * or requests the free chat data.
 */
package app.chat.popup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dratalio.evnelia.R;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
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

import java.io.File;

/**
 * The chat's input panel: idle (a hint to tap), typing (the text field and send) or emoji; and the
 * free chat bar, shown to a user who is not VIP.
 */
public class ChatViewHolder {

    /**
     * The input bar's modes; only STATE_VOICE turns the hint into a hold-to-talk button.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_TYPING = 1;
    public static final int STATE_EMOJI = 2;
    public static final int STATE_VOICE = 3;

    public final ChatActivity activity;
    public final Context context;
    public final MainPageBinding binding;
    public final View container;
    public int state = STATE_IDLE;
    /** Voice: the hold-to-talk button is held, the recording runs, sliding off cancels it. */
    public boolean pressing;
    public boolean recording;
    public boolean cancelled;
    public AudioRecorder recorder;
    /**
     * Only a finished recording does anything: it becomes an audio message to the peer with its
     * duration, while start, failure, cancel and reaching the maximum time are ignored here.
     */
    public final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordStart(File file, RecordType type) {
        }

        @Override
        public void onRecordSuccess(File file, long duration, RecordType type) {
            activity.sendAfterCheck(MessageBuilder.createAudioMessage(activity.user.accountId, SessionTypeEnum.P2P, file, duration));
        }

        @Override
        public void onRecordFail() {
        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
        }
    };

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
        // Outside voice mode it returns false, so the tap reaches the click listener above; in
        // voice mode it consumes every event, so a tap there never switches to typing.
        binding.inputBar.hintText.setOnTouchListener((v, event) -> {
            if (state != STATE_VOICE) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressing = true;
                binding.inputBar.hintText.setAlpha(0.6f);
            }
            // The permission is checked on each event but requested only on the press, so one
            // gesture raises one request; the current result goes to RecordPermissionCallback with
            // the view and event.
            boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (!granted && event.getAction() == MotionEvent.ACTION_DOWN) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
            new RecordPermissionCallback(this, v, event).onResult(granted);
            return true;
        });
        binding.inputBar.voiceLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.iv_chat_voice).setOnClickListener(v -> {
            state = state == STATE_VOICE ? STATE_IDLE : STATE_VOICE;
            refreshState();
        });
        binding.inputBar.emojiButton.setOnClickListener(v -> {
            // Toggles between emoji and typing, never to idle, so closing the emoji panel keeps
            // the text field open.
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
        // Blank or whitespace-only text is ignored, but other text is sent untrimmed, so "  hi "
        // goes out with its spaces.
        if (text.trim().isEmpty()) {
            return;
        }
        activity.sendAfterCheck(MessageBuilder.createTextMessage(activity.user.accountId, SessionTypeEnum.P2P, text));
        // Cleared right after the hand-off, not when a send result arrives.
        binding.inputBar.inputText.setText("");
    }

    public void refreshState() {
        binding.inputBar.hintText.setText(state == STATE_VOICE ? R.string.hold_and_talk : R.string.chat_hint);
        if (state == STATE_IDLE || state == STATE_VOICE) {
            // Runs inline rather than posted; idle and voice share the collapsed bar and differ
            // only in hint text.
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
        // Only the value 1 counts as VIP; any other value requests the free chat data.
        if (vip == 1) {
            hide();
            return;
        }
        // The shared client must be a RegisterRequest for the cast to succeed; it is also the
        // request tag and builds the callback that passes the answer through FreeChatCallback to
        // this panel.
        RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        HttpClient.getInstance().postJson(ApiConfig.FREE_CHAT, api, new StringRequest(activity.user.userId),
                api.new RegisterCallback(new FreeChatCallback(CallManager.getInstance(), new ChatViewHolderRef(this))));
    }

    /** True when the touch has left the view, which cancels the recording. */
    public static boolean isTouchOutside(View view, MotionEvent event) {
        // Coordinates are relative to the view and the edges count as inside: for a width of 200,
        // x of 0 or 200 stays inside, while -1 or 201 is outside.
        return event.getX() < 0 || event.getY() < 0 || event.getX() > view.getWidth() || event.getY() > view.getHeight();
    }

    /** Shows whether letting go now cancels the recording. */
    public void setCancelState(boolean cancel) {
        binding.inputBar.hintText.setText(cancel ? R.string.release_to_cancel : R.string.hold_and_talk);
    }

    /** Back to the voice panel after a recording. */
    public void reset() {
        // Clearing the flag before redrawing lets the voice hint return from the release-to-cancel
        // text to hold-to-talk.
        cancelled = false;
        refreshState();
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
