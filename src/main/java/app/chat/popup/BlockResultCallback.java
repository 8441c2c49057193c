package app.chat.popup;

import b.a0.t;

import com.dratalio.lockuchat.ui.ChatOptionActivity;

import app.res.StringIds;
import app.chat.core.model.entity.ApiResponse;
import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.chat.core.model.BlockEvent;
import app.chat.core.bus.DispatchTask;
import app.chat.core.bus.EventDispatcher;
import app.chat.core.util.DebugLog;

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
        DebugLog.log("recent", "response=" + response);
        // The body is assumed to be valid JSON for ApiResponse. A null body yields a null result
        // here, and the line below then throws.
        ApiResponse apiResponse = JsonHelper.InstanceHolder.instance.gson.fromJson(response, ApiResponse.class);
        // Any code other than 0 is reported as a block failure, and the screen stays open.
        if (apiResponse.code != 0) {
            t.b1(StringIds.block_fail, 0);
            return;
        }
        t.b1(StringIds.block_suc, 0);
        BlockEvent event = new BlockEvent(activity.user.id);
        // The BlockEvent is posted through the dispatcher's handler rather than delivered inline.
        EventDispatcher.Holder.instance.handler.post(new DispatchTask(EventDispatcher.Holder.instance, event));
        // The options screen closes only after a successful block.
        activity.finish();
    }

    @Override
    public void onError(String msg, int code) {
        t.b1(StringIds.internet_is_not_can_use, 0);
    }
}
