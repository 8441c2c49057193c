/*
 * Binds system notices into notice_row rows with a formatted timestamp and HTML content. Each bind
 * parses the HTML again and trims trailing line breaks by measuring its plain-text form. It then
 * wraps each link in a VipLinkSpan. Every bind also creates a new SystemMsgHolder tied to this
 * adapter, and each wrapped span receives it.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.SessionInfo;
import app.image2.VipLinkSpan;
import app.ui.preview4.SystemMsgHolder;
import app.helper.AppHelper;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {

    public SystemMsgAdapter() {
        super(R.layout.notice_row);
    }

    /**
     * Static accessor for the adapter's context.
     */
    public static Context contextOf(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder holder, SessionInfo.SessionItem item) {
        // The pattern renders year-month-day followed by 24-hour time with seconds. A new
        // formatter is created on every bind.
        AppHelper.setHolderDate(item.time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), holder, R.id.timeText);
        String content = item.content;
        SystemMsgHolder msgHolder = new SystemMsgHolder(this);
        Spanned spanned = Html.fromHtml(content);
        // This plain-text form is used only to work out how many characters of the spanned text to
        // keep.
        String text = AppHelper.toText(spanned);
        // Strip trailing line breaks
        if (!TextUtils.isEmpty(text)) {
            // A single character is dropped only when it is \r or \n.
            if (text.length() == 1) {
                char last = text.charAt(0);
                if (last == '\r' || last == '\n') {
                    text = "";
                }
            } else {
                // end starts at the last index. Example "ab\r\n": end=3 holds \n, index 2 holds \r
                // so end=2, index 1 holds 'b' so end stays 2, and the result is "ab". With
                // "a\n\n", end=2 holds \n, index 1 holds \n so end=1, and the result is "a".
                int end = text.length() - 1;
                char last = text.charAt(end);
                if (last == '\n') {
                    int prev = end - 1;
                    if (text.charAt(prev) == '\r') {
                        end = prev;
                    }
                    if (end > 0 && text.charAt(end - 1) == '\n') {
                        end--;
                    }
                } else if (last != '\r') {
                    end++;
                } else {
                    int prev = end - 1;
                    if (text.charAt(prev) == '\r') {
                        end = prev;
                    }
                    if (end > 0 && text.charAt(end - 1) == '\n') {
                        end--;
                    }
                }
                text = text.substring(0, end);
            }
        }
        // Copies the spanned text from 0 up to the trimmed length, together with the spans in that
        // range.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned, 0, text.length());
        // The query runs to spanned.length(), but only spans copied into the builder are found.
        URLSpan[] spans = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            int spanFlags = builder.getSpanFlags(span);
            // Each URLSpan gets a VipLinkSpan over the same range with the same flags, carrying
            // the holder and the original span.
            builder.setSpan(new VipLinkSpan(msgHolder, span), spanStart, spanEnd, spanFlags);
        }
        holder.setText(R.id.contentText, builder);
    }
}
