/*
 * Embeds a RecentUsersFragment in its container and closes a loop through the event bus. The
 * child's block callback posts a ProfileChangedEvent, and this tab receives it on the main thread
 * and passes the user id back to the child's onUserBlocked.
 */
package app.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.ui.RecentUsersFragment;

import app.event.ProfileChangedEvent;
import app.base.BaseListFragment;
import app.ui.binding.FrameBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentUsersTab extends BaseListFragment<FrameBinding> {

  public RecentUsersFragment recentUsersFragment;

  @Override public View createView(LayoutInflater inflater, ViewGroup parent) {
    return (binding = FrameBinding.inflate(inflater, parent, false)).rootView;
  }

  @Override public void bindEventBus() {
    EventBus.getDefault().register(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getBlockEvent(ProfileChangedEvent event) {
    // Events that arrive before the child exists are dropped.
    if (recentUsersFragment == null) {
      return;
    }
    recentUsersFragment.onUserBlocked(event.userId);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The child and its listener are created once and reused, while the replace runs on every call
    // so the container shows that same instance.
    if (recentUsersFragment == null) {
      recentUsersFragment = new RecentUsersFragment();
      recentUsersFragment.listener = new RecentUsersFragmentListener(this);
    }
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.replace(R.id.fl_child_container, recentUsersFragment);
    transaction.commit();
  }
}
