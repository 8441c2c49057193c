/*
 * Stand-in for the NetEase IM SDK (not served here): the conversations and messages of the
 * logged-in account.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** The conversations of the logged-in account, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** Sends the message from the logged-in account; resend marks a second try. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Up to limit messages of the anchor's conversation older (or newer) than the anchor, oldest first. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** The messages of the ids, as the local history keeps them. */
    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    /** Keeps a message in the local history only, as a failed one. */
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    /** Fetches the message's file to its local path. */
    AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void deleteRecentContact(RecentContact contact);

    void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore);
}
