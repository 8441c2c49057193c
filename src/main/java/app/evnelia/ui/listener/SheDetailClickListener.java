package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

/**
 * Click handler that asks the detail activity to toggle following for the user it shows, using the
 * activity's own userId.
 */
public class SheDetailClickListener implements View.OnClickListener {
    public SheDetailClickListener(SheDetailActivity activity) {
        this.activity = activity;
    }

    public final SheDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.toggleFollow(activity.userId);
    }
}
