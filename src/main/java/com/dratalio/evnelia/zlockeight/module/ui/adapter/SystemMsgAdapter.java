/*
 * Binds system message items. endTime is formatted into the time view and the HTML title is
 * parsed. Trailing line breaks are trimmed from a plain string copy, and that copy's length is
 * then used to cut the parsed Spanned so its spans are kept. Each link span is overlaid with a
 * VipLinkSpan tied to a SystemMsgHolder for this adapter.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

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
import app.net.api.VipLinkSpan;
import app.ui.holder.SystemMsgHolder;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {

    public SystemMsgAdapter() {
        super(2131493008);
    }

    /**
     * A static accessor that hands the adapter's context to code outside it.
     */
    public static Context getAdapterContext(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, SessionInfo.SessionItem item) {
        // A new formatter is built on every bind; its pattern gives year-month-day followed by
        // 24-hour time with seconds.
        AppHelper.setFormattedDate(item.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), helper, R.id.time_text);
        String text = item.title;
        // One holder is created for each bind and shared by every VipLinkSpan made below.
        SystemMsgHolder msgHolder = new SystemMsgHolder(this);
        Spanned tempMessage = Html.fromHtml(text);
        String message = AppHelper.toPlainString(tempMessage);
        if (!TextUtils.isEmpty(message)) {
            //  处理文本最后面的"\r"或"\n"
            if (message.length() == 1) {
                // A one-character message that is only a line break becomes empty.
                char endFlag = message.charAt(0);
                if (endFlag == '\r' || endFlag == '\n') {
                    message = "";
                }
            } else {
                // Trimming starts from the last character. For example, "ab\r\n" has endIndex 3.
                // The '\r' before the final '\n' moves endIndex to 2, and substring(0, 2) keeps
                // "ab".
                int endIndex = message.length() - 1;
                char endFlag = message.charAt(endIndex);
                if (endFlag == '\n') {
                    // After the '\r' is dropped, one more '\n' before it is dropped too, as long
                    // as endIndex is still above 0.
                    if (message.charAt(endIndex - 1) == '\r') {
                        endIndex = endIndex - 1;
                    }
                    if (endIndex > 0 && message.charAt(endIndex - 1) == '\n') {
                        endIndex = endIndex - 1;
                    }
                } else if (endFlag == '\r') {
                    if (message.charAt(endIndex - 1) == '\r') {
                        endIndex = endIndex - 1;
                    }
                    if (endIndex > 0 && message.charAt(endIndex - 1) == '\n') {
                        endIndex = endIndex - 1;
                    }
                } else {
                    // With no trailing break, endIndex becomes the full length, so substring keeps
                    // the whole message.
                    endIndex++;
                }
                message = message.substring(0, endIndex);
            }
        }
        // The trimmed string's length is the cut point in tempMessage, so the two must match
        // character for character up to that point. Cutting the Spanned rather than the string
        // keeps the HTML spans.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tempMessage.subSequence(0, message.length()));
        // Each URLSpan gets a VipLinkSpan over the same range with the same flags. setSpan adds
        // the new span and leaves the original URLSpan attached.
        URLSpan[] urlSpans = spannable.getSpans(0, tempMessage.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);
            int flags = spannable.getSpanFlags(urlSpan);
            spannable.setSpan(new VipLinkSpan(msgHolder, urlSpan), start, end, flags);
        }
        helper.setText(R.id.message_text, spannable);
    }
}
