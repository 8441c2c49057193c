/*
 * Clickable span that, when the wrapped URLSpan's URL equals "vip" in any letter case, calls
 * VipNavigator.start with the context of the listener's adapter.
 */
package app.net.manager;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlockfive.module.ui.adapter.SystemMsgAdapter;

import app.client.feature.five.module.ui.holder2.SystemMsgHolder;
import app.client.feature.five.module.ui.nav.VipNavigator;

public class VipLinkSpan extends ClickableSpan {

    public final VipLinkListener listener;
    public final URLSpan span;

    public VipLinkSpan(VipLinkListener listener, URLSpan span) {
        this.listener = listener;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            String url = span.getURL();
            // A non-null listener must be a SystemMsgHolder or this cast throws; any other URL
            // does nothing.
            SystemMsgHolder holder = (SystemMsgHolder) listener;
            if ("vip".equalsIgnoreCase(url)) {
                VipNavigator.start(SystemMsgAdapter.contextOf(holder.adapter));
            }
        }
    }

}
