/*
 * Renders a conversation of IM messages. getItemType picks a row provider for each message, and
 * convert then lays shared decoration over whatever that provider bound: which avatar shows, the
 * bubble background, a time header, hiding of drafts and send-status indicators. The side comes
 * from ChatItemProvider.isLeftMessage. The avatar flags and users are public fields read at bind
 * time, so changing them affects only rows bound afterwards. addData drops any message whose UUID
 * is already loaded.
 */
package com.dratalio.lockuchat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.attach.AskGiftsAttachment;
import com.dratalio.lockuchat.attach.GiftMsgAttachment;
import com.dratalio.lockuchat.attach.QAAnswerMsgAttachment;
import com.dratalio.lockuchat.attach.QAMsgAttachment;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.attach.StrategyImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.DrawableIds;
import app.res.DrawableIds2;
import app.res.ViewIds;
import app.chat.item.AskGiftItemProvider;
import app.chat.item.AudioMsgItem;
import app.chat.item.AudioVideoCallItemProvider;
import app.chat.item.AvCallMsgItem;
import app.chat.item.ChatItemProvider;
import app.chat.item.GiftItemProvider;
import app.chat.item.PictureMsgItem;
import app.chat.item.QaListMsgItem;
import app.chat.item.StrategyImageMsgItem;
import app.chat.item.TextAnswerMsgItem;
import app.chat.item.TransformTextMsgItem;
import app.chat.item.UnknownMsgItem;
import app.chat.core.model.entity.UserInfo2;
import app.chat.core.util.ImageLoader;
import app.call.notify.CallEventListener;

import java.util.List;

public class ChatAdapter extends BaseProviderMultiAdapter<IMMessage> {
    public CallEventListener eventListener;
    //是否隐藏左侧（对方）头像
    public boolean hideLeftAvatar = false;
    //是否隐藏右侧（己方）头像
    public boolean hideRightAvatar = true;
    //右侧消息显示头像的用户
    public UserInfo2 rightUser = null;
    //左侧消息显示头像的用户（对方）
    public UserInfo2 leftUser;

    //第一个参数未使用
    public ChatAdapter(UserInfo2 rightUser, UserInfo2 leftUser) {
        // Only leftUser is kept; the gift and ask-gift providers receive it too, with null where a
        // right-side user would go.
        this.leftUser = leftUser;
        // Each provider renders the rows whose item type it declares, so the numbers returned by
        // getItemType have to match those declarations.
        addItemProvider(new TransformTextMsgItem());
        addItemProvider(new UnknownMsgItem());
        addItemProvider(new QaListMsgItem());
        addItemProvider(new TextAnswerMsgItem());
        addItemProvider(new PictureMsgItem());
        addItemProvider(new AudioVideoCallItemProvider());
        addItemProvider(new AvCallMsgItem());
        addItemProvider(new AudioMsgItem());
        addItemProvider(new GiftItemProvider(null, leftUser));
        addItemProvider(new StrategyImageMsgItem());
        addItemProvider(new AskGiftItemProvider(null, leftUser));
    }

