/*
 * Runnable that runs MainActivity.loadData for the activity held by a LoadCallback, so the load
 * can be posted and run later.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

public class MainLoadRunnable implements Runnable {

    public final MainActivity.LoadCallback holder;

    public MainLoadRunnable(MainActivity.LoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainActivity.loadData(holder.activity);
    }

}
