/*
 * Updates the recent-conversations list after user details arrive for changed contacts. It first
 * removes the existing row of each contact in contacts, matched by contact id and session type,
 * then builds rows for those newContacts whose user was found, appends them and asks the fragment
 * to refresh the list. A failed lookup only stops the pull-to-refresh spinner.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.RecentUsersFragment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.callback.UserRepository;
import app.chat.core.model.RecentSessionItem;
import app.chat.core.model.entity.UserInfo2;

import java.util.ArrayList;
import java.util.List;

public class RecentUsersRefreshCallback implements UserRepository.UserListCallback {
    public final RecentUsersFragment fragment;
    public final List contacts;
    public final List newContacts;

    public RecentUsersRefreshCallback(RecentUsersFragment fragment, List contacts, List newContacts) {
        this.fragment = fragment;
        this.contacts = contacts;
        this.newContacts = newContacts;
    }

    @Override
    public void onGetUsers(List<UserInfo2> users) {
        // drop the rows that already exist for the changed contacts
        for (RecentContact recentContact : (List<RecentContact>) contacts) {
            int index = -1;
            // Linear scan that removes only the first matching row per contact; e.g. rows A, B, C
            // with contacts [B] and newContacts [B'] end as A, C, B' before updateList runs.
            for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
                if (recentContact.getContactId()
                        .equals(fragment.adapter.getItem(i).contact.getContactId())
                        && recentContact.getSessionType() == fragment.adapter.getItem(i).contact.getSessionType()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                fragment.adapter.getData().remove(index);
            }
        }

        List<RecentSessionItem> relutItems = new ArrayList<>();
        for (RecentContact r : (List<RecentContact>) newContacts) {
            UserInfo2 userWithCache = RecentUsersFragment.findUser(fragment, r.getContactId(), users);
            // Contacts with no matching user get no row, so they are left out of the list.
            if (userWithCache != null) {
                RecentSessionItem item = new RecentSessionItem();
                item.contact = r;
                item.user = userWithCache;
                relutItems.add(item);
            }
        }

        fragment.adapter.getData().addAll(relutItems);
        RecentUsersFragment.updateList(fragment, true);
    }

    @Override
    public void onGetFailed() {
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
