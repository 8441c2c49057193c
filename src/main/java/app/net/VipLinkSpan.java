/*
 * Clickable text span that wraps a URLSpan. When tapped, it opens the VIP screen if the wrapped
 * URL is "vip" in any letter case.
 */
package app.net;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dratalio.evnelia.zlockfour.module.ui.adapter.SystemMsgAdapter;

import app.preview.image.SystemMsgPresenter;
import app.vip.ui.VipActivity;

public class VipLinkSpan extends ClickableSpan {
    public final VipClickListener listener;
    public final URLSpan span;

    public VipLinkSpan(VipClickListener listener, URLSpan span) {
        this.listener = listener;
        this.span = span;
    }

    @Override
    public void onClick(@NonNull View v) {
        // A null listener makes the click do nothing. Otherwise the listener must be a
        // SystemMsgPresenter, because it is cast before the URL is checked, and the presenter's
        // adapter supplies the context for starting the activity.
        if (listener != null) {
            String url = span.getURL();
            SystemMsgPresenter systemMsgPresenter = (SystemMsgPresenter) listener;
            // Any other URL is ignored, so the span never opens the wrapped link itself.
            if ("vip".equalsIgnoreCase(url)) {
                VipActivity.start(SystemMsgAdapter.contextOf(systemMsgPresenter.adapter));
            }
        }
    }
}
