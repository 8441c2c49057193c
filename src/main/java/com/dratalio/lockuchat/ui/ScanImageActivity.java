/*
 * Shows one picture full screen in a pager. Either start overload puts its location under the
 * "url" extra, and onCreate hands that single value to the pager's adapter, whose click closes the
 * screen.
 */
package com.dratalio.lockuchat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.adapter.ScanImage4StrAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;

import app.base.BaseActivity;
import chat.ui.binding.ViewPagerBinding;

/**
 * A chat picture full size; a tap closes it.
 */
public class ScanImageActivity extends BaseActivity<ViewPagerBinding> {

    /** The picture of the message. */
    public static void start(Context context, IMMessage message) {
        // The message's attachment must be a FileAttachment, otherwise the cast throws. The path
        // is passed on as the "url" extra.
        start(context, ((FileAttachment) message.getAttachment()).getPath());
    }

    /** The picture at the address. */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, ScanImageActivity.class).putExtra("url", url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_image);
        binding = new ViewPagerBinding(findViewById(R.id.rl_scan_image), null, findViewById(R.id.vp_scan_image));
        ScanImage4StrAdapter adapter = new ScanImage4StrAdapter();
        // The list has one item, so the pager has a single page and nothing to swipe to.
        adapter.setNewInstance(Collections.singletonList(getIntent().getStringExtra("url")));
        // Any click that the adapter reports finishes the activity.
        adapter.clickListener = this::finish;
        binding.pager.setAdapter(adapter);
    }
}
