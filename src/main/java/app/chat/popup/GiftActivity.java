package app.chat.popup;

import android.os.Bundle;
import android.view.View;

import b.b.k.j_2;

/**
 * Screen for the gift list; it only blocks capture and closes on back navigation.
 */
public class GiftActivity extends j_2 {
    public GiftActivity that;

    public void onBackNavClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: keep the window out of screenshots and recordings
        getWindow().addFlags(8192);
        this.that = this;
    }
}
