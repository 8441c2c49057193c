/*
 * Stand-in for the Facebook SDK's CallbackManager (sign-in is not to be had here).
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
