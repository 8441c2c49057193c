/*
 * Keeps the gift pager's page dots in sync. The selected page index, named state here, becomes
 * pointAdapter.currentPosition and the whole dot list is redrawn.
 */
package app.chat.popup;

import androidx.viewpager2.widget.ViewPager2;

import com.dratalio.lockuchat.adapter.GiftPointAdapter;

public class GiftPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GiftPopup dialog;

    public GiftPageChangeListener(GiftPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int state) {
        GiftPointAdapter pointAdapter = this.dialog.pointAdapter;
        pointAdapter.currentPosition = state;
        pointAdapter.notifyDataSetChanged();
    }
}
