/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (not served here), under the obfuscated names
 * the app implements.
 */
package e.g.a.a;

public interface b_2 {

    /** A tab was reselected. */
    void a(int position);

    /** Another tab was selected. */
    void b(int position);
}
