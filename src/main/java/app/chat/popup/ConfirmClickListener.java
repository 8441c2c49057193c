/*
 * Confirm button handler for ConfirmPopup that carries out the pending DeleteContactAction: it
 * dismisses the popup, then removes the contact and its history through the message service and
 * drops the row from the list.
 */
package app.chat.popup;

import android.view.View;

import com.dratalio.lockuchat.ui.RecentUsersFragment;

public class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmPopup popup;

    public ConfirmClickListener(ConfirmPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        if (popup.listener != null) {
            DeleteContactAction action = (DeleteContactAction) popup.listener;
            action.service.deleteRecentContact(action.item.contact);
            action.service.clearChattingHistory(action.sessionId, action.sessionType, false);
            // List.remove(Object) matches by equals; if the item is no longer in the data, nothing
            // is removed before the refresh.
            action.fragment.adapter.getData().remove(action.item);
            RecentUsersFragment.updateList(action.fragment, true);
        }
    }
}
