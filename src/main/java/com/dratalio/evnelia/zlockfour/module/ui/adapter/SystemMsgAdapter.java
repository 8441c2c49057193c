/*
 * Renders system messages: each row shows endTime formatted as date and time, and the title parsed
 * from HTML with trailing line breaks trimmed and every URL span replaced by a VipLinkSpan that
 * wraps the original span together with a SystemMsgPresenter for that row.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.a_2;
import app.model.rank.SessionInfo;
import app.net.VipLinkSpan;
import app.preview.image.SystemMsgPresenter;

import java.text.SimpleDateFormat;

/**
 * The type System msg adapter.
 */
public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {
    /**
     * 构造函数.
     */
    public SystemMsgAdapter() {
        super(2131493008);
    }

    /**
     * Static route to the adapter's context for callers that hold only the adapter.
     */
    public static Context contextOf(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Convert.
     *
     * @param baseViewHolder BaseViewHolder
     * @param item           SessionItem
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, SessionInfo.SessionItem item) {
        SessionInfo.SessionItem sessionItem = item;
        a_2.X(sessionItem.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), baseViewHolder, 2131297128);
        String content = sessionItem.title;
        // One presenter per bind, shared by every link span of this row.
        SystemMsgPresenter presenter = new SystemMsgPresenter(this);
        Spanned fromHtml = Html.fromHtml(content);
        String spannedToString = a_2.r(fromHtml);
        // Trim trailing line breaks
        if (!TextUtils.isEmpty(spannedToString)) {
            // A lone CR or LF becomes empty; any other single character is kept.
            if (spannedToString.length() == 1) {
                char charAt = spannedToString.charAt(0);
                if (charAt == '\r' || charAt == '\n') {
                    spannedToString = "";
                }
            } else {
                // Traces: "ab\n" becomes "ab", "ab\r\n" becomes "ab", "ab\n\n" becomes "ab", and
                // "\r\n" or "\n\n" becomes empty.
                int endIndex = spannedToString.length() - 1;
                char charAt = spannedToString.charAt(endIndex);
                if (charAt == '\n') {
                    int previous = endIndex - 1;
                    if (spannedToString.charAt(previous) == '\r') {
                        endIndex = previous;
                    }
                    if (endIndex > 0 && spannedToString.charAt(endIndex - 1) == '\n') {
                        endIndex--;
                    }
                } else if (charAt != '\r') {
                    endIndex++;
                } else {
                    // A trailing CR is handled like LF, so "ab\r" becomes "ab".
                    int previous = endIndex - 1;
                    if (spannedToString.charAt(previous) == '\r') {
                        endIndex = previous;
                    }
                    if (endIndex > 0 && spannedToString.charAt(endIndex - 1) == '\n') {
                        endIndex--;
                    }
                }
                spannedToString = spannedToString.substring(0, endIndex);
            }
        }
        // Copies the first N characters of the parsed HTML along with their spans, N being the
        // trimmed length, so trimming drops text without losing styling.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fromHtml, 0, spannedToString.length());
        URLSpan[] spans = spannableString.getSpans(0, fromHtml.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);
            int flags = spannableString.getSpanFlags(span);
            spannableString.removeSpan(span);
            // Each replacement keeps the original start, end and flags, so the clickable range is
            // unchanged while the new span wraps the old one with the presenter.
            spannableString.setSpan(new VipLinkSpan(presenter, span), start, end, flags);
        }
        baseViewHolder.setText(2131297059, spannableString);
    }
}
