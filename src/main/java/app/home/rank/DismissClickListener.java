/*
 * Click handler for the popup title; it only closes the popup it was built with.
 */
package app.home.rank;

import android.view.View;

import app.base.PopupHelper;

public class DismissClickListener implements View.OnClickListener {
    public final PopupHelper dialog;

    public DismissClickListener(AttentionFragment fragment, PopupHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
    }
}
