/*
 * Posts a list of IM account ids to the users-info path and hands the caller's callback either the
 * parsed user list or a bare failure; one shared instance lives in InstanceHolder.
 */
package app.callback;

import java.util.List;

import app.chat.core.model.entity.UserInfo2;
import app.common.ApiConfig;
import app.model.request.AccidsRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;

/**
 * Looks up the users behind IM accounts on the API server.
 */
public class UserRepository {

    /**
     * Holder class idiom: INSTANCE is built when InstanceHolder is first used.
     */
    public static class InstanceHolder {
        public static final UserRepository INSTANCE = new UserRepository();
    }

    public interface UserListCallback {
        void onGetUsers(List<UserInfo2> users);

        void onGetFailed();
    }

    public void getUsers(Object tag, List<String> accids, UserListCallback callback) {
        HttpClient.getInstance().postJson(ApiConfig.USERS_INFO, tag, new AccidsRequest(accids), new ApiCallback<List<UserInfo2>>() {
            @Override
            public void onBizSuccess(List<UserInfo2> data, String message) {
                callback.onGetUsers(data);
            }

            @Override
            public void onBizError(int httpCode, int bizCode, String message, List<UserInfo2> data) {
                // The HTTP code, business code and message are dropped, so the caller only learns
                // that the lookup failed.
                callback.onGetFailed();
            }
        });
    }
}
