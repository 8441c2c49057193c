/*
 * Binds the fallback row layout: it checks that four required views exist, throws if any is
 * missing, and then centers the row.
 */
package app.chat.item;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.LayoutIds;
import app.res.ViewIds;

public class UnknownMsgItem extends ChatItemProvider{

    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_unkown;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        View itemView = holder.itemView;
        // Each lookup throws a NullPointerException carrying the missing view's resource name, so
        // a layout without one of these IDs fails on the first bind.
        TextView contentText = itemView.findViewById(ViewIds.content_view);
        if (contentText == null) {
            String name = itemView.getResources().getResourceName(ViewIds.content_view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ImageView headLeft = itemView.findViewById(ViewIds.iv_head_left);
        if (headLeft == null) {
            String name =itemView.getResources().getResourceName(ViewIds.iv_head_left);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ImageView headRight = itemView.findViewById(ViewIds.iv_head_right);
        if (headRight == null) {
            String name =itemView.getResources().getResourceName(ViewIds.iv_head_right);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView recordTime = itemView.findViewById(ViewIds.tv_date);
        if (recordTime == null) {
            String name =itemView.getResources().getResourceName(ViewIds.tv_date);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The views found above get no text or images here. The bind's only visible effect is
        // centering, which ignores isLeft and requires the item view to be a LinearLayout.
        LinearLayout root = (LinearLayout) itemView;
        root.setGravity(Gravity.CENTER);
    }
}
