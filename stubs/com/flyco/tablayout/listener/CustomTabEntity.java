/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (not served here).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    /** The selected icon. */
    int getTabSelectedIcon();

    /** The title. */
    String getTabTitle();

    /** The unselected icon. */
    int getTabUnselectedIcon();
}
