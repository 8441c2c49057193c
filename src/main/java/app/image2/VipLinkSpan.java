/*
 * Makes a link in system-message text open the VIP page when its URL is "vip", ignoring case; any
 * other URL does nothing on click.
 */
package app.image2;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlockten.module.ui.adapter.SystemMsgAdapter;

import app.ui.preview4.SystemMsgHolder;
import app.chat.client.ten.ui.page.router.ActionRouter;

public class VipLinkSpan extends ClickableSpan {
    public final LinkClickHandler handler;
    public final URLSpan span;

    public VipLinkSpan(LinkClickHandler handler, URLSpan span) {
        this.handler = handler;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        if (handler != null) {
            String url = span.getURL();
            // The handler must be a SystemMsgHolder, since its adapter supplies the host context
            // for navigation.
            SystemMsgHolder holder = (SystemMsgHolder) handler;
            if ("vip".equalsIgnoreCase(url)) {
                ActionRouter.openVipPage(SystemMsgAdapter.getHostContext(holder.adapter));
            }
        }
    }
}
