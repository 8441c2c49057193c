/*
 * Renders system message rows. It formats the item time, parses the HTML content, drops trailing
 * line breaks from the plain text, then adds a UrlClickSpan over each link span before setting the
 * styled text.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.SessionInfo;
import app.chat.model.UrlClickSpan;
import app.preview.holder.SystemMsgHolder;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {

    public SystemMsgAdapter() {
        super(R.layout.item_system_msg);
    }

    /**
     * Static accessor that returns the given adapter's context.
     */
    public static Context contextOf(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, SessionInfo.SessionItem item) {

        // A new SimpleDateFormat is created on each bind, and the time lands in tv_time.
        AppHelper.setFormattedTime(item.time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), helper, R.id.tv_time);

        String msg = item.content;
        // One holder per bind; every UrlClickSpan added for this item shares it.
        SystemMsgHolder holder = new SystemMsgHolder(this);
        String message;
        Spanned spanned = Html.fromHtml(msg);
        message = AppHelper.spannedToString(spanned);
        // Strip trailing line breaks from the text
        if (!TextUtils.isEmpty(message)) {
            // A single-character message is emptied only when that character is CR or LF.
            if (message.length() == 1) {
                char c = message.charAt(0);
                if (c == '\r' || c == '\n') {
                    message = "";
                }
            } else {
                // Trailing LF branch: drops the LF, then an optional CR, then one more LF. For
                // example, "Hi\r\n" (length 4) moves last from 3 to 2 to 1 and becomes "Hi".
                // Length is at least 2 here, so the first step back stays at 0 or above.
                int last = message.length() - 1;
                if (message.charAt(last) == '\n') {
                    last = last - 1;
                    if (message.charAt(last) == '\r') {
                        last = last - 1;
                    }
                    if (last >= 0 && message.charAt(last) == '\n') {
                        last = last - 1;
                    }
                    message = message.substring(0, last + 1);
                } else if (message.charAt(last) == '\r') {
                    last = last - 1;
                    if (message.charAt(last) == '\r') {
                        last = last - 1;
                    }
                    if (last >= 0 && message.charAt(last) == '\n') {
                        last = last - 1;
                    }
                    message = message.substring(0, last + 1);
                }
            }
        }

        // The builder wraps the parsed HTML cut to the trimmed length, so spans are carried over
        // from the parsed HTML and looked up on it.
        SpannableStringBuilder matcher = new SpannableStringBuilder(spanned, 0, message.length());

        URLSpan[] urlSpans = matcher.getSpans(0, spanned.length(), URLSpan.class);

        // Each UrlClickSpan takes the same start, end and flags as its URLSpan. The URLSpan is not
        // removed, so both stay attached.
        for (URLSpan urlSpan : urlSpans) {
            int start = matcher.getSpanStart(urlSpan);
            int end = matcher.getSpanEnd(urlSpan);
            int flags = matcher.getSpanFlags(urlSpan);
            matcher.setSpan(new UrlClickSpan(holder, urlSpan), start, end, flags);
        }

        // The builder itself is set as the text, so its spans reach the view.
        helper.setText(R.id.tv_content, matcher);

    }
}
