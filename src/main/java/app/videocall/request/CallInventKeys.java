/*
 * Key names for call invitation fields, running from call type to the invited user ids.
 */
package app.videocall.request;

public interface CallInventKeys {

    String[] keys = new String[]{
            "invent_call_type",
            "invent_channel_type",
            "invent_channelId",
            "invent_requestId",
            "invent_fromAccountId",
            "invent_userIds",
    };

}
