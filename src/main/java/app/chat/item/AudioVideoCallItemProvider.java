/*
 * Renders call-record messages (view type 5) as one line: an audio or video icon on the side
 * matching the sender, and text derived from the call status. For connected calls the text is the
 * duration recorded for the signed-in account. Other statuses map to fixed strings, some of which
 * depend on the message direction. formatTime pads each part of the duration.
 */
package app.chat.item;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.StringIds;
import chat.ui.binding.ChatTextMessageBinding;
import app.holder.BindingHolder;

public class AudioVideoCallItemProvider extends ChatItemProvider {

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_audio_video;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        IMMessage item = (IMMessage) data;

        ChatTextMessageBinding holder = ChatTextMessageBinding.bind(helper.itemView);

        // 获取附件
        NetCallAttachment attachment = (NetCallAttachment) item.getAttachment();
        // Own messages show the left icon and hide the right one, and the partner's messages do
        // the opposite. The rootView gravity at the end follows the same split. Hiding the other
        // icon matters because bound views are recycled.
        if (isSelfMessage(item)) {
            holder.rightTypeIcon.setVisibility(View.GONE);
            holder.leftTypeIcon.setVisibility(View.VISIBLE);
            // Any type other than audio is treated as video, and the video icon faces the side it
            // is shown on.
            if (attachment.getType() == ChannelType.AUDIO.getValue()) {
                // 音频
                holder.leftTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_audio);
            } else {
                // 视频
                holder.leftTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_video_left);
            }
        } else {
            holder.leftTypeIcon.setVisibility(View.GONE);
            holder.rightTypeIcon.setVisibility(View.VISIBLE);
            if (attachment.getType() == ChannelType.AUDIO.getValue()) {
                // 音频
                holder.rightTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_audio);
            } else {
                // 视频
                holder.rightTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_video_right);
            }
        }
        // Statuses outside 1 to 5 keep this empty text.
        String text = "";
        switch (attachment.getStatus()) {
            // Status 1 is a completed call. The duration entry whose account id equals the
            // signed-in user's is formatted. If several entries match, the last one wins; if none
            // match, the text stays empty.
            case 1:
                if (attachment.getDurations() != null) {
                    for (NetCallAttachment.Duration item1 : attachment.getDurations()) {
                        if (TextUtils.equals(item1.getAccid(), BindingHolder.Holder.shared.binding.getSelfInfo().accid)) {
                            int time = item1.getDuration();
                            // Zero or negative seconds show as 00:00.
                            if (time <= 0) {
                                text = "00:00";
                            } else {
                                // Under one hour the text is minutes:seconds. For example, 125 s
                                // gives 125 / 60 = 2 and 125 % 60 = 5, so 02:05.
                                if (time / 60 < 60) {
                                    time = item1.getDuration();
                                    text = formatTime(time / 60) + ":" + formatTime(time % 60);
                                } else {
                                    // More than 99 hours (360000 s or more) is capped at 99:59:59.
                                    if (time / 60 / 60 > 99) {
                                        text = "99:59:59";
                                    } else {
                                        time = item1.getDuration();
                                        // Otherwise the text is hours:minutes:seconds. For
                                        // example, 3725 s gives hours 1, minutes 62 % 60 = 2 and
                                        // seconds 3725 − 3600 − 120 = 5, so 01:02:05.
                                        text = formatTime(time / 60 / 60) + ":" + formatTime(time / 60 % 60) + ":" +
                                                formatTime(time - (time / 60 / 60) * 60 * 60 - (time / 60 % 60) * 60);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                text = context.getString(StringIds.avcall_cancel);
                break;
            case 3:
                // Statuses 3 and 5 choose between two strings depending on whether the message is
                // incoming.
                text = item.getDirect() == MsgDirectionEnum.In ? context.getString(StringIds.avcall_is_reject)
                        : context.getString(StringIds.avcall_be_rejected);
                break;
            case 4:
                text = context.getString(StringIds.avcall_no_pick_up);
                break;
            case 5:
                text = item.getDirect() == MsgDirectionEnum.In ? context.getString(StringIds.avcall_is_busy_self)
                        : context.getString(StringIds.avcall_is_busy_opposite);
                break;
        }
        holder.messageText.setText(text);
        holder.rootView.setGravity(this.isSelfMessage(item) ? Gravity.LEFT : Gravity.RIGHT);
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes 07. Negatives and values of 10 or more are
     * returned unchanged.
     */
    public String formatTime(int time) {
        return time >= 0 && time < 10
                ? "0" + time
                : "" + time;
    }
}
