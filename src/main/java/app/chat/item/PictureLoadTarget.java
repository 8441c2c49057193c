/*
 * Glide target that puts a loaded bitmap into an image message row and hides that row's download
 * spinner once the image arrives.
 */
package app.chat.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import chat.ui.binding.ChatFileMessageBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PictureLoadTarget extends CustomTarget<Bitmap> {
    public final ChatFileMessageBinding binding;

    public PictureLoadTarget(StrategyImageMsgItem strategyImageItem, ChatFileMessageBinding viewBinding) {
        // Integer.MIN_VALUE is Glide's original-size marker; the request's own override supplies
        // the size that is actually used.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        binding = viewBinding;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        binding.downloadProgress.setVisibility(View.GONE);
        binding.contentImage.setImageBitmap(bitmap);
    }
}
