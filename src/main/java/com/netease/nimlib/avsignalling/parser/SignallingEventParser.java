/*
 * Converts signalling PacketData into typed event objects. Field 19 holds a JSON attachment whose
 * "type" selects the event kind. Fields 1 to 8, 10, 20 and 24 fill the channel and event info
 * shared by all events. buildEvent then adds per-type data: sender and receiver (fields 11 and
 * 12), push settings for invites, and a member object for joins. Handlers call parseEventType
 * first and pass its result to buildEvent.
 */
package com.netease.nimlib.avsignalling.parser;

import com.netease.nimlib.avsignalling.model.ChannelBaseInfoImpl;
import com.netease.nimlib.avsignalling.model.SignallingEventInfo;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.session.SessionParamParser;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignallingEventParser {
    /**
     * A parse failure is printed and not rethrown, for example an attachment that is not JSON or
     * has no integer "type". intType then stays -1, and SignallingEventType.retrieval is left to
     * map that value.
     */
    public static SignallingEventType parseEventType(PacketData data) {

        String customAttach = data.getString(19);

        int intType = -1;

        try {
            JSONObject jsonObject = new JSONObject(customAttach);
            intType = jsonObject.getInt("type");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SignallingEventType eventType = SignallingEventType.retrieval(intType);
        return eventType;
    }

    /**
     * Builds the info common to every event type. It reads channel type, id, creator, create and
     * expire times, pName, version and status from fields 1 to 8, and the update time from field
     * 24. Channel name (field 20) and request id (field 10) go beside the base info in
     * SignallingEventInfo, together with the given type.
     */
    public static SignallingEventInfo buildBaseEvent(PacketData data, SignallingEventType type) {

        ChannelType channelType = ChannelType.retrieveType(data.getInteger(1));
        String channelId = data.getString(2);
        String creatorId = data.getString(3);
        long createTime = data.getLong(4);
        long expireTime = data.getLong(5);
        String pn = data.getString(6);
        String version = data.getString(7);
        ChannelStatus status = ChannelStatus.retrieve(data.getInteger(8));
        long updateTime = data.getLong(24);

        ChannelBaseInfoImpl baseInfo = new ChannelBaseInfoImpl();
        baseInfo.setChannelType(channelType);
        baseInfo.setChannelId(channelId);
        baseInfo.setCreatorId(creatorId);
        baseInfo.setVersion(version);
        baseInfo.setCreateTime(createTime);
        baseInfo.setExpireTime(expireTime);
        baseInfo.setPName(pn);
        baseInfo.setChannelStatus(status);

        String channelName = data.getString(20);

        String requestID = data.getString(10);

        return new SignallingEventInfo(baseInfo, requestID, channelName, type, updateTime);
    }


    /**
     * The attachment is read again here because a JOIN event carries its member inside that JSON.
     */
    public static ChannelCommonEvent buildEvent(PacketData data, SignallingEventType eventType) {

        String customAttach = data.getString(19);

        SignallingEventInfo baseEvent = buildBaseEvent(data, eventType);

        String from = data.getString(11);
        String to = data.getString(12);


        switch (eventType) {

            // REJECT and ACCEPT both produce an InviteAckEvent and differ only in the
            // InviteAckStatus they carry.
            case REJECT:
                return new InviteAckEvent(baseEvent, from, to, InviteAckStatus.REJECT);

            case CANCEL_INVITE:
                return new CanceledInviteEvent(baseEvent, from, to);

            case ACCEPT:
                return new InviteAckEvent(baseEvent, from, to, InviteAckStatus.ACCEPT);

            case INVITE:

                // Offline push is marked off only when field 13 equals exactly 1; any other value,
                // for example 0, leaves it false.
                boolean isOffPush = data.getInteger(13) == 1;
                String apnsContent = data.getString(14);
                String pushPayload = data.getString(15);
                String payload = data.getString(16);

                // The payload string in field 16 is turned into a map for the push config, while
                // fields 14 and 15 are passed through as strings.
                Map<String, Object> payLoadMap = SessionParamParser.toMap(payload);
                SignallingPushConfig pushConfig = new SignallingPushConfig(isOffPush, apnsContent, pushPayload, payLoadMap);

                return new InvitedEvent(baseEvent, from, to, pushConfig);

            case JOIN:
                String memberStr = null;
                MemberInfo joinMember = null;
                try {
                    JSONObject jsonObject = new JSONObject(customAttach);

                    // The member is a JSON string nested inside the attachment under "member".
                    // getString throws when the key is missing, so memberStr and joinMember stay
                    // null.
                    memberStr = jsonObject.getString("member");

                    if (memberStr != null) {
                        joinMember = new MemberInfo(new JSONObject(memberStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Returning null for a JOIN without a readable member makes the handlers log and
                // skip the event instead of dispatching a join with no member.
                if (joinMember == null) {
                    Logger.e("SignallingNotifyHelper", " signal notify handler join type , joinMember = null , memberJson =  " + memberStr);
                    return null;
                }

                return new UserJoinEvent(baseEvent, joinMember);

            case LEAVE:
                return new UserLeaveEvent(baseEvent);

            case CLOSE:
                return new ChannelCloseEvent(baseEvent);

            case CONTROL:
                return new ControlEvent(baseEvent);

            // Any type without a case here gives null, which callers treat as an unbuildable
            // event.
            default:
                return null;
        }
    }

}
