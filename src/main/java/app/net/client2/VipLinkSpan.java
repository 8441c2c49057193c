/*
 * Clickable text span wrapping a URLSpan: a click whose URL equals "vip", ignoring case, opens
 * VipActivity with the context from the listener's adapter, and any other URL does nothing.
 */
package app.net.client2;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlocktwo.module.ui.adapter.SystemMsgAdapter;

import app.ui.pay.VipActivity;
import app.msg.holder.MessageListener;

public class VipLinkSpan extends ClickableSpan {
    public final VipLinkListener listener;
    public final URLSpan span;

    public VipLinkSpan(VipLinkListener listener, URLSpan span) {
        this.listener = listener;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        VipLinkListener vipLinkListener = this.listener;
        if (vipLinkListener != null) {
            String url = this.span.getURL();
            // The listener must in fact be a MessageListener, whose adapter supplies the context;
            // any other type throws ClassCastException here.
            MessageListener messageListener = (MessageListener) vipLinkListener;
            if ("vip".equalsIgnoreCase(url)) {
                VipActivity.start(SystemMsgAdapter.getAdapterContext(messageListener.adapter));
            }
        }
    }
}
