/*
 * TimerTask that resends one stored message through MessageManager when its Timer fires.
 */
package app.call.notify;

import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.MessageManager;

import java.util.TimerTask;

public class MessageResendTask extends TimerTask {
        public final IMMessage message;
        public MessageResendTask(IMLoginHelper helper, IMMessage message){
            this.message = message;
        }

        /**
         * Runs on the Timer's background thread, not the main thread.
         */
        @Override
        public void run() {
            MessageManager.Holder.instance.resendMessage(message);
        }
}
