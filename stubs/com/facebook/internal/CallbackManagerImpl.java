/*
 * Stand-in for the Facebook SDK (sign-in is not to be had here): the stand-in's sign-in answers
 * its callback directly, so no activity result is its own.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
