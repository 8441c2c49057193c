/*
 * Keeps a draggable floating call window on top of each activity while isShown is true. Registered
 * as activity lifecycle callbacks, it runs attachFloatWindow when an activity is created or
 * resumed, adding the window to that activity's content view, or removing it once isShown is
 * false. The last dropped position lives in lastX and lastY so every activity shows the window at
 * the same spot. Tapping it brings the task rooted at mainActivityClass to the front, or hides the
 * window when no such task is found; the call activities in ignoredActivities never get the
 * window.
 */
package app.chat.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dratalio.lockuchat.aavg2.ui.ui.NERTCAudioCallActivity;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCSmallScreenActivity;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCVideoCallActivity;

import app.res.ViewIds;
import chat.ui.binding.FloatAudioWindowBinding;
import app.chat.core.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowManager implements Application.ActivityLifecycleCallbacks {
    public Application application;
    public Activity currentActivity;
    public List<Class<?>> ignoredActivities = new ArrayList<>();
    public Class<?> mainActivityClass;
    /**
     * attachFloatWindow reads this to choose between adding the window and removing it;
     * hideFloatWindow clears it.
     */
    public boolean isShown = false;
    /**
     * Left and top margins, in pixels, for the next placement; a finished drag stores its snapped
     * margins here so later activities reuse them.
     */
    public float lastX = 0;
    public float lastY = 200; // hardcoded 200

    public FloatWindowManager() {
        ignoredActivities.add(NERTCVideoCallActivity.class);
        ignoredActivities.add(NERTCAudioCallActivity.class);
        ignoredActivities.add(NERTCSmallScreenActivity.class);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        attachFloatWindow(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // hideFloatWindow touches only this activity; others lose their window through
        // attachFloatWindow when they next resume with isShown false.
        currentActivity = activity;
        attachFloatWindow(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Searches the running tasks for one whose base activity is mainActivityClass and
            // moves the first match to the front with MOVE_TASK_WITH_HOME; application and
            // mainActivityClass must be set before any tap.
            ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            boolean isBroughtToFront = false;
            if (activityManager != null) {
                List<ActivityManager.RunningTaskInfo> recentTasksList = activityManager.getRunningTasks(Integer.MAX_VALUE);
                if (recentTasksList != null && !recentTasksList.isEmpty()) {
                    for (ActivityManager.RunningTaskInfo info : recentTasksList) {
                        ComponentName component = info.baseActivity;
                        if (component != null) {
                            if (TextUtils.equals(mainActivityClass.getName(), component.getClassName())) {
                                isBroughtToFront = true;
                                activityManager.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                                break;
                            }
                        }
                    }
                }
            }
            // When no matching task is found, including when the service or task list is
            // unavailable, the tap only hides the window.
            if (!isBroughtToFront) {
                hideFloatWindow();
            }
        }
    };

    public void hideFloatWindow() {
        isShown = false;
        if (currentActivity != null) {
            FrameLayout container = currentActivity.findViewById(android.R.id.content);
            View view = currentActivity.findViewById(ViewIds.ll_out_float_window);
            if (view != null) container.removeView(view);
        }
    }

    /**
     * Adds, repositions or removes the floating window in one activity's content FrameLayout,
     * found by ll_out_float_window so repeated calls for the same activity never add a second
     * copy.
     */
    public final synchronized void attachFloatWindow(Activity activity) {
        for (Class<?> ignored : ignoredActivities) {
            if (ignored == activity.getClass()) return;
        }
        FrameLayout container = activity.findViewById(android.R.id.content);
        View view = container.findViewById(ViewIds.ll_out_float_window);
        if (isShown) { // 通话中
            if (view == null) {
                // Inflated with attachToRoot false and added by hand, so its
                // FrameLayout.LayoutParams can be read and given the stored margins.
                FloatAudioWindowBinding binding = FloatAudioWindowBinding.inflate(LayoutInflater.from(activity), container, false);
                container.addView(binding.rootView);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootView.getLayoutParams();
                layoutParams.leftMargin = (int) lastX;
                layoutParams.topMargin = (int) lastY;
                binding.rootView.setLayoutParams(layoutParams);

                binding.rootView.setOnTouchListener(new View.OnTouchListener() {
                    FrameLayout.LayoutParams params = null;
                    float startRawX;
                    float startRawY;
                    float x;
                    float y;
                    float startX;
                    float startY;
                    float rawX;
                    float rawY;
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                // The drag edits the view's own layout params object, and
                                // updateViewLayout applies each change.
                                params = (FrameLayout.LayoutParams) binding.rootView.getLayoutParams();
                                startRawX = event.getRawX();
                                startRawY = event.getRawY();
                                startX = event.getX();
                                startY = event.getY();
                                break;
                            }
                            case MotionEvent.ACTION_MOVE: {
                                if (params == null) return false;
                                rawX = event.getRawX();
                                rawY = event.getRawY();
                                // The offset is measured from the previous event, since startRawX
                                // and startRawY advance after each move; e.g. margin 100 with the
                                // finger going from raw x 400 to 350 gives left 50.
                                int left = (int) (params.leftMargin + rawX - startRawX);
                                int top = (int) (params.topMargin + rawY - startRawY);
                                // Clamps the window inside the screen size from ScreenUtil; with a
                                // width of 1080 and a window 200 wide, left is held between 0 and
                                // 880.
                                if (left < 0) left = 0;
                                if (top < 0) top = 0;
                                if (left + params.width > ScreenUtil.Holder.instance.width) {
                                    left = ScreenUtil.Holder.instance.width - params.width;
                                }
                                if (top + params.height > ScreenUtil.Holder.instance.height) {
                                    top = ScreenUtil.Holder.instance.height - params.height;
                                }
                                params.leftMargin = left;
                                params.topMargin = top;
                                container.updateViewLayout(binding.rootView, params);
                                startRawX = rawX;
                                startRawY = rawY;
                                break;
                            }
                            case MotionEvent.ACTION_UP: {
                                x = event.getX();
                                y = event.getY();
                                // On release the window snaps to the nearer side: with screen
                                // width 1080 and window width 200 the cut-off is 540 - 100 = 440,
                                // so a margin of 500 becomes 880 and 300 becomes 0.
                                if (params.leftMargin > ScreenUtil.Holder.instance.width / 2 - params.width / 2) {
                                    params.leftMargin = ScreenUtil.Holder.instance.width - params.width;
                                } else {
                                    params.leftMargin = 0;
                                }
                                lastX = params.leftMargin;
                                lastY = params.topMargin;
                                container.updateViewLayout(binding.rootView, params);
                                // tap check; its result is not used
                                if (!(Math.abs(startX - x) >= 1)) {
                                    float dy = Math.abs(startY - y);
                                }
                                break;
                            }
                        }
                        return false;
                    }
                });

                // Taps go to the inner layout, so they reach clickListener apart from the drag
                // handling on the root view.
                binding.innerLayout.setOnClickListener(clickListener);
            } else {
                // Move windows
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                // A window already in this activity is moved to the stored margins, which may have
                // changed through a drag in another activity.
                layoutParams.leftMargin = (int) lastX;
                layoutParams.topMargin = (int) lastY;
                container.updateViewLayout(view, layoutParams);
            }
        } else {
            if (view != null) {
                // Removes any copy left over from when the window was shown.
                container.removeView(view);
            }
        }
    }

    /**
     * Eagerly created shared instance; the constructor fills ignoredActivities, but application
     * and mainActivityClass stay null until assigned.
     */
    public static class SingletonHolder {
        public static FloatWindowManager instance = new FloatWindowManager();
    }
}
