package app.evnelia.ui.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.module.ui.activity.LevelActivity;

/**
 * A vertical list layout manager whose content cannot be scrolled up or down; everything else
 * behaves as in LinearLayoutManager.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(LevelActivity levelActivity, Context context) {
        super(context);
    }

    /**
     * 禁止上下滑动
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
