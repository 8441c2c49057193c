package com.dratalio.lockuchat.aavg2.nertcvideocall.model.impl;

import android.os.Handler;
import android.os.Looper;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.aavg2.ui.model.UserModel;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;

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
import app.videocall.request.CallRequest;
import app.videocall.request.ChannelIdRequest;
import app.videocall.request.TokenCallback;
import app.videocall.request.TokenCallbackFactory;

import java.util.ArrayList;

/**
 * The call kit: reports the call to the API server, loads the channel's RTC token, invites the
 * other side over IM signalling and joins the RTC channel once she accepts.
 */
public class NERTCVideoCallImpl implements NERtcCallback, Observer<ChannelCommonEvent> {

    /** How long an unanswered call rings. */
    public static final long CALL_TIMEOUT = 30_000;

    public static final NERTCVideoCallImpl instance = new NERTCVideoCallImpl();

    public interface CallListener {
        void onInCall();

        /** The call ended; message is the string to show, or 0. */
        void onEnded(int message);
    }

    public CallListener listener;
    public UserModel callee;
    public ChannelType type;
    public String channelName;
    public String token;
    public boolean inCall;
    public Handler handler;
    public final Runnable timeout = () -> {
        NIMClient.getService(SignallingService.class).cancel(channelName);
        end(StringIds.call_timeout);
    };

    public static NERTCVideoCallImpl getInstance() {
        return instance;
    }

    public void call(UserModel callee, ChannelType type, CallListener listener) {
        this.callee = callee;
        this.type = type;
        this.listener = listener;
        channelName = null;
        inCall = false;
        handler = new Handler(Looper.getMainLooper());
        CallGuard.CallGuardHolder.instance.busy = true;
        NERtc.getInstance().init(BaseApplication.instance, null, this, null);
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(this, true);
        ArrayList<String> users = new ArrayList<>();
        users.add(callee.userId);
        ((RegisterRequest) ChatClient.InstanceHolder.instance.client).register(new CallRequest(type.getValue(), users, false, null), new RequestCallback2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String body) {
                ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, CallResponse.class);
                if (response.code != 0) {
                    end(R.string.text_enter_room_error);
                    return;
                }
                CallResponse call = (CallResponse) response.data;
                channelName = String.valueOf(call.channelId);
                callee.imAccid = call.accid;
                loadToken(call.channelId);
            }

            @Override
            public void onError(String message, int code) {
                end(R.string.text_enter_room_error);
            }
        });
    }

    /** With the channel's token, the other side is invited and the call rings until the timeout. */
    public void loadToken(int channelId) {
        RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        TokenLoadCallback tokenLoaded = new TokenLoadCallback((code, rtcToken, error) -> {
            if (code != 200) {
                end(R.string.text_enter_room_error);
                return;
            }
            token = rtcToken;
            NIMClient.getService(SignallingService.class).call(channelName, callee.imAccid, type).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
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
        });
        HttpClient.getInstance().postJson(ApiConfig.RTC_TOKEN, api, new ChannelIdRequest(channelId),
                api.new RegisterCallback(new TokenCallback(TokenCallbackFactory.FactoryHolder.instance, tokenLoaded)));
    }

    /** A call in progress is closed, one still ringing cancelled. */
    public void hangUp() {
        if (channelName != null) {
            if (inCall) {
                NERtc.getInstance().leaveChannel();
                NIMClient.getService(SignallingService.class).close(channelName);
            } else {
                NIMClient.getService(SignallingService.class).cancel(channelName);
            }
        }
        end(0);
    }

    public void end(int message) {
        handler.removeCallbacks(timeout);
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(this, false);
        CallGuard.CallGuardHolder.instance.busy = false;
        CallListener ended = listener;
        listener = null;
        if (ended != null) {
            ended.onEnded(message);
        }
    }

    /** The other side's answer to the invitation. */
    @Override
    public void onEvent(ChannelCommonEvent event) {
        if (event instanceof InviteAckEvent && event.getChannelName().equals(channelName)) {
            handler.removeCallbacks(timeout);
            if (((InviteAckEvent) event).accepted) {
                NERtc.getInstance().joinChannel(token, channelName, Long.parseLong(UserSession.getInstance().getUser().userId));
            } else {
                end(StringIds.avcall_be_rejected);
            }
        }
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
    }

    @Override
    public void onUserJoined(long uid) {
        inCall = true;
        if (listener != null) {
            listener.onInCall();
        }
    }

    /** Where TokenCallback hands the token. */
    public static class TokenLoadCallback implements TokenCallbackFactory.TokenResultCallback {

        public interface Result {
            void onResult(int code, String token, Throwable error);
        }

        public final Result callback;

        public TokenLoadCallback(Result callback) {
            this.callback = callback;
        }

        public void onFailed() {
            callback.onResult(-1, null, null);
        }
    }
}
