/*
 * Shows a list of image addresses in a pager, starting at a given index. The page callback and a
 * child click on the photo view are handled by listener classes that receive this activity.
 * updatePageIndicator writes the counter label from the adapter's item count.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.ImagePreviewAdapter;

import app.base.BaseActivity;
import app.evnelia.ui.listener.ImagePreviewCloseListener;
import app.evnelia.ui.listener.ImagePreviewPageListener;
import app.ui.binding.FragmentPagerBinding;

import java.util.ArrayList;

/**
 * Photos full size, one a page, with "n/N" over them; a tap on a photo closes the preview.
 */
public class ImagePreviewActivity extends BaseActivity<FragmentPagerBinding> {

    public ImagePreviewAdapter adapter;

    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ImagePreviewAdapter();
        adapter.setNewInstance(getIntent().getStringArrayListExtra("images"));
        // Only taps on the photo_view child reach the child click listener.
        adapter.addChildClickViewIds(R.id.photo_view);
        adapter.setOnItemChildClickListener(new ImagePreviewCloseListener(this));
        binding.pager.setAdapter(adapter);
        binding.pager.registerOnPageChangeCallback(new ImagePreviewPageListener(this));
        int position = getIntent().getIntExtra("position", 0);
        // false jumps straight to the page without the scroll animation; the label is then set
        // directly, so it is right before any page change.
        binding.pager.setCurrentItem(position, false);
        updatePageIndicator(this, position);
    }

    public static void updatePageIndicator(ImagePreviewActivity activity, int position) {
        // position is zero-based: index 2 of 5 images shows "3/5".
        activity.binding.labelView.setText((position + 1) + "/" + activity.adapter.getItemCount());
    }
}
