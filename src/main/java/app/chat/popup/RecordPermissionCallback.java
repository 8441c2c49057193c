/*
 * Handles one hold-to-talk touch event after the record-permission check returns. If permission is
 * denied it only shows a toast. If it is granted, a touch-down starts recording, a move updates
 * the cancel state, and an up or cancel finishes the recording and restores the input bar. The
 * recorder and the recording, pressing and cancelled flags live on ChatViewHolder and carry over
 * between events.
 */
package app.chat.popup;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import android.widget.Toast;
import app.res.StringIds;
import app.call.listener.ResultCallback;

import app.helper.Helpers;

import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.RecordType;

public class RecordPermissionCallback implements ResultCallback {
    public final ChatViewHolder owner;
    public final View view;
    public final MotionEvent event;

    public RecordPermissionCallback(ChatViewHolder owner, View view, MotionEvent event) {
        this.owner = owner;
        this.view = view;
        this.event = event;
    }

    @Override
    public void onResult(boolean accepted) {
        if (accepted) {
            ChatViewHolder vo = owner;
            View v = view;
            MotionEvent evt = event;
            if (vo == null) {
                throw null;
            }
            if (evt.getAction() == MotionEvent.ACTION_DOWN) {
                vo.recording = true;
                // The recorder is created on the first touch-down and reused afterwards.
                if (vo.recorder == null) {
                    vo.recorder = new AudioRecorder(vo.activity, RecordType.AAC, 120, vo.recordCallback);
                }
                // Using the flag as its own mask turns on only keep-screen-on and leaves the other
                // window flags untouched.
                vo.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                vo.recorder.startRecord();
                vo.cancelled = false;
            } else if (evt.getAction() != MotionEvent.ACTION_CANCEL && evt.getAction() != MotionEvent.ACTION_UP) {
                if (evt.getAction() == MotionEvent.ACTION_MOVE) {
                    vo.recording = true;
                    boolean isInsideView = ChatViewHolder.isTouchOutside(v, evt);
                    // Updates only on a change while pressing. Moving outside flips cancelled from
                    // false to true and calls setCancelState(true) once; further moves outside do
                    // nothing.
                    if (vo.pressing && vo.cancelled != isInsideView) {
                        vo.cancelled = isInsideView;
                        vo.setCancelState(vo.cancelled);
                    }
                }
            } else {
                vo.recording = false;
                boolean isInsideView2 = ChatViewHolder.isTouchOutside(v, evt);
                vo.pressing = false;
                // A value of 0 with the keep-screen-on mask clears just that flag.
                vo.activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Passes the isTouchOutside result for the release point as the completion
                // argument.
                vo.recorder.completeRecord(isInsideView2);
                vo.binding.inputBar.hintText.setText(StringIds.hold_and_talk);
                vo.binding.inputBar.hintText.setAlpha(1.0f);
                vo.reset();
            }
        } else {
            Helpers.toast(StringIds.open_permission_to_chat, Toast.LENGTH_SHORT);
        }
    }
}
