/*
 * Handles the server's answer to a leave or close channel request. On success the command id picks
 * which request type to read the channel id from: 5 reads a LeaveChannelResult and 3 reads a
 * CloseChannelResult. That channel is then dropped from the shared SignallingChannelManager.
 */
package com.netease.nimlib.avsignalling.handler;

import com.netease.nimlib.avsignalling.manager.SignallingChannelManager;
import com.netease.nimlib.avsignalling.request.CloseChannelResult;
import com.netease.nimlib.avsignalling.request.LeaveChannelResult;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.Message;
import com.netease.nimlib.log.common.util.Logger;

public class ChannelLeaveResponseHandler extends BaseHandler {

    @Override
    public void onResponse(Message message) {

        if (message.isSuccess()) {

            // Any other command id leaves the local channel store unchanged but still reaches the
            // reply below.
            if (message.getCommandId() == 5) {
                LeaveChannelResult result = (LeaveChannelResult) getRequest(message);
                SignallingChannelManager.getInstance().removeChannel(result.getChannelId());
                Logger.i("SignallingHelper", "leave channel  , channel id = " + result.getChannelId());

            } else if (message.getCommandId() == 3) {
                CloseChannelResult result = (CloseChannelResult) getRequest(message);
                SignallingChannelManager.getInstance().removeChannel(result.getChannelId());
                Logger.i("SignallingHelper", "close channel  , channel id = " + result.getChannelId());
            }
        }

        // There is no early return, so the waiting caller gets a reply with null data on success,
        // on failure and for unmatched commands alike.
        reply(message, null);
    }
}
