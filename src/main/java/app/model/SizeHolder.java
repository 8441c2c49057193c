package app.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A main tab: its selected and unselected icons; the title is always empty.
 */
public class SizeHolder implements CustomTabEntity {

    public int selectedIcon;
    public int unselectedIcon;

    public SizeHolder(int selectedIcon, int unselectedIcon) {
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return "";
    }
}
