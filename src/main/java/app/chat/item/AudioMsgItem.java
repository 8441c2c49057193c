/*
 * Binds a voice message row: the icon and alignment for its side, a duration label, a bubble whose
 * width grows with clip length, and fail and progress indicators taken from the message and
 * attachment status. Clicking the bubble starts a download when the saved file is absent.
 * Otherwise it plays the clip through the shared AudioPlayer and installs a
 * PlayCompletionListener. Each bind decides whether the bubble animates by comparing its path with
 * AudioPlayer.playingPath, so both the start and the end of playback refresh the whole list. A
 * bind with the "audioPlay" payload redraws only the bubble.
 */
package app.chat.item;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.videocall.request.CallGuard;
import chat.ui.binding.ChatVoiceMessageBinding;
import app.chat.core.util.AudioPlayer;
import app.chat.core.util.DensityUtil;

import java.io.File;
import java.util.List;

public class AudioMsgItem extends ChatItemProvider {
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_voice;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }



    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        convert(holder, item);
    }

    public void convert(BaseViewHolder holder, IMMessage item) {
        ChatVoiceMessageBinding viewBinding = ChatVoiceMessageBinding.bind(holder.itemView);

        viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);

        // Setting both icon visibilities on every bind shows exactly one icon, so a recycled row
        // never keeps the icon of the other side.
        if (isLeft(item)){
            viewBinding.leftVoiceIcon.setVisibility(View.VISIBLE);
            viewBinding.rightVoiceIcon.setVisibility(View.GONE);
            viewBinding.messageText.setGravity(Gravity.RIGHT);
        }else {
            viewBinding.leftVoiceIcon.setVisibility(View.GONE);
            viewBinding.rightVoiceIcon.setVisibility(View.VISIBLE);
            viewBinding.messageText.setGravity(Gravity.LEFT);
        }

        AudioAttachment msgAttachment = (AudioAttachment) item.getAttachment();
        // Duration is in milliseconds and is integer-divided, so 4500 ms shows as 4 followed by a
        // double quote, and any clip under 1000 ms shows 0.
        viewBinding.messageText.setText(msgAttachment.getDuration()/1000+"\"");
        viewBinding.contentLayout.setOnClickListener(v -> onAudioClick(item, v));
        updateAudioBubble(viewBinding, item);

        // Moves contentLayout to child 1 of messageContent when isLeft is true and to child 2
        // otherwise; a recycled row that already has it at that index is left untouched.
        int index = isLeft(item)?1:2;
        View currentShowView = viewBinding.messageContent.getChildAt(index);
        LinearLayout contentLayout = viewBinding.contentLayout;
        if (currentShowView != contentLayout) {
            viewBinding.messageContent.removeView(contentLayout);
            viewBinding.messageContent.addView(viewBinding.contentLayout, index);
        }


        AudioAttachment audioAttachment = (AudioAttachment) item.getAttachment();

            MsgStatusEnum status = item.getStatus();
            AttachStatusEnum attachStatus = item.getAttachStatus();
            // Without a local file path either failure shows the fail icon; otherwise only a
            // failed message status does.
            if (TextUtils.isEmpty(audioAttachment.getPath())) {
                if (attachStatus == AttachStatusEnum.fail
                        || status == MsgStatusEnum.fail) {
                    viewBinding.progressStatus.alertIcon.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.progressStatus.alertIcon.setVisibility(View.GONE);
                }
            } else {
                viewBinding.progressStatus.alertIcon.setVisibility(
                        status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
            }

            // The spinner shows while the message is sending or while the attachment is
            // transferring, whichever side the row is on.
            if (status == MsgStatusEnum.sending||(attachStatus==AttachStatusEnum.transferring)) {
                viewBinding.progressStatus.statusProgress.setVisibility(View.VISIBLE);
            }else {
                viewBinding.progressStatus.statusProgress.setVisibility(View.GONE);
        }

    }

    /**
     * Existence is checked at getPathForSave; when the file is missing, the click only requests
     * the download and returns, so playback starts on a later click.
     */
    public void onAudioClick(IMMessage item, View v) {
        FileAttachment msgAttachment = (AudioAttachment) item.getAttachment();
        String filePath = msgAttachment.getPathForSave();
        if (!new File(filePath).exists()){
            //调用下载附件
            downloadAttachment(item,new DownloadCallback(this));
            return;
        }
        // Clicks are ignored while CallGuard reports busy.
        if (CallGuard.CallGuardHolder.instance.isBusy()){
            return;
        }
        // Each play replaces the single player listener, so only the latest clip's completion
        // reaches this provider; the full refresh rebinds every voice row so updateAudioBubble
        // starts this row's animation and stops any other.
        AudioPlayer.getInstance().play(msgAttachment.getPath());
        AudioPlayer.getInstance().listener = new PlayCompletionListener(this);
        getAdapter().notifyDataSetChanged();

    }

    public final void updateAudioBubble(ChatVoiceMessageBinding viewBinding, IMMessage item) {
        AudioAttachment msgAttachment = (AudioAttachment) item.getAttachment();
        long duration = msgAttachment.getDuration();

        int minWidth = DensityUtil.Holder.INSTANCE.dpToPx(100.0F);
        int maxWidth = DensityUtil.Holder.INSTANCE.dpToPx(220.0F);
        // Width grows linearly from 100 dp at 0 s toward 220 dp at 120 s: a 30000 ms clip gives
        // ratio 0.25 and 100 + 120 × 0.25 = 130 dp, converted to pixels. The ratio is not clamped,
        // so clips longer than 120 s come out wider than 220 dp.
        float ratio=(float)duration/(60*1000*2);
        int width = (int) (minWidth+(maxWidth-minWidth)*ratio);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.contentLayout.getLayoutParams();
        layoutParams.width = width;
        viewBinding.contentLayout.setLayoutParams(layoutParams);
        viewBinding.messageText.setTag(item.getUuid());

        AudioPlayer audioPlayer = AudioPlayer.getInstance();
        String path = msgAttachment.getPath();
        String playingPath = audioPlayer.playingPath;
        // The row animates only when the player holds this exact path and MediaPlayer reports
        // isPlaying; a matching path on a paused or finished player falls through to
        // stopVoiceAnimation.
        boolean playing = playingPath != null && playingPath.equals(path);
        if (playing) {
            //播放中
            if (AudioPlayer.getInstance().mediaPlayer.isPlaying()){
                if (isLeft(item)){
                    // The animated background is assigned first and then read back; the instanceof
                    // checks below start it only when that resource yields an AnimationDrawable.
                    viewBinding.leftVoiceIcon.setBackgroundResource(DrawableIds.voice_anim_left);
                }else {
                    viewBinding.rightVoiceIcon.setBackgroundResource(DrawableIds.voice_anim_right);
                }
                if (isLeft(item)){
                    if (viewBinding.leftVoiceIcon.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.leftVoiceIcon.getBackground();
                        if (animationDrawable != null ) {
                            animationDrawable.start();
                        }
                    }
                }else {
                    if (viewBinding.rightVoiceIcon.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.rightVoiceIcon.getBackground();
                        if (animationDrawable != null ) {
                            animationDrawable.start();
                        }
                    }
                }
            }else {
                stopVoiceAnimation(viewBinding, item);
            }
        } else {
            //关闭动画
            stopVoiceAnimation(viewBinding, item);
        }

    }
    /**
     * Stops any running frame animation on the row's icon and puts back the static icon for that
     * side, which also clears a leftover animation from a recycled row.
     */
    public final void stopVoiceAnimation(ChatVoiceMessageBinding viewBinding, IMMessage item) {
        if (isLeft(item)){
            if (viewBinding.leftVoiceIcon.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.leftVoiceIcon.getBackground();
                if (animationDrawable != null ) {
                    animationDrawable.stop();
                }
            }
            viewBinding.leftVoiceIcon.setBackgroundResource(DrawableIds.ic_voice_left3);
        }else {
            if (viewBinding.rightVoiceIcon.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.rightVoiceIcon.getBackground();
                if (animationDrawable != null ) {

                    animationDrawable.stop();
                }
            }
            viewBinding.rightVoiceIcon.setBackgroundResource(DrawableIds.ic_voice_right3);
        }

    }

    /**
     * super.convert runs first on every bind. An empty payload list means a full rebind; otherwise
     * only the first payload is read, it must be a String, and only "audioPlay" has an effect,
     * refreshing the bubble without touching the status views.
     */
    @Override
    public void convert(BaseViewHolder holder, Object data, List payloads) {
        IMMessage item = (IMMessage) data;
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            ChatVoiceMessageBinding binding = ChatVoiceMessageBinding.bind(holder.itemView);
            String payload = (String) payloads.get(0);
            switch (payload) {
                case "audioPlay":
                    updateAudioBubble(binding, item);
                    break;
            }
        }
    }

}
