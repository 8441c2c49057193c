/*
 * Applies a server sync of channels the user is in. For a successful, non-empty list it logs the
 * channel ids. It then passes the same list to SignallingInteract, to the shared
 * SignallingChannelManager, and to listeners through the dispatcher, in that order.
 */
package com.netease.nimlib.avsignalling.handler;

import com.netease.nimlib.avsignalling.manager.SignallingChannelManager;
import com.netease.nimlib.avsignalling.response.SyncChannelListPacket;
import com.netease.nimlib.avsignalling.dispatch.SignallingEventDispatcher;
import com.netease.nimlib.avsignalling.plugin.SignallingInteract;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.Message;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.utils.CollectionUtils;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;

import java.util.ArrayList;

public class SyncChannelsHandler extends BaseHandler {
    @Override
    public void onResponse(Message message) {

        if (!message.isSuccess()) {
            return;
        }

        SyncChannelListPacket syncChannelListPacket = (SyncChannelListPacket) message;

        ArrayList<SyncChannelListEvent> channels = syncChannelListPacket.getChannelEvents();

        // A failed or empty sync returns before any step runs, so local channel state is left as
        // it was.
        if (CollectionUtils.isEmpty(channels)) {
            return;
        }

        // The local manager is updated before listeners are notified, so they can read the synced
        // channels from it.
        logChannels(channels);
        SignallingInteract.syncChannels(channels);
        SignallingChannelManager.getInstance().syncChannels(channels);
        SignallingEventDispatcher.dispatchSyncChannels(channels);
    }

    /**
     * Writes all channel ids in one log line, for example "sync channels :[  a  b  ]" for ids a
     * and b.
     */
    private void logChannels(ArrayList<SyncChannelListEvent> list) {

        StringBuilder builder = new StringBuilder("sync channels :[  ");

        for (SyncChannelListEvent event : list) {
            builder.append(event.getChannelFullInfo().getChannelId()).append("  ");
        }

        builder.append("]");

        Logger.i("SyncChannelsHandler", builder.toString());
    }
}
