/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): a row fades in.
 */
package com.chad.library.adapter.base.animation;

import android.view.View;

public class AlphaInAnimation implements BaseAnimation {

    @Override
    public void animate(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }
}
