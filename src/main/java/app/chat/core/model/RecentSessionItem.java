package app.chat.core.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.chat.core.model.entity.UserInfo2;

/**
 * One row of the conversation list: the IM conversation and its user.
 */
public class RecentSessionItem {

    /**
     * Both fields start null and are filled by whoever builds the row.
     */
    public RecentContact contact;
    public UserInfo2 user;
}
