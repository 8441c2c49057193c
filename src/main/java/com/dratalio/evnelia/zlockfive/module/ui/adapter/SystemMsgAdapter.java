/*
 * Renders system messages, each with a formatted endTime and an HTML title turned into styled
 * text. Trailing line breaks are trimmed from the title's text, and that length is used to cut the
 * parsed HTML. Each link span found is overlaid with a VipLinkSpan tied to one SystemMsgHolder per
 * row.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.a_2;
import app.net.manager.VipLinkSpan;
import app.ui.holder2.SystemMsgHolder;
import app.model.rank.SessionInfo;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem,  BaseViewHolder> {
    public SystemMsgAdapter() {
        super(2131493008);
    }

    /**
     * Exposes the adapter's context to code outside the class that holds an adapter reference.
     */
    public static Context contextOf(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, SessionInfo.SessionItem item) {
        long time = item.endTime;
        // A new formatter is made on every bind, so no formatter instance is shared between rows.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        a_2.X(time, format, helper, R.id.time_text);
        String data = item.title;

        // One holder per bind, shared by every VipLinkSpan created for this row.
        SystemMsgHolder msgHolder = new SystemMsgHolder(this);
        Spanned source = Html.fromHtml(data);
        String s1 = a_2.r(source);
        // Trim trailing line breaks
        if (!TextUtils.isEmpty(s1)) {
            // A single-character text is cleared only if it is a line break; any other single
            // character is kept.
            if (s1.length() == 1) {
                char c = s1.charAt(0);
                if (c == '\r' || c == '\n') {
                    s1 = "";
                }
            }
            else {
                // With a trailing "\n" and a preceding "\r", "ab\r\n" sets end to 2 and gives
                // "ab"; with "a\n\n", end goes from 2 to 1 and gives "a".
                int end = s1.length() - 1;
                char c = s1.charAt(end);
                if (c == '\n') {
                    int prev = end - 1;
                    if (s1.charAt(prev) == '\r') {
                        end = prev;
                    }
                    if (end > 0 && s1.charAt(end - 1) == '\n') {
                        end--;
                    }
                }
                else if (c != '\r') {
                    end++;
                }
                else {
                    int prev = end - 1;
                    if (s1.charAt(prev) == '\r') {
                        end = prev;
                    }
                    if (end > 0 && s1.charAt(end - 1) == '\n') {
                        end--;
                    }
                }
                s1 = s1.substring(0, end);
            }
        }
        // The trimmed length cuts source rather than s1, so the builder keeps source's spans over
        // its first s1.length() characters.
        SpannableStringBuilder builder = new SpannableStringBuilder(source, 0, s1.length());
        // Querying up to source.length() reaches past the builder's end, so every URLSpan left
        // after the cut is returned.
        URLSpan[] spans = builder.getSpans(0, source.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            int spanFlags = builder.getSpanFlags(span);
            // The new span copies the original's range and flags; the URLSpan itself stays on the
            // builder.
            VipLinkSpan linkSpan = new VipLinkSpan(msgHolder, span);
            builder.setSpan(linkSpan, spanStart, spanEnd, spanFlags);
        }
        helper.setText(R.id.payload_text, builder);
    }
}
