/*
 * NERTCVideoCallImpl holds the state of one call at a time in the public fields of a single shared
 * instance, so each begin overwrites the call before it. An outgoing call runs in this order:
 * begin, the call report to the API, loadToken, invite and the ring timer, then the accepted
 * InviteAckEvent in onEvent joins the RTC channel. An incoming call gets its screen from the
 * InvitedEvent branch of onEvent, and the user's accept then loads the token and joins. NERtc
 * reports the other side's join through onUserJoined, which sets inCall. Every path finishes in
 * end, which stops the timer, clears the shared busy flag and hands the listener its message once.
 */
package com.dratalio.lockuchat.aavg2.nertcvideocall.model.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.aavg2.ui.model.UserModel;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCAudioCallActivity;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCVideoCallActivity;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

import app.account.RegisterRequest;
import app.base.BaseApplication;
import app.callback.ChatClient;
import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.common.ApiConfig;
import app.common.model.ApiResponse;
import app.model.response.CallResponse;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.res.StringIds;
import app.videocall.request.CallGuard;
import app.videocall.request.CallInventKeys;
import app.videocall.request.CallRequest;
import app.videocall.request.ChannelIdRequest;
import app.videocall.request.TokenCallback;
import app.videocall.request.TokenCallbackFactory;

import java.util.ArrayList;

/**
 * The call kit. Calling, it reports the call to the API server, loads the channel's RTC token,
 * invites the other side over IM signalling and joins the RTC channel once she accepts. Called, it
 * opens the call screen for an invitation (refused while busy) and joins when the user accepts.
 * It hears the signalling from the IM login on.
 */
public class NERTCVideoCallImpl implements NERtcCallback, Observer<ChannelCommonEvent> {

    /** How long an unanswered call rings. */
    public static final long CALL_TIMEOUT = 30_000;

    /**
     * The single instance. All fields below belong to whichever call last ran begin.
     */
    public static final NERTCVideoCallImpl instance = new NERTCVideoCallImpl();

    /**
     * This is the screen of the current call. onInCall comes from onUserJoined, and onEnded comes
     * only from end.
     */
    public interface CallListener {
        void onInCall();

        /** The call ended; message is the string to show, or 0. */
        void onEnded(int message);
    }

    /**
     * end sets this to null, so onEnded fires at most once per begin, and an onUserJoined after
     * end reaches no one.
     */
    public CallListener listener;
    /**
     * For an outgoing call, imAccid is overwritten from the API answer before invite sends the
     * invitation to it.
     */
    public UserModel callee;
    public ChannelType type;
    /**
     * This stays null for an outgoing call until the API answers. accept parses it as an int, and
     * onEvent matches event channel names against it, so a null here matches no answer, cancel or
     * close.
     */
    public String channelName;
    /**
     * loadToken fills this before running its next step. joinChannel in accept and in onEvent
     * reads it.
     */
    public String token;
    /**
     * Only onUserJoined sets this, and begin resets it. hangUp uses it to choose between closing
     * the channel and rejecting or cancelling.
     */
    public boolean inCall;
    public boolean incoming;
    /**
     * begin creates this handler on the main looper. end and onEvent use it without a check, so
     * begin must run before either of them.
     */
    public Handler handler;
    /**
     * invite posts this after a successful invitation, and end and an answer remove it. The same
     * Runnable object has to be reused so that removeCallbacks can find the posted one.
     */
    public final Runnable timeout = () -> {
        NIMClient.getService(SignallingService.class).cancel(channelName);
        end(StringIds.call_timeout);
    };

    public static NERTCVideoCallImpl getInstance() {
        return instance;
    }

