/*
 * Click handler for the popup subtitle: it closes the popup first and then opens the diamond
 * screen from the fragment's activity.
 */
package app.home.rank;

import android.view.View;

import app.base.PopupHelper;
import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;

public class DiamondClickListener implements View.OnClickListener {
    public final AttentionFragment fragment;
    public final PopupHelper dialog;

    public DiamondClickListener(AttentionFragment fragment, PopupHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
        CurrentDiamondActivity.start(fragment.getActivity());
    }
}
