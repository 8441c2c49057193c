/*
 * Closes a popup when clicked by dismissing the popupWindow held by the PopupHelper given at
 * construction.
 */
package app.home.rank;

import android.view.View;

import app.base.PopupHelper;

public class DismissDialogClickListener implements View.OnClickListener {
    public final PopupHelper dialog;

    public DismissDialogClickListener(RankPagerFragment fragment, PopupHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.popupWindow.dismiss();
    }
}
