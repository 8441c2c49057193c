/*
 * A plain holder for the other side of a call, passed to the call screen as JSON; an incoming call
 * first fills only imAccid, and a user lookup fills the rest.
 */
package com.dratalio.lockuchat.aavg2.ui.model;

/**
 * The other side of a call.
 */
public class UserModel {

    public String userId;
    public String imAccid;
    public String nickname;
    public String avatar;

    public UserModel(String userId, String imAccid, String nickname, String avatar) {
        this.userId = userId;
        this.imAccid = imAccid;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
