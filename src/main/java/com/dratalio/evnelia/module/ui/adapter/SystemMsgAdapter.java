/*
 * Renders system message rows. The item's endTime is formatted into tv_msg_date. Its title is
 * parsed as HTML, cut short by a trailing line break, and shown in tv_content. Each link span in
 * it is swapped for a LinkSpan that sends clicks to a SystemMsgListener built around this adapter.
 * LinkMovementMethod on the text view is what makes those spans react to taps.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.SessionInfo;
import app.net.service.LinkSpan;
import app.ui.widget.SystemMsgListener;

import java.text.SimpleDateFormat;

public class SystemMsgAdapter extends BaseQuickAdapter<SessionInfo.SessionItem, BaseViewHolder> {


    public SystemMsgAdapter() {
        super(R.layout.item_system_msg);
    }

    /**
     * Static accessor that returns the context of the given adapter instance.
     */
    public static Context getAdapterContext(SystemMsgAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, SessionInfo.SessionItem item) {
        // A new formatter with the pattern yyyy-MM-dd HH:mm:ss is built on every bind.
        AppHelper.setHolderDate(item.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), helper, R.id.tv_msg_date);

        String content = item.title;
        // A fresh listener holding this adapter is created for each bound row.
        SystemMsgListener systemMsgListener = new SystemMsgListener(this);

        Spanned spannedContent = Html.fromHtml(content);
        // Trimming works on this plain-string copy; only its final length is used later, to cut
        // the spanned text.
        String msgContent = AppHelper.spannedToString(spannedContent);
        // 去掉末尾的换行符
        if (!TextUtils.isEmpty(msgContent)) {
            // A one-character string that is just '\r' or '\n' becomes empty.
            if (msgContent.length() == 1) {
                char lastChar = msgContent.charAt(0);
                if (lastChar == '\r' || lastChar == '\n') {
                    msgContent = "";
                }
            } else {
                // endIdx is the exclusive end for substring, so leaving it on the last index drops
                // that character. Example "a\n\n": endIdx=2, the previous char is not '\r', then
                // charAt(1) is '\n' so endIdx=1 and the result is "a". The string has at least two
                // characters here, so prevIdx is never negative.
                int endIdx = msgContent.length() - 1;
                char lastChar = msgContent.charAt(endIdx);
                if (lastChar == '\n') {
                    int prevIdx = endIdx - 1;
                    if (msgContent.charAt(prevIdx) == '\r') {
                        endIdx = prevIdx;
                    }
                    if (endIdx > 0 && msgContent.charAt(endIdx - 1) == '\n') {
                        endIdx--;
                    }
                } else if (lastChar != '\r') {
                    endIdx++;
                } else {
                    // Ends in '\r': example "a\r\r" has length 3, endIdx moves from 2 to 1 because
                    // index 1 is '\r', charAt(0) is not '\n', and the result is "a".
                    int prevIdx = endIdx - 1;
                    if (msgContent.charAt(prevIdx) == '\r') {
                        endIdx = prevIdx;
                    }
                    if (endIdx > 0 && msgContent.charAt(endIdx - 1) == '\n') {
                        endIdx--;
                    }
                }
                msgContent = msgContent.substring(0, endIdx);
            }
        }
        // The copy keeps the first msgContent.length() characters of spannedContent, along with
        // the spans that fall in that range.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannedContent, 0, msgContent.length());// SpannableStringBuilder其实就是一个spannable加上text
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannedContent.length(), URLSpan.class);
        // Each URLSpan gives its range and flags to the LinkSpan that takes its place and sends
        // clicks to systemMsgListener.
        for (URLSpan urlSpan : urlSpans) {// urlSpans里存放着可点击的内容
            int start = spannableStringBuilder.getSpanStart(urlSpan);// 取得url Span的起始位置
            int end = spannableStringBuilder.getSpanEnd(urlSpan);// 取得url Span的结束位置
            int flags = spannableStringBuilder.getSpanFlags(urlSpan);
            LinkSpan clickableSpan = new LinkSpan(systemMsgListener, urlSpan);
            // The old span is removed before the new one is set, so each link range carries one
            // click handler.
            spannableStringBuilder.removeSpan(urlSpan);
            spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
        }
        helper.setText(R.id.tv_content, spannableStringBuilder);
        ((TextView) helper.getView(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
