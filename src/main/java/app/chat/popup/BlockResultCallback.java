/*
 * Handles the server's reply to a block request made from the chat options screen. A reply whose
 * code is 0 shows the success toast, announces the profile change and closes the screen; any other
 * code shows the failure toast and leaves the screen open.
 */
package app.chat.popup;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.lockuchat.ui.ChatOptionActivity;

import app.res.StringIds;
import app.common.model.ApiResponse;
import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.event.ProfileChangedEvent;
import app.util.Logger;

import org.greenrobot.eventbus.EventBus;

public class BlockResultCallback implements RequestCallback2 {
    public final ChatOptionActivity activity;

    public BlockResultCallback(ChatOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String response) {
        Logger.log("recent", "response=" + response);
        // Parses the raw body with the shared Gson instance; only the numeric code field is read
        // below.
        ApiResponse apiResponse = JsonHelper.InstanceHolder.instance.gson.fromJson(response, ApiResponse.class);
        if (apiResponse.code != 0) {
            Helpers.toast(StringIds.block_fail, Toast.LENGTH_SHORT);
            return;
        }
        Helpers.toast(StringIds.block_suc, Toast.LENGTH_SHORT);
        // The profile-changed event tells the lists that show the user to drop them.
        EventBus.getDefault().post(new ProfileChangedEvent(activity.user.userId));
        activity.finish();
    }

    @Override
    public void onError(String msg, int code) {
        // Transport failures ignore msg and code and show the same no-network toast every time.
        Helpers.toast(StringIds.internet_is_not_can_use, Toast.LENGTH_SHORT);
    }
}
