/*
 * Stand-in for RxPermissions (not served here), under the obfuscated name the app holds.
 */
package e.o.a;

import androidx.fragment.app.FragmentActivity;

public class e_2 {

    public final FragmentActivity activity;

    public e_2(FragmentActivity activity) {
        this.activity = activity;
    }
}
