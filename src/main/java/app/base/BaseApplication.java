package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import java.util.Set;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    public Activity currentActivity;
    public Set<Activity> activities;

    /**
     * MultiDex is installed on the base context before onCreate, so it is set before instance.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is null until onCreate runs; code reading it earlier sees null.
        instance = this;

    }
}
