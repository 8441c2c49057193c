/*
 * Holds what the confirm button needs to delete one recent conversation: the fragment whose list
 * shows it, the message service, the list item, and the session id and type used when clearing
 * that session's history.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.RecentUsersFragment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.chat.core.model.RecentSessionItem;

public class DeleteContactAction implements ConfirmPopup.ConfirmListener {
    public final RecentUsersFragment fragment;
    public final MsgService service;
    public final RecentSessionItem item;
    public final String sessionId;
    public final SessionTypeEnum sessionType;

    public DeleteContactAction(RecentUsersFragment fragment, MsgService service, RecentSessionItem item, String sessionId, SessionTypeEnum sessionType) {
        this.fragment = fragment;
        this.service = service;
        this.item = item;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }
}
