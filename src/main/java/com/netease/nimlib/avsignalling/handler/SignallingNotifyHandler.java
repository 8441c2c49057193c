/*
 * Handles one live signalling notification pushed by the server. The event type is parsed from the
 * JSON attachment in field 19, and SignallingEventParser then builds the matching event object.
 * JOIN and LEAVE events first update membership in the shared SignallingChannelManager, and every
 * built event is then dispatched to listeners. Unknown types and events that cannot be built are
 * logged and dropped.
 */
package com.netease.nimlib.avsignalling.handler;

import app.helper.AppHelper;
import com.netease.nimlib.avsignalling.parser.SignallingEventParser;
import com.netease.nimlib.avsignalling.manager.SignallingChannelManager;
import com.netease.nimlib.avsignalling.response.SignallingNotifyPacket;
import com.netease.nimlib.avsignalling.dispatch.SignallingEventDispatcher;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.Message;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;

public class SignallingNotifyHandler extends BaseHandler {
    @Override
    public void onResponse(Message message) {
        if (!message.isSuccess()) {
            return;
        }

        SignallingNotifyPacket notifyPacket = (SignallingNotifyPacket) message;

        PacketData data = notifyPacket.getData();

        SignallingEventType eventType = SignallingEventParser.parseEventType(data);

        if (eventType == SignallingEventType.UN_KNOW) {
            String exceptionMessage = AppHelper.newBuilder("event type is nu know , attach = ").append(data.getString(19)).toString();
            Logger.e("SignallingNotifyHandler", exceptionMessage);
            return;
        }

        ChannelCommonEvent commonEvent = SignallingEventParser.buildEvent(data, eventType);

        // buildEvent returns null for a JOIN whose member JSON cannot be read and for types it has
        // no case for.
        if (commonEvent == null) {
            Logger.e("SignallingNotifyHandler", "event = null  , eventType = " + eventType);
            return;
        }


        // Membership is updated before dispatch, so the channel manager already holds the new
        // member state when listeners receive the event.
        if (eventType == SignallingEventType.JOIN) {
            SignallingChannelManager.getInstance().onUserJoin((UserJoinEvent) commonEvent);

        } else if (eventType == SignallingEventType.LEAVE) {
            SignallingChannelManager.getInstance().onUserLeave((UserLeaveEvent) commonEvent);
        }

        // Every successfully built event is dispatched, including the JOIN and LEAVE events
        // handled just above.
        SignallingEventDispatcher.dispatchEvent(commonEvent);
    }
}
