/*
 * When playback completes, clears the shared player's playing path so that no voice row matches
 * it, then refreshes the list so every voice row stops animating.
 */
package app.chat.item;

import app.chat.core.util.AudioPlayer;

public class PlayCompletionListener implements AudioPlayer.Listener{

    public final AudioMsgItem adapter;

    public PlayCompletionListener(AudioMsgItem audioMsgItem) {
      this.adapter = audioMsgItem;
    }

    @Override
    public void onPlayComplete(long duration) {
        AudioPlayer.getInstance().playingPath = null;
        //播放完成通知列表更新
        adapter.getAdapter().notifyDataSetChanged();
    }

}
