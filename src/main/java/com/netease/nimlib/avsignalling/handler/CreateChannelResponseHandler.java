/*
 * Turns create-channel and join-channel responses into local channel state and caller replies. A
 * create (command 2) saves a new ChannelFullInfo in the shared SignallingChannelManager and
 * replies with the base info. A join (command 4) updates the stored channel and replies with the
 * full info, members included. Failures reply with null data, and one failure code on a create
 * also removes the channel locally.
 */
package com.netease.nimlib.avsignalling.handler;

import com.netease.nimlib.avsignalling.manager.SignallingChannelManager;
import com.netease.nimlib.avsignalling.request.ChannelCreateResult;
import com.netease.nimlib.avsignalling.response.ChannelInfoResponse;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.Message;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

public class CreateChannelResponseHandler extends BaseHandler {


    @Override
    public void onResponse(Message message) {

        // Checked before the success test, so code 10406 on command 2 removes the channel id taken
        // from the original request even though the response itself is a failure.
        if (message.getCommandId() == 2 && message.getResponseCode() == 10406) {
            ChannelCreateResult result = (ChannelCreateResult) getRequest(message);
            SignallingChannelManager.getInstance().removeChannel(result.getChannelId());
            Logger.i("CreateChannelResponseHandler", "delay channel failed (not in channel ), channel id = " + result.getChannelId());
        }


        // Failed responses get null data; the cast below relies on successful responses routed
        // here being ChannelInfoResponse.
        if (!message.isSuccess()) {
            reply(message, null);
            return;
        }

        ChannelInfoResponse response = (ChannelInfoResponse) message;

        ChannelBaseInfo baseInfo = response.getChannelBaseInfo();
        ArrayList<MemberInfo> members = response.getMembers();

        // The command id decides which branch runs. Any id other than 2 or 4 falls through to the
        // plain base-info reply at the end.
        int packetChannelType = message.getCommandId();

        // A create stores the channel and replies with the base info.
        if (packetChannelType == 2) {
            //create
            SignallingChannelManager.getInstance().saveChannel(new ChannelFullInfo(baseInfo, members));
            reply(message, baseInfo);
            return;

        } else if (packetChannelType == 4) {
            // join
            SignallingChannelManager.getInstance().updateChannel(
                new ChannelFullInfo(baseInfo, members), false);

            // The join reply is a fresh ChannelFullInfo built from the same base info and member
            // list as the one passed to updateChannel.
            reply(message, new ChannelFullInfo(baseInfo, members));
            Logger.i("CreateChannelResponseHandler", "join channel succeed , channel id = " + baseInfo.getChannelId());
            return;
        }

        // Reached only by successful responses whose command id is neither 2 nor 4.
        reply(message, baseInfo);
    }
}
