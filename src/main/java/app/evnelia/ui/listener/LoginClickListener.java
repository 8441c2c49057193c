/*
 * On click, opens LoginActivity using the context that LoginIndexActivity.getContext supplies for
 * the activity.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.LoginActivity;
import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;

public class LoginClickListener implements android.view.View.OnClickListener {

    public final LoginIndexActivity activity;

    public LoginClickListener(LoginIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.start(LoginIndexActivity.getContext(activity));
    }

}
