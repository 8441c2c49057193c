/*
 * Receives events from the recent-users child fragment on behalf of RecentUsersTab. On logout it
 * overwrites the value stored under sp_pwd_key and logs the host activity out. A block is
 * rebroadcast as a ProfileChangedEvent so subscribers such as RecentUsersTab can update.
 */
package app.home.rank;

import app.helper.Helpers;

import com.dratalio.lockuchat.ui.RecentUsersFragment;

import app.chat.core.model.entity.UserInfo2;
import app.event.ProfileChangedEvent;
import app.util.Logger;
import app.net.service.SpUtil;
import app.net.service.UserSession;

import org.greenrobot.eventbus.EventBus;

public class RecentUsersFragmentListener implements RecentUsersFragment.Listener {

  public final RecentUsersTab tab;

  public RecentUsersFragmentListener(RecentUsersTab tab) {
    this.tab = tab;
  }

  @Override
  public void onLogout() {
    Logger.log("observeHangUpEvent", "addRecentUsersFragment------");
    SpUtil.putString(UserSession.getInstance().context, "sp_pwd_key", "");
    Helpers.logout(tab.getActivity());
  }

  @Override
  public void onBlockUser(UserInfo2 info) {
    EventBus.getDefault().post(new ProfileChangedEvent(info.userId));
  }
}
