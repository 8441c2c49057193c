/*
 * Binds system message rows. It formats endTime into time_text and parses title as HTML. It then
 * trims trailing line breaks from the parsed text and copies the spans in that range into a
 * builder. Each URLSpan found gets a VipLinkSpan tied to a MessageListener for this adapter.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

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
import app.net.client2.VipLinkSpan;
import app.ui.adapter.MessageListener;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {
    public SystemMsgAdapter() {
        super(2131493008);
    }

    /**
     * Returns getContext() of the given adapter, and a null adapter throws.
     */
    public static Context getAdapterContext(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, SessionInfo.SessionItem item) {
        // A new SimpleDateFormat is made on every bind, so no formatter instance is shared between
        // calls.
        AppHelper.setHolderDate(item.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), helper, R.id.time_text);
        String content = item.title;
        MessageListener listener = new MessageListener(this);
        Spanned spanned = Html.fromHtml(content);
        String text = AppHelper.spannedToString(spanned);
        // Trim trailing line-break characters
        if (!TextUtils.isEmpty(text)) {
            if (text.length() == 1) {
                char first = text.charAt(0);
                if (first == '\r' || first == '\n') {
                    text = "";
                }
            } else {
                // end starts at the last index: for "ab\r\n" (length 4) it moves from 3 to 2 and
                // "ab" remains, while a last character other than \r or \n moves end to the length
                // and keeps the whole string.
                int end = text.length() - 1;
                char last = text.charAt(end);
                if (last == '\n') {
                    int before = end - 1;
                    if (text.charAt(before) == '\r') {
                        end = before;
                    }
                    // A \n in front of the removed break is dropped as well, so "a\n\r\n" becomes
                    // "a", and the end > 0 check keeps charAt from reading index -1.
                    if (end > 0 && text.charAt(end - 1) == '\n') {
                        end--;
                    }
                } else if (last != '\r') {
                    end++;
                } else {
                    int before = end - 1;
                    if (text.charAt(before) == '\r') {
                        end = before;
                    }
                    if (end > 0 && text.charAt(end - 1) == '\n') {
                        end--;
                    }
                }
                text = text.substring(0, end);
            }
        }
        // Only text.length() is used, which assumes spannedToString keeps the characters of
        // spanned in place; the builder copies spanned's characters and spans from 0 up to that
        // length.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned, 0, text.length());
        URLSpan[] spanArr = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spanArr) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            int spanFlags = builder.getSpanFlags(span);
            // The VipLinkSpan takes the URLSpan's start, end and flags, and the URLSpan itself
            // stays attached.
            builder.setSpan(new VipLinkSpan(listener, span), spanStart, spanEnd, spanFlags);
        }
        helper.setText(R.id.item_text, builder);
    }
}
