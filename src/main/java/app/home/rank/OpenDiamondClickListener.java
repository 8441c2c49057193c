/*
 * On click, dismisses the popup held by the PopupHelper first and then opens
 * CurrentDiamondActivity from the hot list fragment's activity.
 */
package app.home.rank;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;

import app.base.PopupHelper;

public class OpenDiamondClickListener implements View.OnClickListener {
    public final HotListFragment fragment;
    public final PopupHelper dialog;

    public OpenDiamondClickListener(HotListFragment fragment, PopupHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.popupWindow.dismiss();
        CurrentDiamondActivity.start(this.fragment.getActivity());
    }
}
