/*
 * Single shared navigator that opens the diamond and VIP goods screens. Both methods require
 * delegate to be set. The cast to CallEventDispatcher also means a delegate of another
 * NavigationTarget type fails with ClassCastException before the null check. Other code reads
 * delegate to dispatch call end.
 */
package app.nav;

import android.app.Activity;

import app.account.CallEventDispatcher;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

public class AppNavigator {

    public NavigationTarget delegate;

    private AppNavigator() {
    }

    public static AppNavigator getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void openCurrentDiamond(Activity activity) {
        // A dispatcher has to be registered before navigating
        if ((CallEventDispatcher) delegate == null) {
            throw null;
        }
        CurrentDiamondActivity.start(activity);
    }

    public void openVipGoods(Activity activity) {
        if ((CallEventDispatcher) delegate == null) {
            throw null;
        }
        VipGoodsListActivity.start(activity);
    }

    public static class InstanceHolder {
        public static final AppNavigator INSTANCE = new AppNavigator();
    }
}