    /** A call begins with the other side and its channel (null until reported). */
    public void begin(UserModel other, ChannelType type, String channelName, CallListener listener) {
        // begin resets all per-call state.
        this.callee = other;
        this.type = type;
        this.channelName = channelName;
        this.listener = listener;
        // call passes null, so incoming is false; an incoming screen passes the invited channel
        // name, for example "7", so incoming is true.
        incoming = channelName != null;
        inCall = false;
        handler = new Handler(Looper.getMainLooper());
        // onEvent refuses other invitations while this busy flag is set, and only end clears it.
        CallGuard.CallGuardHolder.instance.busy = true;
        // Passing this as the NERtc callback is what routes onUserJoined here.
        NERtc.getInstance().init(BaseApplication.instance, null, this, null);
    }

    /**
     * call runs begin with no channel, reports the call to the API, loads the token, then invites.
     * Any failure on the way ends the call with the enter-room error.
     */
    public void call(UserModel callee, ChannelType type, CallListener listener) {
        begin(callee, type, null, listener);
        // The report names the single callee by user id.
        ArrayList<String> users = new ArrayList<>();
        users.add(callee.userId);
        ((RegisterRequest) ChatClient.InstanceHolder.instance.client).register(new CallRequest(type.getValue(), users, false, null), new RequestCallback2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String body) {
                ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, CallResponse.class);
                // Any non-zero code, for example an expired session or a refusal, ends the call
                // before a channel is known. hangUp after that point only calls end.
                if (response.code != 0) {
                    end(R.string.text_enter_room_error);
                    return;
                }
                CallResponse call = (CallResponse) response.data;
                // The numeric channel id becomes the channel name: 3 gives "3". accept later
                // parses it back with Integer.parseInt.
                channelName = String.valueOf(call.channelId);
                callee.imAccid = call.accid;
                // invite is passed as the next step, so the invitation only goes out once the
                // token is stored.
                loadToken(call.channelId, NERTCVideoCallImpl.this::invite);
            }

