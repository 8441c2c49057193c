/*
 * Closes the given PopupHelper's window on click; RatePopup attaches it to titleOne of its
 * feedback popup.
 */
package app.ui.popup;

import android.view.View;

import app.base.PopupHelper;

public class DismissClickListener implements View.OnClickListener {
    public final PopupHelper dialog;

    public DismissClickListener(RatePopup owner, PopupHelper dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.popupWindow.dismiss();
    }
}
