/*
 * Clickable span for system-message links: a tap on a link whose URL is "vip", compared without
 * regard to case, opens VipGoodsListActivity from the adapter's context, and other URLs do
 * nothing.
 */
package app.net.service;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;
import com.dratalio.evnelia.module.ui.adapter.SystemMsgAdapter;

import app.ui.widget.SystemMsgListener;

public class LinkSpan extends ClickableSpan {
    public final LinkTarget target;
    public final URLSpan span;

    public LinkSpan(LinkTarget target, URLSpan span) {
        this.target = target;
        this.span = span;
    }

    @Override
    public void onClick(View view) {
        if (target != null) {
            String url = span.getURL();
            // The target must be a SystemMsgListener or the cast throws; a null target ignores the
            // tap.
            SystemMsgListener listener = (SystemMsgListener) target;
            if ("vip".equalsIgnoreCase(url)) {
                VipGoodsListActivity.start(SystemMsgAdapter.getAdapterContext(listener.adapter));
            }
        }
    }
}
