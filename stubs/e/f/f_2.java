/*
 * Stand-in for the Facebook SDK's FacebookCallback, under the obfuscated name the app calls.
 */
package e.f;

import com.facebook.FacebookException;

public interface f_2<R> {

    void onSuccess(R result);

    void onCancel();

    /** onError */
    void a(FacebookException error);
}
