/*
 * Drives a legacy Camera preview on a surface. The camera opens on surfaceChanged and is released
 * on surfaceDestroyed, and switchCamera toggles the camera id and reopens it. releaseCamera nulls
 * camera, so extra release calls do nothing.
 */
package app.chat.popup;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraPreview implements SurfaceHolder.Callback {
    public Camera camera;
    public SurfaceHolder holder;
    /**
     * Starts at 1, the value of CAMERA_FACING_FRONT. switchCamera toggles between 1 and 0
     * (CAMERA_FACING_BACK), so the first switch turns 1 into 0.
     */
    public int cameraId = 1;

    public final void openCamera() {
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseCamera() {
        if (camera != null) {
            // The preview callback is cleared before stopping so that no frame callback arrives
            // after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void switchCamera() {
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        releaseCamera();
        openCamera();
    }



    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each surface change does a full release and reopen, so the preview restarts on every
        // size or format change.
        releaseCamera();
        openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }
}
