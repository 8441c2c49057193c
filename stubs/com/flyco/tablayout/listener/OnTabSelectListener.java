/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (not served here), under the obfuscated names
 * the app implements.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab was reselected. */
    void onTabReselect(int position);

    /** Another tab was selected. */
    void onTabSelect(int position);
}
