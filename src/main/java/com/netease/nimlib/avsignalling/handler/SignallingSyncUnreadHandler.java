/*
 * Processes the batch of unread signalling events the server returns during sync. Each PacketData
 * entry is parsed into an event, and the ack ids of parsed entries are collected. The ids are
 * acknowledged to the server in one request. The surviving events are then sorted by time, given
 * to SignallingInteract and dispatched to listeners as a single list.
 */
package com.netease.nimlib.avsignalling.handler;

import app.helper.AppHelper;
import com.netease.nimlib.avsignalling.parser.SignallingEventParser;
import com.netease.nimlib.avsignalling.response.SignallingSyncUnreadPacket;
import com.netease.nimlib.avsignalling.dispatch.SignallingEventDispatcher;
import com.netease.nimlib.avsignalling.plugin.SignallingInteract;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.request.ack.UnreadAckRequest;
import com.netease.nimlib.core.response.Message;
import com.netease.nimlib.core.sender.PacketPriority;
import com.netease.nimlib.core.PacketSender;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SignallingSyncUnreadHandler extends BaseHandler {


    @Override
    public void onResponse(Message message) {
        if (!message.isSuccess()) {
            return;
        }

        SignallingSyncUnreadPacket unreadPacket = (SignallingSyncUnreadPacket) message;

        ArrayList<PacketData> datas = unreadPacket.getDataList();

        if (datas == null || datas.isEmpty()) {
            return;
        }

        // Positive ack ids are collected only from entries that produced an event.
        ArrayList<Long> ackIds = new ArrayList<>();

        ArrayList<ChannelCommonEvent> commonEvents = new ArrayList<>();

        // A bad entry is skipped with continue, so one unreadable event does not stop the rest of
        // the batch.
        for (PacketData data : datas) {

            SignallingEventType eventType = SignallingEventParser.parseEventType(data);

            if (eventType == SignallingEventType.UN_KNOW) {
                String exceptionMessage = AppHelper.newBuilder("event type is nu know , attach = ").append(data.getString(19)).toString();
                Logger.e("SignallingSyncUnreadHandler", exceptionMessage);
                continue;
            }

            ChannelCommonEvent commonEvent = SignallingEventParser.buildEvent(data, eventType);

            if (commonEvent == null) {
                Logger.e("SignallingSyncUnreadHandler", "event = null  , eventType = " + eventType);
                continue;
            }

            commonEvents.add(commonEvent);

            // Field 22 carries the ack id, and zero or negative values are not acknowledged.
            // Because this read comes after the null check, entries that failed to parse are never
            // acked.
            long ack = data.getLong(22);
            if (ack > 0) {
                ackIds.add(ack);
            }
        }

        // The ack goes out before events are handed on, and only when at least one id was
        // collected.
        if (ackIds.size() > 0) {
            sendUnreadAck(ackIds);
        }

        if (commonEvents.size() > 0) {
            // Sorting happens once, before the interact hook and dispatch, so both see the events
            // oldest first.
            sortByTime(commonEvents);
            SignallingInteract.syncUnreadEvents(commonEvents);
            SignallingEventDispatcher.dispatchEvents(commonEvents);
        }
    }


    /**
     * Sorts in place by ascending event time, for example times 300, 100, 200 become 100, 200,
     * 300. Collections.sort is stable, so events with equal times keep their arrival order.
     */
    private void sortByTime(ArrayList<ChannelCommonEvent> commonEvents) {
        Collections.sort(commonEvents, new Comparator<ChannelCommonEvent>() {
            @Override
            public int compare(ChannelCommonEvent o1, ChannelCommonEvent o2) {
                // Long.compare avoids the overflow that subtracting two long times and casting to
                // int could cause.
                return Long.compare(o1.getTime(), o2.getTime());
            }
        });
    }


    /**
     * Builds a single UnreadAckRequest for all collected ids on service 15, command 11, and queues
     * it at normal priority.
     */
    private void sendUnreadAck(List<Long> ackIds) {
        UnreadAckRequest ackRequest = new UnreadAckRequest();
        ackRequest.setServiceId((byte) 15);
        ackRequest.setCommandId((byte) 11);
        ackRequest.setAckIds(ackIds);
        PacketSender.getInstance().send(ackRequest, PacketPriority.NORMAL);
    }
}
