/*
 * Ties a drawer to the toolbar's navigation button through ActionBarDrawerToggle and keeps the
 * country tab fragment it belongs to.
 */
package app.home.rank;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The country drawer's toggle, bound to the country tab.
 */
public class CountryDrawerToggle extends ActionBarDrawerToggle {

    public final CountryTabFragment fragment;

    public CountryDrawerToggle(CountryTabFragment fragment, Activity activity, DrawerLayout drawer, Toolbar toolbar,
            int openDescription, int closeDescription) {
        // The two ids are string resources read aloud for accessibility when the drawer opens or
        // closes.
        super(activity, drawer, toolbar, openDescription, closeDescription);
        this.fragment = fragment;
    }
}
