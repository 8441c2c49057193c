package app.im;

import app.net.service.VipManager;

/**
 * Clears what the session counted since the user's paid state was last read.
 */
public class SessionCleaner {

    public static class Holder {
        public static final SessionCleaner instance = new SessionCleaner();
    }

    /** Restarts the VIP refresh count, so that the refresh timer asks the server on its next tick. */
    public void clearSession() {
        // Only resets the counter; no server call is made here.
        VipManager.getInstance().timerCount = 0;
    }
}
