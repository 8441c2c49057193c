/*
 * Static helpers that read channel info and member lists from PacketData, using the same field
 * numbers as SignallingEventParser. One reads the basic channel fields into a ChannelBaseInfoImpl.
 * The other decodes the JSON member array in field 18.
 */
package com.netease.nimlib.avsignalling.parser;

import android.text.TextUtils;

import com.netease.nimlib.avsignalling.model.ChannelBaseInfoImpl;
import com.netease.nimlib.log.common.util.Logger;
import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * *****************************************************************************
 * <p>
 * 信令公用解析辅助类
 * *****************************************************************************
 */

public class SignallingParser {


    /**
     * Reads channel type, id, creator, version, create and expire times, and pName from fields 1
     * to 7. Unlike buildBaseEvent it sets neither channel status (field 8) nor update time.
     */
    public static ChannelBaseInfoImpl parseChannelInfo(PacketData data) {


        int intType = data.getInteger(1);
        String channelId = data.getString(2);
        String creatorId = data.getString(3);
        String version = data.getString(7);
        long createTime = data.getLong(4);
        long expireTime = data.getLong(5);
        String pName = data.getString(6);

        ChannelBaseInfoImpl channelBaseInfo = new ChannelBaseInfoImpl();
        channelBaseInfo.setChannelType(ChannelType.retrieveType(intType));
        channelBaseInfo.setChannelId(channelId);
        channelBaseInfo.setCreatorId(creatorId);
        channelBaseInfo.setVersion(version);
        channelBaseInfo.setCreateTime(createTime);
        channelBaseInfo.setExpireTime(expireTime);
        channelBaseInfo.setPName(pName);

        return channelBaseInfo;
    }


    /**
     * Returns null when field 18 is null or empty, and an empty list for "[]".
     */
    public static ArrayList<MemberInfo> parseMembers(PacketData data) {

        String membersStr = data.getString(18);

        if (TextUtils.isEmpty(membersStr)) {
            return null;
        }


        ArrayList<MemberInfo> members = null;

        try {
            JSONArray jsonArray = new JSONArray(membersStr);

            int length = jsonArray.length();

            // The list exists before the loop, so a JSONException on a later element returns the
            // members read so far. For example, if the second of three entries is not an object, a
            // list holding only the first member is returned. If the array itself fails to parse,
            // members is still null and null is returned.
            members = new ArrayList<>(length);

            for (int i = 0; i < length; i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                MemberInfo member = new MemberInfo(jsonObject);

                members.add(member);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("SignallingHelper", "create members from json = " + membersStr + " , e = " + e);
        }

        return members;
    }
}
