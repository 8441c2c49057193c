package com.dratalio.evnelia.module.custom;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player: JiaoZi's standard player.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Only this constructor exists, so the player can be inflated from XML but not built in code
     * from a context alone.
     */
    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
