/*
 * Bundles, as public mutable fields with no logic, the same five inputs ScreenShareManager's
 * constructor and ScreenShareService.initialize take: context, projection callback, observer,
 * permission intent, texture helper.
 */
package com.netease.lava.video.device.screencapture;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import com.netease.lava.webrtc.CapturerObserver;
import com.netease.lava.webrtc.SurfaceTextureHelper;

public class ScreenShareConfig {
    public Context applicationContext;
    public MediaProjection.Callback mediaProjectionCallback;
    public CapturerObserver capturerObserver;
    public Intent mediaProjectionPermissionResultData;
    public SurfaceTextureHelper surfaceTextureHelper;

    public ScreenShareConfig() {
    }
}
