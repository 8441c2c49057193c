/*
 * Runs on a Timer thread, logging the shared tick count and calling requestVip without tag or
 * callback when the count is 0, 5, 10 and so on.
 */
package app.net.service;

import app.helper.AppHelper;

import java.util.TimerTask;

public class VipTimerTask extends TimerTask {

    public final VipManager manager;

    public VipTimerTask(VipManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppHelper.logBuilder(AppHelper.newBuilder("timerTag:"), manager.timerCount, "timerTask");
        // refresh the VIP status on every fifth tick
        if(manager.timerCount % 5 == 0) {
            manager.requestVip(null, null);
        }
        // Incremented after the check, so the first run requests at once.
        manager.timerCount++;
    }
}
