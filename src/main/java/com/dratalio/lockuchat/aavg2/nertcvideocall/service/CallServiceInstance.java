package com.dratalio.lockuchat.aavg2.nertcvideocall.service;

import android.app.NotificationManager;
import android.content.Context;

import app.base.BaseApplication;

/**
 * The call service's state: whether it runs (it shows its own notification then), and the
 * notification manager that call notifications go through.
 */
public class CallServiceInstance {

    public boolean running;
    /**
     * Looked up when Holder.instance is first touched, so BaseApplication.instance must be set by
     * then.
     */
    public NotificationManager notificationManager =
            (NotificationManager) BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE);

    public static class Holder {
        public static CallServiceInstance instance = new CallServiceInstance();
    }
}
