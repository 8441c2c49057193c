/*
 * Stand-in for the ArcProgress view (not served here): a plain horizontal progress bar; the arc
 * drawing is not rebuilt.
 */
package com.czp.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ArcProgress extends ProgressBar {

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
