/*
 * Keeps one repeating heartbeat running through a Timer and a HeartbeatTask.
 */
package app.net.service;

import java.util.Timer;
import java.util.TimerTask;

public class HeartbeatManager {
    public static HeartbeatManager instance;
    public Timer timer;
    public TimerTask task;

    public static HeartbeatManager getInstance() {
        if (instance == null) {
            instance = new HeartbeatManager();
        }
        return instance;
    }

    public void restart() {
        // Cancelling both first means repeated restarts leave a single schedule; the first beat
        // fires at once, then every 60000 ms.
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        timer = new Timer();
        task = new HeartbeatTask(this);
        timer.schedule(task, 0, 60 * 1000);
    }
}
