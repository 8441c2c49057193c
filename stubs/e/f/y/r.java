/*
 * Stand-in for the Facebook SDK's LoginResult, under the obfuscated name the app calls.
 */
package e.f.y;

import com.facebook.AccessToken;

public class r {

    /** The access token. */
    public final AccessToken a;

    public r(AccessToken token) {
        a = token;
    }
}
