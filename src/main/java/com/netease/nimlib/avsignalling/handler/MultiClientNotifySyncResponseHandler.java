/*
 * Handles a signalling notification synced from another client of the same account. It reads the
 * event type from the JSON attachment in packet field 19, builds the event, and passes it on only
 * when it is an invite acknowledgement. Unknown types and every other event kind are logged with
 * the raw attachment and dropped. No reply is sent on any path.
 */
package com.netease.nimlib.avsignalling.handler;

import app.helper.AppHelper;
import com.netease.nimlib.avsignalling.parser.SignallingEventParser;
import com.netease.nimlib.avsignalling.dispatch.SignallingEventDispatcher;
import com.netease.nimlib.avsignalling.response.MultiClientNotifyPacket;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.Message;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;

public class MultiClientNotifySyncResponseHandler extends BaseHandler {


    @Override
    public void onResponse(Message message) {

        // Failed packets are dropped silently.
        if (!message.isSuccess()) {
            return;
        }

        MultiClientNotifyPacket notifyPacket = (MultiClientNotifyPacket) message;

        PacketData data = notifyPacket.getData();
        SignallingEventType eventType = SignallingEventParser.parseEventType(data);

        // An attachment with no readable type is logged with its raw text so it can be inspected.
        if (eventType == SignallingEventType.UN_KNOW) {
            String exceptionMessage = AppHelper.newBuilder("event type is nu know , attach = ").append(data.getString(19)).toString();
            Logger.e("MultiClientNotifySyncResponseHandler", exceptionMessage);
            return;
        }

        ChannelCommonEvent commonEvent = SignallingEventParser.buildEvent(data, eventType);

        // Only REJECT and ACCEPT produce an InviteAckEvent in the parser. A null event also fails
        // instanceof, so it is logged and dropped here rather than dispatched.
        if (!(commonEvent instanceof InviteAckEvent)) {
            String exceptionMessage = AppHelper.newBuilder("event type is not invite ack event  ," +
                " attach = ").append(data.getString(19)).toString();
            Logger.e("MultiClientNotifySyncResponseHandler", exceptionMessage);
            return;
        }

        SignallingEventDispatcher.dispatchInviteAck((InviteAckEvent) commonEvent);
    }
}
