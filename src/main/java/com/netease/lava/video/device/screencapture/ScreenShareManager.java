/*
 * Drives screen capture through a bound ScreenShareService: startService binds it, and once the
 * binder arrives the connection callback initializes the service with the stored projection
 * intent, callback, texture helper, context and observer, then starts capture at the requested
 * size. changeCaptureFormat forwards size changes to the connected service, and stopService
 * unbinds, which makes the service stop capture in its onUnbind. Capture therefore starts
 * asynchronously after startService returns, and nothing works before the connection callback has
 * run.
 */
package com.netease.lava.video.device.screencapture;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.os.IBinder;

import com.netease.lava.api.Trace;
import com.netease.lava.webrtc.CapturerObserver;
import com.netease.lava.webrtc.SurfaceTextureHelper;

public class ScreenShareManager {
    public final String TAG = "ScreenShareManager";
    public ScreenShareService mScreenShareService;
    public ServiceConnection mServiceConnection;

    public Intent mediaProjectionPermissionResultData;
    public MediaProjection.Callback mediaProjectionCallback;
    public SurfaceTextureHelper surfaceTextureHelper;
    public Context applicationContext;
    public CapturerObserver capturerObserver;

    public ScreenShareManager(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback,
                              SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
                              CapturerObserver capturerObserver) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.applicationContext = applicationContext;
        this.capturerObserver = capturerObserver;
    }


    /**
     * Before the binding completes mScreenShareService is null, so a size change requested that
     * early is logged and discarded rather than queued.
     */
    public void changeCaptureFormat(int width, int height, int densityDpi) {
        if (mScreenShareService == null) {
            Trace.e(TAG, "ScreenShareService not created");
            return;
        }
        mScreenShareService.changeCaptureFormat(width, height, densityDpi);
    }


    /**
     * width, height and densityDpi are captured by the anonymous connection and used only when the
     * service connects, which happens later on the main thread.
     */
    public void startService(int width, int height, int densityDpi) {
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // Only the service's own binder type is accepted; any other binder leaves the
                // service unset and capture unstarted.
                if (iBinder instanceof ScreenShareService.ScreenShareBinder) {
                    ScreenShareService.ScreenShareBinder screenShareBinder = (ScreenShareService.ScreenShareBinder) iBinder;
                    mScreenShareService = screenShareBinder.getService();
                    mScreenShareService.initialize(mediaProjectionPermissionResultData, mediaProjectionCallback,
                            surfaceTextureHelper, applicationContext, capturerObserver);
                    mScreenShareService.startCapture(width, height, densityDpi);
                    Trace.i(TAG, "onServiceConnect");
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Called when the service's connection is lost without an unbind; the null check
                // keeps a repeat or early call from touching a missing service.
                if (mScreenShareService != null) {
                    mScreenShareService.stopCapture();
                    mScreenShareService = null;
                    Trace.i(TAG, "onServiceDisconnected");
                }
            }
        };
        ScreenShareService.bindService(applicationContext, mServiceConnection);
    }

    public void stopService(Context context) {
        // Unbinding needs the connection object created by startService; if that never ran there
        // is nothing to unbind.
        if (mServiceConnection != null) {
            ScreenShareService.unbindService(context, mServiceConnection);
        }
    }

}
