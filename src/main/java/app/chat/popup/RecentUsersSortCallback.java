/*
 * Builds the full recent-conversations list once user details arrive: each contact with a found
 * user becomes a row, the rows are sorted with the fragment's contactComparator and replace the
 * adapter's data, then applyItems and afterItemsApplied run in that order. The refresh spinner
 * stops whether or not the lookup succeeded.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.RecentUsersFragment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.callback.UserRepository;
import app.chat.core.model.RecentSessionItem;
import app.chat.core.model.entity.UserInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecentUsersSortCallback implements UserRepository.UserListCallback {
    public final RecentUsersFragment fragment;
    public final List contacts;

    public RecentUsersSortCallback(RecentUsersFragment fragment, List contacts) {
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public void onGetUsers(List<UserInfo2> users) {
        List<RecentSessionItem> relutItems = new ArrayList<>();
        for (RecentContact r : (List<RecentContact>) contacts) {
            UserInfo2 userWithCache = RecentUsersFragment.findUser(fragment, r.getContactId(), users);
            if (userWithCache != null) {
                RecentSessionItem item = new RecentSessionItem();
                item.contact = r;
                item.user = userWithCache;
                relutItems.add(item);
            }
        }

        // loaded is set even when the fragment is detached, while the adapter is touched only when
        // isAdded() is true.
        fragment.loaded = true;
        if (fragment.isAdded()) {
            RecentUsersFragment subject = fragment;
            // Sorting is skipped for an empty list, which then clears the adapter.
            if (relutItems.size() != 0) Collections.sort(relutItems, RecentUsersFragment.contactComparator);
            subject.adapter.setNewInstance(relutItems);
            subject.applyItems(true, relutItems);
            subject.afterItemsApplied();
        }
        fragment.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetFailed() {
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
