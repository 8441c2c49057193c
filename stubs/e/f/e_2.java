/*
 * Stand-in for the Facebook SDK's CallbackManager (sign-in is not to be had here), under the
 * obfuscated name the app calls.
 */
package e.f;

import android.content.Intent;

public interface e_2 {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