    @Override
    public void addData(@NonNull IMMessage newData) {
        List<IMMessage> data = getData();
        // Linear scan by UUID over every loaded message, so one that shares a UUID with any loaded
        // message is silently ignored, and the cost grows with the list length.
        for (IMMessage msg : data) {
            //过滤掉重复的数据
            if (msg.getUuid().equals(newData.getUuid())) {
                return;
            }
        }
        super.addData(newData);
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        // The registered provider binds first, so the avatar, background and status changes below
        // override what it set.
        super.convert(helper,item);

        // Provider layouts differ, so views are fetched with getViewOrNull, and each step below is
        // skipped for views the current layout lacks.
        View contentView = helper.getViewOrNull(ViewIds.content_view);
        ImageView ivHeadLeft = helper.getViewOrNull(ViewIds.iv_head_left);
        ImageView ivHeadRight = helper.getViewOrNull(ViewIds.iv_head_right);
        if (ChatItemProvider.isLeftMessage(item)) { //接收消息，对方 - 左边
            if(ivHeadLeft != null) helper.setGone(ViewIds.iv_head_left, hideLeftAvatar);
            // On a left row the right avatar is always gone, while the left one follows
            // hideLeftAvatar.
            if(ivHeadRight != null) helper.setGone(ViewIds.iv_head_right, true);
            if(ivHeadLeft != null && !hideLeftAvatar && leftUser != null) { //根据设置 是否需要展示对方头像 leftUser
                ImageLoader.load(ivHeadLeft, leftUser.avatarUrl, DrawableIds2.icon_placeholder_user, DrawableIds2.icon_placeholder_user);
            }
            //设置背景
            if(contentView != null) helper.setBackgroundResource(ViewIds.content_view, DrawableIds.bg_msg_left);
        } else {    //发送的消息 - 右边
            if(ivHeadLeft != null) helper.setGone(ViewIds.iv_head_left, true);
            if(ivHeadRight != null) helper.setGone(ViewIds.iv_head_right, hideRightAvatar);
            if(ivHeadRight != null && !hideRightAvatar &&  rightUser != null) {
                ImageLoader.load(ivHeadRight, rightUser.avatarUrl, DrawableIds2.icon_placeholder_user, DrawableIds2.icon_placeholder_user);
            }
            if (contentView != null) helper.setBackgroundResource(ViewIds.content_view, DrawableIds.bg_msg_right);
        }

        TextView tvDate = helper.getViewOrNull(ViewIds.tv_date);
        if(tvDate != null) {

            // A time header shows on the first row and wherever more than five minutes (300000 ms)
            // passed since the previous message. For example, 10:00:00 followed by 10:06:00 is a
            // 360000 ms gap and shows the time, while a gap of exactly five minutes hides it.
            if(helper.getAdapterPosition() > 0){
                IMMessage llastMsg = getItem(helper.getAdapterPosition() - 1);
                if(item.getTime() - llastMsg.getTime() > 5 * 60 * 1000){
                    tvDate.setText(Helpers.formatTime(item.getTime(), false));
                    tvDate.setVisibility(View.VISIBLE);
                }else{
                    tvDate.setVisibility(View.GONE);
                }
            }else{
                tvDate.setText(Helpers.formatTime(item.getTime(), false));
                tvDate.setVisibility(View.VISIBLE);
            }
        }

        MsgStatusEnum status = item.getStatus();
        // Draft messages stay in the list but their row is hidden. Every other status sets the row
        // visible again, which a recycled row needs if it last showed a draft.
        if (status.getValue() == MsgStatusEnum.draft.getValue()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }

        // Both status views must exist; otherwise the indicators stay as the layout defines them.
        if (helper.getViewOrNull(ViewIds.pb_msg_status) == null || helper.getViewOrNull(ViewIds.iv_msg_alert) == null) {
            return;
        }
        // Sending shows the progress bar, fail shows the alert icon, and any other status hides
        // both.
        switch (status) {
            case sending://正在发送
                helper.setGone(ViewIds.pb_msg_status, false);
                helper.setGone(ViewIds.iv_msg_alert, true);
                break;
            case fail://发送失败
                helper.setGone(ViewIds.pb_msg_status, true);
                helper.setGone(ViewIds.iv_msg_alert, false);
                break;
            default:
                helper.setGone(ViewIds.pb_msg_status, true);
                helper.setGone(ViewIds.iv_msg_alert, true);
                break;
        }
    }

    @Override
    public int getItemType(List<? extends IMMessage> data, int position) {
        IMMessage message = data.get(position);
        // Types are compared by enum value: text, image, net call and audio map to 1, 4, 5 and 7.
        if(message.getMsgType().getValue() == MsgTypeEnum.text.getValue()){
            return 1;
        }
        if(message.getMsgType().getValue() == MsgTypeEnum.image.getValue()){
            return 4;
        }
        if(message.getMsgType().getValue() == MsgTypeEnum.nrtc_netcall.getValue()){
            return 5;
        }
        if(message.getMsgType().getValue() == MsgTypeEnum.audio.getValue()){
            return 7;           //语音消息
        }
        // Custom messages are told apart by attachment class, giving 2, 3, 6, 8, 9 or 10. A custom
        // attachment of any other class, like any other message type, falls through to 0.
        if(message.getMsgType().getValue() == MsgTypeEnum.custom.getValue()){
            MsgAttachment attachment = message.getAttachment();
            if(attachment instanceof QAMsgAttachment){
                return 2;
            }
            if(attachment instanceof QAAnswerMsgAttachment){
                return 3;
            }
            if (attachment instanceof StrategyAVMsgAttachment) {
                return 6;
            }
            if (attachment instanceof GiftMsgAttachment) {
                return 8;
            }
            if (attachment instanceof StrategyImageAttachment) {
                return 9;
            }
            if (attachment instanceof AskGiftsAttachment) {
                return 10;
            }
        }

        return 0;
    }
}
