/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (not served here), under the obfuscated names the
 * app implements.
 */
package e.g.a.a;

public interface a_2 {

    /** The selected icon. */
    int a();

    /** The title. */
    String b();

    /** The unselected icon. */
    int c();
}
