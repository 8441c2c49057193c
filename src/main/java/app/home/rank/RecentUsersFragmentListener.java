package app.home.rank;

import b.a0.t;

import com.dratalio.lockuchat.ui.RecentUsersFragment;

import app.main.chat.log.DebugLog;
import app.main.chat.model.RecentUser;
import app.main.common.core.event.ProfileChangedEvent;
import app.net.service.SpUtil;
import app.net.service.UserSession;

import org.greenrobot.eventbus.EventBus;

/**
 * Bridges the embedded recent-users list to this tab's host activity and to the app-wide event
 * bus.
 */
public class RecentUsersFragmentListener implements RecentUsersFragment.Listener {

  public final RecentUsersTab tab;

  public RecentUsersFragmentListener(RecentUsersTab tab) {
    this.tab = tab;
  }

  @Override
  public void onLogout() {
    DebugLog.log("observeHangUpEvent", "addRecentUsersFragment------");
    // Blanks the stored password before leaving, so the next start cannot reuse it.
    SpUtil.putString(UserSession.getInstance().context, "sp_pwd_key", "");
    t.P0(tab.getActivity());
  }

  @Override
  public void onBlockUser(RecentUser info) {
    // Broadcasts the block so RecentUsersTab.getBlockEvent can forward the user id back to the
    // list.
    EventBus.b().g(new ProfileChangedEvent(info.userId));
  }
}
