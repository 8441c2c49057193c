/*
 * Tracks live activities in creation order through lifecycle callbacks so they can all be finished
 * at once. The list fills only after this object is registered with the Application.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.ImageLoader;

import java.util.LinkedList;

public class ActivityStack implements Application.ActivityLifecycleCallbacks{

    public static ActivityStack instance = new ActivityStack();
    /**
     * Ordered oldest to newest; it holds strong references until onActivityDestroyed removes them.
     */
    public LinkedList<Activity> activities = new LinkedList<>();

    public static synchronized ActivityStack getInstance() {
        return instance;
    }

    /**
     * 销毁所有活动
     */
    public void finishAll() {
        // finish() only requests closing, so clear() empties the list first and the later destroy
        // callbacks find nothing to remove.
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding keeps each activity in the list once and moves a re-created one
        // to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ImageLoader.log(activity.toString());
        activities.remove(activity);
    }
}
