/*
 * Shows system messages in item_system_msg rows. endTime is formatted as yyyy-MM-dd HH:mm:ss into
 * text1 through a_2.X. The HTML title is parsed, cut to drop a trailing line break, and has each
 * URLSpan overlaid with a VipLinkSpan tied to a SystemMsgHolder created for that bind.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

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
import app.model.rank.SessionInfo;
import app.net.api2.VipLinkSpan;
import app.ui.preview2.SystemMsgHolder;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {
    public SystemMsgAdapter() {
        super(R.layout.item_system_msg);
    }

    // Gives the link handler access to the adapter's context.
    public static Context getAdapterContext(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SessionInfo.SessionItem item) {
        // A new SimpleDateFormat is built on every bind and uses the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        a_2.X(item.endTime, dateFormat, baseViewHolder, R.id.text1);

        String text = item.title;
        SystemMsgHolder linkHandler = new SystemMsgHolder(this);
        Spanned spanned = Html.fromHtml(text);
        // Only the length of content is used below, to bound the copy of spanned.
        String content = a_2.r(spanned);
        // Strip the trailing line break
        if (!TextUtils.isEmpty(content)) {
            // A lone \r or \n becomes empty, so nothing of spanned is copied.
            if (content.length() == 1) {
                char last = content.charAt(0);
                if (last == '\r' || last == '\n') {
                    content = "";
                }
            } else {
                int end = content.length() - 1;
                char last = content.charAt(end);
                // Ending in \n: a \r just before it is dropped too, and then one more \n before
                // that. Example: "ab\r\n" starts with end 3, index 2 is \r so end becomes 2, and
                // the result is "ab".
                if (last == '\n') {
                    int previous = end - 1;
                    if (content.charAt(previous) == '\r') {
                        end = previous;
                    }
                    if (end > 0 && content.charAt(end - 1) == '\n') {
                        end--;
                    }
                } else if (last != '\r') {
                    end++;
                } else {
                    int previous = end - 1;
                    if (content.charAt(previous) == '\r') {
                        end = previous;
                    }
                    if (end > 0 && content.charAt(end - 1) == '\n') {
                        end--;
                    }
                }
                content = content.substring(0, end);
            }
        }
        // Copying spanned from 0 to content.length() keeps the spans at their original offsets
        // while cutting off the trailing break.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned, 0, content.length());
        URLSpan[] spans = builder.getSpans(0, spanned.length(), URLSpan.class);
        // Each URLSpan gets a VipLinkSpan over the same range with the same flags; the original
        // span is not removed from the builder.
        for (URLSpan span : spans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            int spanFlags = builder.getSpanFlags(span);
            builder.setSpan(new VipLinkSpan(linkHandler, span), spanStart, spanEnd, spanFlags);
        }
        baseViewHolder.setText(R.id.imageText, builder);
    }
}
