/*
 * Click handler for a popup button on the SheDetail screen. It dismisses the PopupHelper's window
 * first and then starts the VIP goods list from the stored activity, the same order
 * CurrentDiamondDismissClickListener uses.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.base.PopupHelper;

public class VipGoodsClickListener implements View.OnClickListener {

  public final SheDetailActivity activity;
  public final PopupHelper dialog;

  public VipGoodsClickListener(SheDetailActivity activity, PopupHelper dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.popupWindow.dismiss();
    VipGoodsListActivity.start(activity);
  }
}
