/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): how a row appears.
 */
package com.chad.library.adapter.base.animation;

import android.view.View;

public interface BaseAnimation {

    void animate(View view);
}
