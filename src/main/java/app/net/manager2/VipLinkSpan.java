/*
 * Clickable text span that opens VipActivity when its URLSpan's URL equals "vip", ignoring case,
 * and ignores every other URL.
 */
package app.net.manager2;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dratalio.evnelia.zlocknine.module.ui.adapter.SystemMsgAdapter;

import app.ui.preview.SystemMsgListener;
import app.ui.wallet.VipActivity;

/**
 * 跳转到vip页面
 */
public class VipLinkSpan extends ClickableSpan {

    public final ClickHandler listener;
    public final URLSpan span;


    public VipLinkSpan(ClickHandler listener, URLSpan span) {
        this.listener = listener;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            String url = span.getURL();
            // The handler must really be a SystemMsgListener, because its adapter supplies the
            // Context used to start the activity.
            SystemMsgListener msgListener = (SystemMsgListener) listener;
            if ("vip".equalsIgnoreCase(url)) {
                VipActivity.start(SystemMsgAdapter.contextOf(msgListener.adapter));
            }
        }
    }
}
