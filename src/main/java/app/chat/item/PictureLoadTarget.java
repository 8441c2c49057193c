package app.chat.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import chat.ui.binding.ChatFileMessageBinding;
import e.c.a.p.g.c_2;
import e.c.a.p.h.b_2;

/**
 * Target for a bitmap load of unspecified size that hides the progress bar once the bitmap
 * arrives.
 */
public class PictureLoadTarget extends c_2 {
    public final ChatFileMessageBinding binding;

    public PictureLoadTarget(StrategyImageMsgItem strategyImageItem, ChatFileMessageBinding viewBinding) {
        // MIN_VALUE for both sizes is passed as width and height to the superclass.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        binding = viewBinding;
    }

    @Override
    public void f(Drawable placeholder) {

    }

    @Override
    public void b(Object resource, b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        binding.downloadProgress.setVisibility(View.GONE);
        binding.contentImage.setImageBitmap(bitmap);
    }
}
