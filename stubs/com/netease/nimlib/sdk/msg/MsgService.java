/*
 * Stand-in for the NetEase IM SDK (not served here): the user's conversations.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** The conversations of the logged-in account, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** Sends the message from the logged-in account; resend marks a second try. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);
}
