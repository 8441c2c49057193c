/*
 * Binds system message items. It formats endTime into the date view, parses the HTML content, and
 * trims a trailing line break. It then replaces the behaviour of each link by adding a LinkSpan
 * that wraps the original URLSpan and a SystemMsgDelegate created for this adapter. contextOf is a
 * static accessor that returns the adapter's context.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.model.rank.SessionInfo;
import app.net.client.LinkSpan;
import app.ui.preview3.SystemMsgDelegate;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {
    public SystemMsgAdapter() {
        super(2131493008);
    }

    public static Context contextOf(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SessionInfo.SessionItem sessionItem) {
        SessionInfo.SessionItem item = sessionItem;
        // A new SimpleDateFormat is created per bind with the default locale and time zone.
        AppHelper.setHolderDate(item.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), baseViewHolder, 2131297128);
        String str = item.content;
        SystemMsgDelegate systemMsgDelegate = new SystemMsgDelegate(this);
        Spanned fromHtml = Html.fromHtml(str);
        String spannedToString = AppHelper.spannedToString(fromHtml);
        // Drop a trailing line break from the converted text.
        if (!TextUtils.isEmpty(spannedToString)) {
            // A single CR or LF becomes empty text, so the builder below copies zero characters.
            if (spannedToString.length() == 1) {
                char charAt = spannedToString.charAt(0);
                if (charAt == '\r' || charAt == '\n') {
                    spannedToString = "";
                }
            } else {
                // Starts at the last index. For "ab\r\n", index 3 is LF and index 2 is CR, so
                // length becomes 2 and the result is "ab". For "ab\n\n" the second check lowers
                // length from 3 to 2, which also gives "ab".
                int length = spannedToString.length() - 1;
                char charAt2 = spannedToString.charAt(length);
                if (charAt2 == '\n') {
                    int prevIndex = length - 1;
                    if (spannedToString.charAt(prevIndex) == '\r') {
                        length = prevIndex;
                    }
                    if (length > 0 && spannedToString.charAt(length - 1) == '\n') {
                        length--;
                    }
                } else if (charAt2 == '\r') {
                    int prevIndex = length - 1;
                    if (spannedToString.charAt(prevIndex) == '\r') {
                        length = prevIndex;
                    }
                    if (length > 0 && spannedToString.charAt(length - 1) == '\n') {
                        length--;
                    }
                } else {
                    // The last character is not a line break, so length is raised back to the full
                    // size and substring keeps the whole text.
                    length++;
                }
                spannedToString = spannedToString.substring(0, length);
            }
        }
        // Copies fromHtml from 0 to the trimmed length, and keeps the spans that fall inside that
        // range.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml, 0, spannedToString.length());
        // Spans are looked up on the new builder, which keeps the HTML spans up to the trimmed
        // length, while the range uses the HTML length, which can differ.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
        // Each LinkSpan is set over the same start, end and flags as its URLSpan, and the URLSpan
        // itself stays on the text.
        for (URLSpan span : spans) {
            int spanStart = spannableStringBuilder.getSpanStart(span);
            int spanEnd = spannableStringBuilder.getSpanEnd(span);
            int spanFlags = spannableStringBuilder.getSpanFlags(span);
            spannableStringBuilder.setSpan(new LinkSpan(systemMsgDelegate, span), spanStart, spanEnd, spanFlags);
        }
        baseViewHolder.setText(2131297059, spannableStringBuilder);
    }
}
