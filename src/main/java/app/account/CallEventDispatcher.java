/*
 * Posts a new CallEvent on the default EventBus each time navigation reaches this target.
 */
package app.account;

import app.event.CallEvent;
import app.nav.NavigationTarget;

import org.greenrobot.eventbus.EventBus;

public class CallEventDispatcher implements NavigationTarget{

    public void onNavigate(){
        EventBus.getDefault().post(new CallEvent());
    }
}
