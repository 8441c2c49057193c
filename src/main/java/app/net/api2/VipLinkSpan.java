/*
 * Clickable span that calls VipNavigator.open when its link URL is vip in any letter case; any
 * other URL, or a null listener, does nothing on click.
 */
package app.net.api2;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlockseven.module.ui.adapter.SystemMsgAdapter;

import app.ui.preview2.SystemMsgHolder;
import app.ui.wallet2.VipNavigator;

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
            // The listener must be a SystemMsgHolder, otherwise this cast throws
            // ClassCastException; its adapter supplies the context.
            SystemMsgHolder holder = (SystemMsgHolder) listener;
            if ("vip".equalsIgnoreCase(url)) {
                VipNavigator.open(SystemMsgAdapter.getContext(holder.adapter));
            }
        }
    }
}
