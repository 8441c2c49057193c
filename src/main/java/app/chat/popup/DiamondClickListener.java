/*
 * Click handler that opens the current-diamond screen from the gift popup's activity through the
 * shared AppNavigator.
 */
package app.chat.popup;

import android.view.View;

import app.nav.AppNavigator;

public class DiamondClickListener implements View.OnClickListener {
    public final GiftPopup dialog;

    public DiamondClickListener(GiftPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppNavigator.InstanceHolder.INSTANCE.openCurrentDiamond(this.dialog.activity);
    }
}
