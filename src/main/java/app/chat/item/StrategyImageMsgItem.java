package app.chat.item;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.attach.StrategyImageAttachment;
import com.dratalio.lockuchat.ui.ScanImageActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.DrawableIds;
import app.res.LayoutIds;
import chat.ui.binding.ChatFileMessageBinding;
import app.chat.core.util.DensityUtil;
import e.c.a.b_2;
import e.c.a.l.s.c.w;

/**
 * Renders an image given by URL in a fixed 150dp square with 22dp rounded corners, ignoring the
 * image's own aspect ratio.
 */
public class StrategyImageMsgItem extends ChatItemProvider {
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_picture;
    }

    @Override
    public int getItemViewType() {
        return 9;
    }



    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        ChatFileMessageBinding viewBinding = ChatFileMessageBinding.bind(holder.itemView);

         StrategyImageAttachment strategyImageAttachment = (StrategyImageAttachment) item.getAttachment();

        ViewGroup.LayoutParams params = viewBinding.contentImage.getLayoutParams();
        params.width = DensityUtil.Holder.INSTANCE.dpToPx(150.0F);//指定宽度
        params.height = DensityUtil.Holder.INSTANCE.dpToPx(150.0F);//指定高度
        viewBinding.contentImage.setLayoutParams(params);
        // Progress is shown and the image cleared before loading, so a recycled view shows neither
        // a stale picture nor a finished state until the target hides the bar.
        viewBinding.downloadProgress.setVisibility(View.VISIBLE);
        viewBinding.contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewBinding.contentImage.setImageResource(DrawableIds.img_transparent);
        e.c.a.f_2<Bitmap> bitmapGlideRequest = b_2.f(viewBinding.contentImage).i();
        bitmapGlideRequest.E(strategyImageAttachment.getImage());
        ((e.c.a.f_2) bitmapGlideRequest.a(new e.c.a.p.d_2().w(new e.c.a.l.s.c.i_2(), new w(DensityUtil.Holder.INSTANCE.dpToPx(22.0F))))
                .k(params.width ,params.height)).B(new PictureLoadTarget(this,viewBinding));

        // Tapping opens the viewer with the image URL rather than the message.
        viewBinding.contentImage.setOnClickListener(v -> ScanImageActivity.d(getContext(), strategyImageAttachment.getImage()));
        viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);

    }



}
