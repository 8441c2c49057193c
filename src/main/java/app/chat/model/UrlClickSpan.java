/*
 * Clickable span that wraps a URLSpan and opens the VIP page when the link's URL is vip.
 */
package app.chat.model;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlockthree.module.ui.adapter.SystemMsgAdapter;

import app.lock.client.three.ui.page.holder.SystemMsgHolder;
import app.lock.client.three.ui.page.router.VipRouter;

public class UrlClickSpan extends ClickableSpan {
    public final SpanActionListener handler;
    public final URLSpan span;

    public UrlClickSpan(SpanActionListener spanActionListener, URLSpan uRLSpan) {
        this.handler = spanActionListener;
        this.span = uRLSpan;
    }

    @Override
    public void onClick(View view) {
        SpanActionListener spanActionListener = this.handler;
        if (spanActionListener != null) {
            // The listener must be a SystemMsgHolder, because it is cast to one to reach the
            // adapter's context. Only the URL vip, in any letter case, triggers an action; other
            // URLs and a null listener are ignored.
            String url = this.span.getURL();
            SystemMsgHolder systemMsgHolder = (SystemMsgHolder) spanActionListener;
            if ("vip".equalsIgnoreCase(url)) {
                VipRouter.open(SystemMsgAdapter.contextOf(systemMsgHolder.adapter));
            }
        }
    }
}
