/*
 * Stand-in for RxPermissions (not served here): it asks
 * the device whether the permissions are granted, asking the user for those that are not.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    public final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    /** True once all the permissions are granted. */
    public Observable<Boolean> request(String... permissions) {
        // This emits before the user answers, while RxPermissions waits for the answer.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            activity.requestPermissions(permissions, 0);
        }
        return Observable.just(granted);
    }
}
