/*
 * Handles the submit control of the feedback popup that RatePopup opens: an empty searchInput
 * keeps the popup open and shows the feedback_empty toast, otherwise the feedback_thanks toast
 * appears and the popup closes.
 */
package app.ui.popup;

import android.view.View;
import android.widget.Toast;

import app.helper.AppHelper;
import app.base.PopupHelper;
import app.ui.binding.SearchBarBinding;
import com.dratalio.evnelia.R;

public class FeedbackClickListener implements View.OnClickListener {
    public final SearchBarBinding binding;
    public final PopupHelper dialog;
    public final RatePopup owner;

    public FeedbackClickListener(RatePopup owner2, SearchBarBinding binding2, PopupHelper dialog2) {
        this.owner = owner2;
        this.binding = binding2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.isTextEmpty(this.binding.searchInput)) {
            // Toasts use the owning RatePopup's activity as context.
            Toast.makeText(this.owner.activity, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.owner.activity, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
            this.dialog.popupWindow.dismiss();
        }
    }
}
