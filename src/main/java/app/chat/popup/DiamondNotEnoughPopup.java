/*
 * Builds a full-screen popup from pop_diamond_no_enough with a back button and two links that open
 * the diamond page and the VIP goods page. The constructor only builds and wires the window; the
 * caller shows it through popupWindow.
 */
package app.chat.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.nav.AppNavigator;

/**
 * 钻石不足弹窗
 */
public class DiamondNotEnoughPopup {
    public ImageView backButton;
    public TextView diamondText;
    public TextView vipText;
    public final Activity activity;
    public PopupWindow popupWindow;

    public DiamondNotEnoughPopup(Activity activity) {
        this.activity = activity;
        // The layout must contain iv_back, tv_diamond and tv_vip, since a missing one leaves a
        // null field and the listener setup below throws NullPointerException.
        View root = View.inflate(activity, LayoutIds.pop_diamond_no_enough, null);
        TextView tv_label = (TextView) root.findViewById(ViewIds.tv_label);
        backButton = root.findViewById(ViewIds.iv_back);
        diamondText = root.findViewById(ViewIds.tv_diamond);
        vipText = root.findViewById(ViewIds.tv_vip);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Each action dismisses the popup before navigating, so the popup does not remain over the
        // screen it opens from.
        diamondText.setOnClickListener(view -> {
            popupWindow.dismiss();
            AppNavigator.getInstance().openCurrentDiamond(activity);
        });
        vipText.setOnClickListener(view -> {
            popupWindow.dismiss();
            AppNavigator.getInstance().openVipGoods(activity);
        });
        backButton.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

}
