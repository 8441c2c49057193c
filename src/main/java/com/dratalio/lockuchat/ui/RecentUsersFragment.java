/*
 * Shows the IM's recent conversations in a swipe-to-refresh list. loadRecentContacts runs on each
 * resume and on each pull. It queries the IM's recent contacts, collects their account ids and
 * asks UserRepository for those users, and RecentUsersSortCallback takes the result.
 * recentObserver does the same for contacts the IM reports as changed, through
 * RecentUsersRefreshCallback. updateList sorts newest first, then applyItems toggles the empty
 * view and afterItemsApplied publishes the unread total. The observer lives from onCreateView to
 * onDestroyView.
 */
package com.dratalio.lockuchat.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.adapter.RecentUsersAdapter;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.callback.UserRepository;
import app.chat.popup.ConfirmPopup;
import app.chat.popup.DeleteContactAction;
import app.chat.popup.RecentUsersRefreshCallback;
import app.chat.core.model.RecentSessionItem;
import app.chat.core.model.entity.UserInfo2;
import app.model.AppConfig;
import app.chat.popup.RecentUsersSortCallback;
import chat.ui.binding.RefreshListBinding;

/**
 * The recent conversations from the IM, newest first, each with its user and unread count.
 */
public class RecentUsersFragment extends Fragment {

    /** What the host does for the list. */
    public interface Listener {
        void onLogout();

        void onBlockUser(UserInfo2 info);
    }

    /**
     * The order is descending by last-message time because the arguments to Long.compare are
     * swapped. For example, a contact at time 2000 sorts before one at 1000.
     */
    public static final Comparator<RecentSessionItem> contactComparator =
            (first, second) -> Long.compare(second.contact.getTime(), first.contact.getTime());

    public Listener listener;
    public RefreshListBinding binding;
    public RecentUsersAdapter adapter;
    public boolean loaded;
    /** Tells the list of each conversation that changed. */
    public final Observer<List<RecentContact>> recentObserver = contacts -> {
        // Only the contacts that changed are collected. Their users are fetched by account id
        // before RecentUsersRefreshCallback gets the list, which it is given twice.
        List<String> accids = new ArrayList<>();
        for (RecentContact contact : contacts) {
            accids.add(contact.getContactId());
        }
        UserRepository.InstanceHolder.INSTANCE.getUsers(this, accids, new RecentUsersRefreshCallback(this, contacts, contacts));
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recent_users, container, false);
        binding = new RefreshListBinding(root.findViewById(R.id.rl_recent_root), root.findViewById(R.id.iv_recent_empty),
                root.findViewById(R.id.rv_recent_users), root.findViewById(R.id.srl_recent_users),
                root.findViewById(R.id.tv_recent_empty));
        adapter = new RecentUsersAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadRecentContacts);
        adapter.setOnItemClickListener((list, view, position) -> {
            // The tapped item's server user is copied into an AppConfig with its user id, account
            // id, nickname and avatar. This matches the fields createIntent in
            // FloatNotificationManager fills for the same screen.
            UserInfo2 peer = adapter.getItem(position).user;
            AppConfig user = new AppConfig();
            user.userId = peer.userId;
            user.accountId = peer.accid;
            user.nickname = peer.nickname;
            user.avatar = peer.avatarUrl;
            ChatActivity.start(getActivity(), user);
        });
        adapter.setOnItemLongClickListener((list, view, position) -> {
            RecentSessionItem item = adapter.getItem(position);
            ConfirmPopup popup = new ConfirmPopup(getActivity());
            // Nothing is deleted until the popup calls its listener. DeleteContactAction receives
            // the item along with the contact id and session type taken from it.
            popup.listener = new DeleteContactAction(this, NIMClient.getService(MsgService.class), item,
                    item.contact.getContactId(), item.contact.getSessionType());
            popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            // Returning true consumes the long press, so the item's click listener does not also
            // fire.
            return true;
        });
        // The observer is registered here and removed in onDestroyView. Its callback uses binding
        // and adapter, which exist only while the view does.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so coming back from a chat refreshes both the order
        // and the unread counts.
        loadRecentContacts();
    }

    /** Asks the IM for the conversations, then the server for their users. */
    public void loadRecentContacts() {
        // This method turns the spinner off only on failure or exception. On success it leaves the
        // spinner to the callback chain.
        binding.refreshLayout.setRefreshing(true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                List<String> accids = new ArrayList<>();
                for (RecentContact contact : contacts) {
                    accids.add(contact.getContactId());
                }
                UserRepository.InstanceHolder.INSTANCE.getUsers(RecentUsersFragment.this, accids,
                        new RecentUsersSortCallback(RecentUsersFragment.this, contacts));
            }

            @Override
            public void onFailed(int code) {
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onException(Throwable exception) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * This is a linear scan by account id. It returns the first match, or null when the server
     * sent back no user for that account.
     */
    public static UserInfo2 findUser(RecentUsersFragment fragment, String accid, List<UserInfo2> users) {
        for (UserInfo2 user : users) {
            if (accid.equals(user.accid)) {
                return user;
            }
        }
        return null;
    }

    public static void updateList(RecentUsersFragment fragment, boolean sort) {
        if (sort) {
            // The adapter's own list is sorted in place, so the notifyDataSetChanged call that
            // follows shows the new order.
            Collections.sort(fragment.adapter.getData(), contactComparator);
        }
        fragment.adapter.notifyDataSetChanged();
        // loaded is passed as true, so the empty view appears whenever the list is empty after an
        // update.
        fragment.applyItems(true, fragment.adapter.getData());
        fragment.afterItemsApplied();
    }

    /** The empty view shows while there is no conversation. */
    public void applyItems(boolean loaded, List<RecentSessionItem> items) {
        // The icon and text are shown only when the list is both loaded and empty; in every other
        // case both are hidden.
        int empty = loaded && items.isEmpty() ? View.VISIBLE : View.GONE;
        binding.icon.setVisibility(empty);
        binding.emptyText.setVisibility(empty);
    }

    /** Publishes the unread total of all conversations. */
    public void afterItemsApplied() {
        int unread = 0;
        for (RecentSessionItem item : adapter.getData()) {
            // For example, conversations with 2, 0 and 5 unread publish 7, and an empty list
            // publishes 0.
            unread += item.contact.getUnreadCount();
        }
        IMLoginHelper.getInstance().unreadCount.setValue(unread);
    }

    /** Drops the conversation with a user who was blocked. */
    public void onUserBlocked(String userId) {
        List<RecentSessionItem> kept = new ArrayList<>();
        for (RecentSessionItem item : adapter.getData()) {
            // Items are matched by the server user id, not the IM account id, so each item.user
            // must be set.
            if (!userId.equals(item.user.userId)) {
                kept.add(item);
            }
        }
        adapter.setNewInstance(kept);
        // No sort is needed because removal keeps the existing order. The empty view and unread
        // total are still recomputed for the shorter list.
        updateList(this, false);
    }
}
