/*
 * Clickable text span that, when tapped, reads the wrapped URLSpan's URL and opens the VIP page
 * only when it equals "vip" in any letter case. The page is opened with the context of the adapter
 * held by the SystemMsgDelegate passed in; a null callback disables the span.
 */
package app.net.client;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlocksix.module.ui.adapter.SystemMsgAdapter;

import app.lock.lite.six.ui.page.nav.VipNavigator;
import app.ui.preview3.SystemMsgDelegate;

public class LinkSpan extends ClickableSpan {

    public final ClickTarget callback;
    public final URLSpan urlSpan;

    public LinkSpan(ClickTarget callback, URLSpan urlSpan) {
        super();
        this.callback = callback;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            String url = urlSpan.getURL();
            // The callback must be a SystemMsgDelegate; any other ClickTarget fails this cast.
            SystemMsgDelegate delegate = (SystemMsgDelegate) callback;
            // Only the "vip" link opens the VIP page.
            if ("vip".equalsIgnoreCase(url)) {
                VipNavigator.open(SystemMsgAdapter.contextOf(delegate.adapter));
            }
        }
    }

}
