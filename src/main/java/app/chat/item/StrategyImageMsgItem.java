/*
 * Binds an image message whose picture comes from the attachment's image source. The picture fills
 * a fixed 150 dp square that shows a spinner until Glide delivers the bitmap to a
 * PictureLoadTarget, which hides the spinner and sets the image. Tapping opens the full-screen
 * viewer with that same image source.
 */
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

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

        // The size is fixed whatever the picture's dimensions; the same width and height go to
        // override below, so Glide decodes at the view's size.
        ViewGroup.LayoutParams params = viewBinding.contentImage.getLayoutParams();
        params.width = DensityUtil.Holder.INSTANCE.dpToPx(150.0F);//指定宽度
        params.height = DensityUtil.Holder.INSTANCE.dpToPx(150.0F);//指定高度
        viewBinding.contentImage.setLayoutParams(params);
        // The spinner and the transparent image are reset before the load, so a recycled row shows
        // neither its previous picture nor a stale spinner state.
        viewBinding.downloadProgress.setVisibility(View.VISIBLE);
        viewBinding.contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewBinding.contentImage.setImageResource(DrawableIds.img_transparent);
        RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(viewBinding.contentImage).asBitmap();
        bitmapGlideRequest = bitmapGlideRequest.load(strategyImageAttachment.getImage());
        // Center-crop, then 22 dp rounded corners, the same radius PictureMsgItem uses; the bitmap
        // arrives asynchronously in the target.
        bitmapGlideRequest.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.Holder.INSTANCE.dpToPx(22.0F))))
                .override(params.width ,params.height).into(new PictureLoadTarget(this,viewBinding));

        viewBinding.contentImage.setOnClickListener(v -> ScanImageActivity.start(getContext(), strategyImageAttachment.getImage()));
        viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);

    }



}
