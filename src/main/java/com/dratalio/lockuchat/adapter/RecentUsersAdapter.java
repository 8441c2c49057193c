package com.dratalio.lockuchat.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.attach.AskGiftsAttachment;
import com.dratalio.lockuchat.attach.GiftMsgAttachment;
import com.dratalio.lockuchat.attach.QAAnswerMsgAttachment;
import com.dratalio.lockuchat.attach.QAMsgAttachment;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.attach.StrategyImageAttachment;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.res.DrawableIds;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.chat.core.model.RecentSessionItem;
import app.chat.core.model.entity.UserInfo2;
import app.chat.core.util.ImageLoader;
import app.chat.core.util.ResourceUtil;

/**
 * Recent conversation rows. The status drawables are created in onItemViewHolderCreated, so they
 * are null before the first view holder exists.
 */
public class RecentUsersAdapter extends BaseQuickAdapter<RecentSessionItem, BaseViewHolder> {
    public Drawable onlineDrawable;
    public Drawable offlineDrawable;
    public Drawable busyDrawable;

    public RecentUsersAdapter() {
        super(LayoutIds.item_recent_user);
    }

    @Override
    public void convert(BaseViewHolder helper, RecentSessionItem item) {
        ImageView ivCountry = requireView(helper.itemView, ViewIds.iv_country);
        ImageView ivHeadimg = requireView(helper.itemView, ViewIds.iv_headimg);
        ImageView ivLevel = requireView(helper.itemView, ViewIds.iv_level);
        TextView tvContent = requireView(helper.itemView, ViewIds.tv_content);
        TextView tvDate = requireView(helper.itemView, ViewIds.tv_date);
        TextView tvMsgNum = requireView(helper.itemView, ViewIds.tv_msg_num);
        TextView tvNickname = requireView(helper.itemView, ViewIds.tv_nickname);
        TextView tvStatus = requireView(helper.itemView, ViewIds.tv_status);

        UserInfo2 userInfo = item.user;
        // With no user info, the name, status, avatar, country and level views keep whatever a
        // recycled row showed before.
        if(userInfo != null) {
            tvNickname.setText(userInfo.nickname);
            // Busy takes priority over online. The offline text is set but then hidden, so offline
            // users show no status.
            if (userInfo.busy) {
                tvStatus.setText(ResourceUtil.getString(StringIds.locku_im_busy));
                // The drawables already have bounds from onItemViewHolderCreated;
                // setCompoundDrawables needs them or draws nothing.
                tvStatus.setCompoundDrawables(busyDrawable,null,null,null);
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                if (userInfo.online) {
                    tvStatus.setText(ResourceUtil.getString(StringIds.locku_im_online));
                    tvStatus.setCompoundDrawables(onlineDrawable,null,null,null);
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setText(ResourceUtil.getString(StringIds.locku_im_offline));
                    tvStatus.setCompoundDrawables(offlineDrawable,null,null,null);
                    tvStatus.setVisibility(View.GONE);
                }
            }

            // The emptiness of avatarName decides whether avatarUrl is loaded; an empty name
            // always shows the placeholder.
            if(TextUtils.isEmpty(userInfo.avatarName)) {
                ivHeadimg.setImageResource(DrawableIds2.icon_placeholder_user);
            } else {
                ImageLoader.load(ivHeadimg, userInfo.avatarUrl, DrawableIds2.icon_placeholder_user, DrawableIds2.icon_placeholder_user);
            }

            ImageLoader.load(ivCountry, userInfo.countryUrl, DrawableIds2.country_placeholder, DrawableIds2.country_placeholder);
            // Level 0 or missing level info hides the badge.
            if (userInfo.levelInfo != null && userInfo.levelInfo.level > 0) {
                ivLevel.setVisibility(View.VISIBLE);
                ImageLoader.load(ivLevel, userInfo.levelInfo.iconUrl, DrawableIds2.level_icon_place_holder, DrawableIds2.level_icon_place_holder);
            } else {
                ivLevel.setVisibility(View.GONE);
            }
        }

        RecentContact recentContact = item.contact;
        if(recentContact!= null) {
            String s = "";
            switch (recentContact.getMsgType()){
                case text:
                    s = recentContact.getContent();
                    break;
                case image:
                    s = ResourceUtil.getString(StringIds.msg_picture_message);
                    break;
                case audio:
                    s = ResourceUtil.getString(StringIds.msg_audio_message);
                    break;
                case video:
                    s = ResourceUtil.getString(StringIds.msg_video_message);
                    break;
                // Notifications leave the preview text empty.
                case notification:
                    break;
                case tip:
                    s = recentContact.getContent();
                    break;
                // Custom and other types start from the unknown text, then take a more specific
                // label by attachment type. Ysf sessions fall back to the raw content.
                default:
                    s = ResourceUtil.getString(StringIds.msg_unknown);
                    if(recentContact.getAttachment() instanceof QAMsgAttachment){
                        s = ((QAMsgAttachment)(recentContact.getAttachment())).getQuestion();
                    }else if (recentContact.getAttachment() instanceof  QAAnswerMsgAttachment){
                        s = ((QAAnswerMsgAttachment)(recentContact.getAttachment())).getAnswer();
                    }else if (recentContact.getAttachment() instanceof GiftMsgAttachment) {
                        s = ResourceUtil.getString(StringIds.msg_gift);
                    } else if (recentContact.getAttachment() instanceof AskGiftsAttachment) {
                        s = ResourceUtil.getString(StringIds.str_msg_ask_gift);
                    } else if (recentContact.getAttachment() instanceof StrategyAVMsgAttachment) {
                        // Call type 1 is shown as voice; every other value is shown as video.
                        if (((StrategyAVMsgAttachment) recentContact.getAttachment()).getCallType() == 1) {
                            s = ResourceUtil.getString(StringIds.msg_voice_chat);
                        } else {
                            s = ResourceUtil.getString(StringIds.msg_video_chat);
                        }
                    }else if(recentContact.getAttachment() instanceof  StrategyImageAttachment){
                        s = ResourceUtil.getString(StringIds.msg_picture_message);
                    }else if (recentContact.getAttachment() instanceof NetCallAttachment) {
                        NetCallAttachment netCallAttachment = (NetCallAttachment)recentContact.getAttachment();
                        if (netCallAttachment.getType() == ChannelType.AUDIO.getValue()) {
                            s = ResourceUtil.getString(StringIds.msg_voice_chat);
                        } else {
                            s = ResourceUtil.getString(StringIds.msg_video_chat);
                        }
                    } else if (recentContact.getSessionType() == SessionTypeEnum.Ysf) {
                        s =  recentContact.getContent();
                    }
                    break;
            }
            tvContent.setText(s);

            tvDate.setText(Helpers.formatTime(recentContact.getTime(),true));

            int unread = recentContact.getUnreadCount();
            // The count is capped at 99 for display, e.g. 150 unread shows "99". Zero or negative
            // hides the badge.
            tvMsgNum.setVisibility(unread <= 0 ? View.GONE : View.VISIBLE);
            tvMsgNum.setText(String.valueOf(Math.min(unread, 99)));
        }
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The drawables are rebuilt for every holder created and are shared by all rows, so the
        // last ones created are used.
        super.onItemViewHolderCreated(viewHolder, viewType);
        onlineDrawable = getContext().getResources().getDrawable(DrawableIds.ic_point_online);
        onlineDrawable.setBounds( 0, 0,  onlineDrawable.getMinimumWidth(),  onlineDrawable.getMinimumHeight());

        offlineDrawable = getContext().getResources().getDrawable(DrawableIds.ic_point_offline);
        offlineDrawable.setBounds( 0, 0,  offlineDrawable.getMinimumWidth(),  offlineDrawable.getMinimumHeight());

        busyDrawable = getContext().getResources().getDrawable(DrawableIds.ic_point_busy);
        busyDrawable.setBounds( 0, 0,  busyDrawable.getMinimumWidth(),  busyDrawable.getMinimumHeight());
    }

    //布局中缺少必需的控件时抛出异常
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
