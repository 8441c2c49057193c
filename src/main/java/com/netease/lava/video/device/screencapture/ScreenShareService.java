/*
 * Android service that owns a screen capture session: it runs in the foreground while bound, turns
 * a stored projection permission result into a MediaProjection, and mirrors the screen into a
 * VirtualDisplay whose surface wraps the SurfaceTextureHelper's texture. A client binds, fetches
 * the service through ScreenShareBinder, calls initialize with its inputs, then startCapture;
 * changeCaptureFormat rebuilds the display at a new size, and unbinding stops capture and removes
 * the notification. isCaptureStarted gates stopCapture so cleanup runs only once per successful
 * start.
 */
package com.netease.lava.video.device.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Surface;

import com.netease.lava.api.Trace;
import com.netease.lava.webrtc.CapturerObserver;
import com.netease.lava.webrtc.SurfaceTextureHelper;
import com.netease.lava.webrtc.ThreadUtils;

import app.helper.AppHelper;

import javax.annotation.Nullable;

@TargetApi(21)
public class ScreenShareService extends Service {
    public static final String TAG = "ScreenShareService";

    public static final String CHANNEL_ID = "ScreenShareService";
    public static final int NOTIFICATION_ID = 1;
    /**
     * The virtual display is created public and as a presentation display.
     */
    public static final int DISPLAY_FLAGS = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;

    public MediaProjectionManager mediaProjectionManager;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;

    public int width;
    public int height;
    public int densityDpi;
    /**
     * Set only after startCapture fully succeeds and cleared by stopCapture, so a failed start
     * makes later stopCapture calls no-ops.
     */
    public boolean isCaptureStarted = false;

    public Intent mediaProjectionPermissionResultData;
    public MediaProjection.Callback mediaProjectionCallback;
    public SurfaceTextureHelper surfaceTextureHelper;
    public Context applicationContext;
    public CapturerObserver capturerObserver;
    public ScreenShareBinder mScreenShareBinder = new ScreenShareBinder();
    public ScreenShareNotification screenShareNotification;

    public class ScreenShareBinder extends Binder {

        public ScreenShareService getService() {
            return ScreenShareService.this;
        }
    }

    public ScreenShareService() {
    }


    /**
     * Needs an existing display, so calls before a successful startCapture or after stopCapture
     * only log; the new size is stored first because createVirtualDisplay reads the fields.
     */
    public void changeCaptureFormat(int width, final int height, final int densityDpi) {
        if (virtualDisplay == null) {
            Trace.i(TAG, "VirtualDisplay is null");
            return;
        }
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;

        // Release and recreate are handed to the texture helper's handler together, so the old
        // display is gone before a new one targets the same SurfaceTexture.
        ThreadUtils.invokeAtFrontUninterruptibly(surfaceTextureHelper.getHandler(), new Runnable() {
            @Override
            public void run() {
                virtualDisplay.release();
                createVirtualDisplay();
            }
        });
    }

    public void initialize(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback, SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.applicationContext = applicationContext;
        this.capturerObserver = capturerObserver;
    }

    public static void bindService(Context context, ServiceConnection serviceConnection) {
        // BIND_AUTO_CREATE creates the service on the first bind, so no separate start call is
        // needed.
        context.bindService(new Intent(context, ScreenShareService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    public static void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Trace.i(TAG, "onBind ");
        startForeground();
        return mScreenShareBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Trace.i(TAG, "onUnbind");
        stopCapture();
        stopForeground(true);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Trace.i(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Stores the size before anything else because createVirtualDisplay reads these fields;
     * initialize must have run, or the context, intent and helper used here are null.
     */
    public void startCapture(int width, int height, int densityDpi) {
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;
        try {
            mediaProjectionManager = (MediaProjectionManager) applicationContext.getSystemService(MEDIA_PROJECTION_SERVICE);
            // The permission result intent is replayed with RESULT_OK to obtain the projection
            // without prompting again.
            mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, mediaProjectionPermissionResultData);
            // Projection callbacks are delivered on the texture helper's handler thread.
            mediaProjection.registerCallback(mediaProjectionCallback, surfaceTextureHelper.getHandler());
            createVirtualDisplay();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        capturerObserver.onCapturerStarted(true);
        isCaptureStarted = true;
    }

    public void stopCapture() {
        // Guards against double cleanup, for example when both a disconnect and an unbind reach
        // this method.
        if (!isCaptureStarted) {
            Trace.w(TAG, "ScreenShare Capture is not started!");
            return;
        }

        this.surfaceTextureHelper = null;

        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
        // The display is released before the projection is stopped, since the display was created
        // from that projection.
        try {
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
            if (mediaProjection != null) {
                mediaProjection.unregisterCallback(mediaProjectionCallback);
                mediaProjection.stop();
                mediaProjection = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when a release step threw, so the session counts as stopped either way.
        isCaptureStarted = false;
    }

    private void createVirtualDisplay() {
        // Sizing the texture before creating the display keeps the capture buffer matching the
        // display's width and height.
        surfaceTextureHelper.setTextureSize(width, height);
        virtualDisplay = mediaProjection.createVirtualDisplay("NERTC_ScreenCapture",
                width, height, densityDpi, DISPLAY_FLAGS,
                new Surface(surfaceTextureHelper.getSurfaceTexture()),
                null, null);
    }

    private void createNotification() {
        // Builds the notification lazily through an anonymous ScreenShareNotification whose tap
        // opens an intent aimed at the application context's class.
        screenShareNotification = new ScreenShareNotification() {
            @Override
            public Notification getNotification() {
                Intent notificationIntent = new Intent(getApplicationContext(), getApplicationContext().getClass());
                // FLAG_IMMUTABLE from API 23 onward gives the PendingIntent an explicit
                // mutability, which newer Android releases demand.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                Notification.Builder builder = new Notification.Builder(getApplicationContext())
                        .setContentTitle(TAG)
                        .setContentIntent(pendingIntent)
                        .setContentText(TAG);
                // From Android 8.0 a notification must name a channel; TAG holds the same text as
                // CHANNEL_ID, so it matches the channel created below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId(TAG);
                }
                return builder.build();
            }
        };
    }

    private void createNotificationChannel() {
        // Channels exist only from Android 8.0; earlier releases skip this and post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, TAG, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(TAG);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void startForeground() {
        createNotificationChannel();
        createNotification();
        // From Android 10 the service declares the media-projection foreground type, which capture
        // through MediaProjection requires there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.i(TAG, AppHelper.newBuilder("sdkVer:").append(Build.VERSION.SDK_INT)
                    .append(" using FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION").toString());
            try {
                startForeground(NOTIFICATION_ID, screenShareNotification.getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                stopForeground(true);
                startForeground(NOTIFICATION_ID, screenShareNotification.getNotification());
            }
        } else {
            startForeground(NOTIFICATION_ID, screenShareNotification.getNotification());
        }


    }
}
