/*
 * Clickable span that wraps a `URLSpan`. When clicked with a target set, it opens the VIP page if
 * the link URL equals "vip", ignoring case. Any other URL does nothing.
 */
package app.net.api;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlockeight.module.ui.adapter.SystemMsgAdapter;

import app.ui.holder.SystemMsgHolder;
import app.ui.page.VipPageLauncher;

public class VipLinkSpan extends ClickableSpan {

    public final ClickTarget target;
    public final URLSpan span;

    public VipLinkSpan(ClickTarget target, URLSpan span) {
        this.target = target;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        if (this.target != null) {
            String url = this.span.getURL();
            // The target must be a `SystemMsgHolder`, or this throws `ClassCastException`; its
            // adapter supplies the `Context` for the launch.
            SystemMsgHolder holder = (SystemMsgHolder) this.target;
            if ("vip".equalsIgnoreCase(url)) {
                VipPageLauncher.open(SystemMsgAdapter.getAdapterContext(holder.adapter));
            }
        }
    }
}
