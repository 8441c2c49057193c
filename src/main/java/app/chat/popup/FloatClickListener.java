/*
 * Click handler for an in-app floating message banner. It queues removal of the banner view from
 * its container on the manager's handler, then opens the screen the manager builds for the clicked
 * message.
 */
package app.chat.popup;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import chat.ui.binding.FloatNotificationBinding;

import com.dratalio.lockuchat.ui.FloatNotificationManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class FloatClickListener implements View.OnClickListener {
    public final FrameLayout container;

    public final FloatNotificationBinding binding;

    public final IMMessage message;

    public final FloatNotificationManager manager;

    public FloatClickListener(FloatNotificationManager floatNotificationManager, FrameLayout frameLayout, FloatNotificationBinding floatNotificationBinding, IMMessage iMMessage) {
        this.manager = floatNotificationManager;
        this.container = frameLayout;
        this.binding = floatNotificationBinding;
        this.message = iMMessage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Removal is posted rather than done inline, so it runs later on the handler's thread; any
        // failure while removing is ignored.
        this.manager.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    FloatClickListener.this.container.removeView(FloatClickListener.this.binding.rootView);
                } catch (Exception unused) {
                }
            }
        });
        FloatNotificationManager floatNotificationManager = this.manager;
        // startActivity is called right away, without waiting for the queued removal to run.
        floatNotificationManager.context.startActivity(floatNotificationManager.createIntent(this.message));
    }
}
