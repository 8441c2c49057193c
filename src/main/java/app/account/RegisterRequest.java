/*
 * Sends an encrypted registration request and routes the server reply back to a RequestCallback2.
 * register first signals onStart, serializes the CallRequest to JSON, encrypts the UTF-8 bytes
 * with the key from CryptoKeys, and posts them once with no automatic retry. RegisterCallback then
 * handles the reply. It drops the reply silently when the tagged screen is gone, treats a body
 * code of 1 as a forced logout, and otherwise forwards the raw body or the HTTP error to the
 * caller's callback.
 */
package app.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import app.base.BaseApplication;
import app.callback.GiftSendApi;
import app.callback.RequestCallback2;
import app.common.ApiConfig;
import app.common.model.ApiResponse;
import app.common.util.CryptoKeys;
import app.util.Logger;
import app.videocall.request.CallRequest;
import app.net.callback.StringApiCallback;
import app.net.service.HttpClient;
import app.net.service.SpUtil;
import app.net.service.UserSession;

import app.helper.AppHelper;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

public class RegisterRequest implements GiftSendApi {

    public void register(CallRequest request, RequestCallback2 callback) {
        // onStart fires before any network work, so the caller sees it even if serialization or
        // encryption throws.
        callback.onStart();
        HttpClient client = HttpClient.getInstance();
        RegisterCallback registerCallback = new RegisterCallback(callback);
        String url = ApiConfig.getBaseUrl() + "/FKOApHFVeWpWcvT3tR0HIw==/v-1HGB7yr01Jgw-bnOpIGA==";
        String json = client.gson.toJson(request);
        Logger.log("register--------------", json);
        Logger.log("OkGo", json);
        // The JSON is encrypted before upload, so the logged text above is the only plain form of
        // the request.
        byte[] body = Helpers.encrypt(json.getBytes(StandardCharsets.UTF_8), CryptoKeys.getKey());
        // retryCount(0) sends the registration exactly once; a failure goes straight to
        // RegisterCallback.onError instead of being resent.
        OkGo.<String>post(url)
                .tag(this)
                .retryCount(0)
                .upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, body))
                .execute(registerCallback);
    }

    /**
     * Carries the caller's RequestCallback2 so that each response path ends in exactly one of
     * onResponse, onError or a logout.
     */
    public class RegisterCallback extends StringApiCallback {
        public RequestCallback2 callback;
        public RegisterCallback(RequestCallback2 callback) {
            this.callback = callback;
        }

        /**
         * Returns true only when the request tag resolved from the response is a Fragment whose
         * activity is null, finishing or destroyed, or an Activity that is finishing or destroyed.
         * A null response, raw call or request gives false, as does a null tag or a tag of any
         * other type.
         */
        public final boolean isActivityInvalid(Response<String> response) {
            if (response == null || response.getRawCall() == null || response.getRawCall().request() == null) {
                return false;
            }

            if (AppHelper.getRequestTag(response) == null) {
                return false;
            }

            if (AppHelper.getRequestTag(response) instanceof Fragment) {
                Fragment fragment = (Fragment) AppHelper.getRequestTag(response);
                Activity activity = fragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return true;
                }
            } else if (AppHelper.getRequestTag(response) instanceof Activity) {
                Activity activity = (Activity) AppHelper.getRequestTag(response);
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (this.isActivityInvalid(response)) {
                return;
            }
            // A code of 1 in the body does not reach the caller. It clears the stored "sp_pwd_key"
            // value to an empty string and logs out from the current activity. Any other code
            // passes the unparsed body to onResponse.
            if (response.isSuccessful()) {
                String json = response.body();
                Gson gson = new Gson();
                ApiResponse res = gson.fromJson(json, ApiResponse.class);
                if (res.code == 1) {
                    SpUtil.putString(UserSession.getInstance().context, "sp_pwd_key", "");
                    Helpers.logout(BaseApplication.instance.currentActivity);
                } else {
                    callback.onResponse(response.body());
                }
            } else {
                callback.onError(response.message(), response.code());
            }
        }

        @Override
        public void onError(Response<String> response) {
            // super.onError runs before the screen check, so the base handling happens even when
            // the caller is not told.
            super.onError(response);
            if (this.isActivityInvalid(response)) {
                return;
            }
            callback.onError(response.message(), response.code());
        }

    }
}
