/*
 * Renders system message rows: an end time formatted as date and time, and an HTML title whose
 * links get an extra span. The title is parsed with Html.fromHtml, trimmed of a trailing line
 * break, and copied into a SpannableStringBuilder. Each URLSpan in the copy then gets a
 * VipLinkSpan over the same range, and all of them share one SystemMsgListener per bind.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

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
import app.net.manager2.VipLinkSpan;
import app.ui.preview.SystemMsgListener;
import app.helper.AppHelper;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter {
	public SystemMsgAdapter() {
		super(R.layout.item_system_msg);
	}

	/**
	 * Static accessor that exposes getContext to code outside the adapter.
	 */
	public static Context contextOf(SystemMsgAdapter adapter) {
		return adapter.getContext();
	}

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		SessionInfo.SessionItem item = (SessionInfo.SessionItem) o;
		// A new SimpleDateFormat is made for each bind and uses the device's default locale and
		// time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		AppHelper.setHolderDate(item.endTime, format, holder, R.id.tv_msg_time);

		String title = item.title;
		SystemMsgListener listener = new SystemMsgListener(this);
		Spanned spanned = Html.fromHtml(title);
		String text = AppHelper.toText(spanned);
		// drop a trailing line break
		if (!TextUtils.isEmpty(text)) {
			// A single-character text that is a carriage return or newline becomes empty, so "\n"
			// yields length 0.
			if (text.length() == 1) {
				char last = text.charAt(0);
				if (last == '\r' || last == '\n') {
					text = "";
				}
			} else {
				// Example: "ab\r\n" has end 3; the '\r' before it moves end to 2, giving "ab". For
				// "ab\n\n", end stays 3, then the second newline check lowers it to 2, also giving
				// "ab".
				int end = text.length() - 1;
				char last = text.charAt(end);
				if (last == '\n') {
					int previous = end - 1;
					if (text.charAt(previous) == '\r') {
						end = previous;
					}
					if (end > 0 && text.charAt(end - 1) == '\n') {
						end--;
					}
				} else if (last != '\r') {
					// The last character is not a line break, so end moves past it and substring
					// keeps the whole text.
					end++;
				} else {
					// Example: "ab\r" has end 2; neither check matches 'b', so the result is "ab".
					int previous = end - 1;
					if (text.charAt(previous) == '\r') {
						end = previous;
					}
					if (end > 0 && text.charAt(end - 1) == '\n') {
						end--;
					}
				}
				text = text.substring(0, end);
			}
		}
		// Only the trimmed length is copied, so spans reaching into the dropped break are cut to
		// the kept range.
		SpannableStringBuilder builder = new SpannableStringBuilder(spanned, 0, text.length());
		URLSpan[] spans = builder.getSpans(0, spanned.length(), URLSpan.class);
		for (URLSpan span : spans) {
			int spanStart = builder.getSpanStart(span);
			int spanEnd = builder.getSpanEnd(span);
			int spanFlags = builder.getSpanFlags(span);
			// The original URLSpan stays in place; the VipLinkSpan is added over the same range
			// with the same flags.
			builder.setSpan(new VipLinkSpan(listener, span), spanStart, spanEnd, spanFlags);
		}
		holder.setText(R.id.tv_msg, builder);
	}
}
