/*
 * Timer task that cancels the floating message notification, which FloatNotificationTarget posts
 * under the same id 100221, once the timer fires.
 */
package app.chat.popup;

import java.util.TimerTask;

public class CancelNotificationTask extends TimerTask {
    public final FloatNotificationTarget target;

    public CancelNotificationTask(FloatNotificationTarget floatNotificationTarget) {
        this.target = floatNotificationTarget;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.target.manager.notificationManager.cancel(100221);
    }
}
