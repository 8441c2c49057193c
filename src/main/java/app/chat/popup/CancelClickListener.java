/*
 * Cancel button handler for ConfirmPopup: it only dismisses the popup, whose dismiss listener
 * resets the host window's alpha to 1, so no contact is deleted.
 */
package app.chat.popup;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ConfirmPopup popup;

    public CancelClickListener(ConfirmPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        if (popup.listener != null) {
            // cancelling asks nothing more of the delete action
            DeleteContactAction action = (DeleteContactAction) popup.listener;
        }
    }
}
