/*
 * Runnable that takes a floating banner away by hiding its root view and detaching it from its
 * container, swallowing any exception along the way.
 */
package app.chat.popup;

import android.view.View;
import android.widget.FrameLayout;

import chat.ui.binding.FloatNotificationBinding;

import com.dratalio.lockuchat.ui.FloatNotificationManager;

public class RemoveFloatViewRunnable implements Runnable {
    public final FrameLayout container;

    public final FloatNotificationBinding binding;

    public RemoveFloatViewRunnable(FloatNotificationManager floatNotificationManager, FloatNotificationBinding floatNotificationBinding, FrameLayout frameLayout) {
        this.binding = floatNotificationBinding;
        this.container = frameLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Hiding first means the banner stops drawing even if removeView then fails and the
            // exception is ignored.
            this.binding.rootView.setVisibility(View.GONE);
            this.container.removeView(this.binding.rootView);
        } catch (Exception unused) {
        }
    }
}
