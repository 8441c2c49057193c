/*
 * Handles the reply to a video-call accept request for a VideoCustomCallActivity, reached by
 * casting activityRef to StrategyCallback. A nonzero code or a transport error only clears the
 * activity's requesting flag. On code 0 the FlagBean flag decides what happens. False opens the
 * diamond screen. True switches the activity to state 2 and posts a follow-up JSON request, whose
 * reply flows through RegisterCallback and then ResultCallbackAdapter into a NoOpCallStateCallback
 * bound to the activity.
 */
package app.callback;

import app.common.model.ApiResponse;
import app.model.rank.FlagBean;
import app.nav.AppNavigator;
import app.chat.popup.NoOpCallStateCallback;
import app.util.Logger;
import app.account.RegisterRequest;
import app.net.service.HttpClient;

import com.dratalio.lockuchat.ui.VideoCustomCallActivity;

public class VideoCallAcceptCallback implements RequestCallback2 {
    public final CallManager.EmptyCallback activityRef;

    public VideoCallAcceptCallback(CallManager manager, CallManager.EmptyCallback callback) {
        this.activityRef = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String response) {
        ApiResponse resp = JsonHelper.InstanceHolder.instance.parseResponse(response, FlagBean.class);
        // activityRef is cast to StrategyCallback on each path, so any other EmptyCallback fails
        // the cast.
        if (resp.code != 0) {
            ((VideoCustomCallActivity.StrategyCallback) activityRef).activity.requesting = false;
        } else {
            CallManager.EmptyCallback callback = activityRef;
            FlagBean data = (FlagBean) resp.data;
            VideoCustomCallActivity.StrategyCallback strategyCallback = (VideoCustomCallActivity.StrategyCallback) callback;
            if (strategyCallback == null) {
                throw null;
            }
            Logger.log("VideoCustomCall", new StringBuilder("userAcceptVideoStrategy onSuccess: rsp.flag：").append(data.flag).toString());
            VideoCustomCallActivity activity = strategyCallback.activity;
            // Cleared before either flag branch runs, so both outcomes leave requesting false.
            activity.requesting = false;
            if (!data.flag) {
                AppNavigator.InstanceHolder.INSTANCE.openCurrentDiamond(activity.hostActivity);
            } else {
                // The state switch happens before the follow-up request is sent and does not wait
                // for its reply.
                activity.switchState(2);
                CallManager manager = CallManager.InstanceHolder.instance;
                NoOpCallStateCallback stateCallback = new NoOpCallStateCallback(activity);
                if (manager == null) {
                    throw null;
                }
                GiftSendApi api = ChatClient.InstanceHolder.instance.client;
                ResultCallbackAdapter adapter = new ResultCallbackAdapter(manager, stateCallback);
                RegisterRequest apiClient = (RegisterRequest) api;
                if (apiClient == null) {
                    throw null;
                }
                HttpClient httpClient = HttpClient.getInstance();
                RegisterRequest.RegisterCallback wrapper = apiClient.new RegisterCallback(adapter);
                // The body is a bare Object, so the request carries no fields of its own.
                httpClient.postJson("/Ykv_YK9otI97cvnOu6CEcQ==/t7T-bLDDtXhOX-G_SwZDcNuy4SrIpv2o5N41FV4NUaU=", activity, new Object(), wrapper);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        ((VideoCustomCallActivity.StrategyCallback) activityRef).activity.requesting = false;
    }
}