            @Override
            public void onError(String message, int code) {
                end(R.string.text_enter_room_error);
            }
        });
    }

    /** Loads the channel's RTC token, then goes on. */
    public void loadToken(int channelId, Runnable next) {
        // loadToken posts the channel id to the RTC token route and waits for the result. It ends
        // the call on failure; otherwise it stores the token and runs next.
        RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        TokenLoadCallback tokenLoaded = new TokenLoadCallback((code, rtcToken, error) -> {
            // Only code 200 counts as success. TokenLoadCallback.onFailed reports -1, so it takes
            // this branch.
            if (code != 200) {
                end(R.string.text_enter_room_error);
                return;
            }
            // The token is stored before next runs, because next may join with it.
            token = rtcToken;
            next.run();
        });
        HttpClient.getInstance().postJson(ApiConfig.RTC_TOKEN, api, new ChannelIdRequest(channelId),
                api.new RegisterCallback(new TokenCallback(TokenCallbackFactory.FactoryHolder.instance, tokenLoaded)));
    }

    /** The other side is invited, and the call rings until the timeout. */
    public void invite() {
        // The invitation goes to callee.imAccid on the current channel, with the call's channel
        // type.
        NIMClient.getService(SignallingService.class).call(channelName, callee.imAccid, type).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The ring timer starts only once the invitation has gone out. After CALL_TIMEOUT,
                // 30,000 ms or 30 seconds, with no answer, the timeout cancels the invitation and
                // ends the call.
                handler.postDelayed(timeout, CALL_TIMEOUT);
            }

            @Override
            public void onFailed(int code) {
                end(R.string.text_enter_room_error);
            }

            @Override
            public void onException(Throwable exception) {
                end(R.string.text_enter_room_error);
            }
        });
    }

    /** The invitation is accepted: with the token the channel is joined, where the caller waits. */
    public void accept() {
        // The invitation is accepted over signalling first. Only then is the token loaded and the
        // channel joined, using this user's id parsed as a long as the RTC uid.
        NIMClient.getService(SignallingService.class).accept(channelName);
        loadToken(Integer.parseInt(channelName), () ->
                NERtc.getInstance().joinChannel(token, channelName, Long.parseLong(UserSession.getInstance().getUser().userId)));
    }

    /** A call in progress is closed; one still ringing is rejected when called, else cancelled. */
    public void hangUp() {
        // A null channel means an outgoing call the API has not yet answered, so there is nothing
        // to signal, and only end runs.
        if (channelName != null) {
            if (inCall) {
                // Leaving RTC and closing the channel lets the other side receive a
                // ChannelCloseEvent.
                NERtc.getInstance().leaveChannel();
                NIMClient.getService(SignallingService.class).close(channelName);
            } else if (incoming) {
                NIMClient.getService(SignallingService.class).reject(channelName);
            } else {
                NIMClient.getService(SignallingService.class).cancel(channelName);
            }
        }
        // end(0) reports no message to show.
        end(0);
    }

    public void end(int message) {
        // Removing the timer here means a call ended any other way can never be cancelled later by
        // a stale timeout.
        handler.removeCallbacks(timeout);
        CallGuard.CallGuardHolder.instance.busy = false;
        // The listener is taken and cleared before it is called. An end from inside onEnded, or a
        // second end, then finds null and reports nothing again.
        CallListener ended = listener;
        listener = null;
        if (ended != null) {
            ended.onEnded(message);
        }
    }

    /**
     * An invitation opens the call screen unless a call is in progress; an answer goes on with the
     * call; the other side's cancel or close ends it.
     */
    @Override
    public void onEvent(ChannelCommonEvent event) {
        // Invitations are handled for any channel. The other branches apply only to the current
        // channelName, so answers to earlier calls are ignored.
        if (event instanceof InvitedEvent) {
            InvitedEvent invited = (InvitedEvent) event;
            // While a call is busy, a second invitation is rejected on its own channel, and the
            // current call's fields are left untouched.
            if (CallGuard.CallGuardHolder.instance.isBusy()) {
                NIMClient.getService(SignallingService.class).reject(invited.getChannelName());
                return;
            }
            // An AUDIO channel opens the audio screen, and any other type opens the video screen.
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            Intent intent = new Intent(BaseApplication.instance, invited.channelType == ChannelType.AUDIO ? NERTCAudioCallActivity.class : NERTCVideoCallActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(CallInventKeys.keys[0], invited.channelType.getValue())
                    .putExtra(CallInventKeys.keys[2], invited.getChannelName())
                    .putExtra(CallInventKeys.keys[4], invited.fromAccountId);
            BaseApplication.instance.startActivity(intent);
        } else if (event instanceof InviteAckEvent && event.getChannelName().equals(channelName)) {
            // Either answer stops the ring timer, so a timeout cannot cancel a call that was
            // already answered.
            handler.removeCallbacks(timeout);
            if (((InviteAckEvent) event).accepted) {
                // The caller joins with the token that call loaded before inviting.
                NERtc.getInstance().joinChannel(token, channelName, Long.parseLong(UserSession.getInstance().getUser().userId));
            } else {
                end(StringIds.avcall_be_rejected);
            }
        } else if (event instanceof CanceledInviteEvent && event.getChannelName().equals(channelName)) {
            end(StringIds.avcall_cancel);
        } else if (event instanceof ChannelCloseEvent && event.getChannelName().equals(channelName)) {
            // The other side closed the channel: RTC is left first, then the call ends without a
            // message.
            NERtc.getInstance().leaveChannel();
            end(0);
        }
    }

    /**
     * The uid is not checked, so any remote user joining the channel counts as the call starting.
     */
    @Override
    public void onUserJoined(long uid) {
        inCall = true;
        if (listener != null) {
            listener.onInCall();
        }
    }

    /** Where TokenCallback hands the token. */
    public static class TokenLoadCallback implements TokenCallbackFactory.TokenResultCallback {

        /**
         * A code of 200 means the token is valid. loadToken does not read error.
         */
        public interface Result {
            void onResult(int code, String token, Throwable error);
        }

        public final Result callback;

        public TokenLoadCallback(Result callback) {
            this.callback = callback;
        }

        /**
         * A failure carries code -1 and no token, which loadToken turns into the enter-room error.
         */
        public void onFailed() {
            callback.onResult(-1, null, null);
        }
    }
}
