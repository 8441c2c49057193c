package app.account;

import app.events.CallEvent;
import app.nav.NavigationTarget;

import m.a.a.c_2;

public class CallEventDispatcher implements NavigationTarget{

    /**
     * Posts a new CallEvent on the event bus.
     */
    public void onNavigate(){
        c_2.b().g(new CallEvent());
    }
}
