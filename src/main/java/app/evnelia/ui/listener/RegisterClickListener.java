/*
 * On click, opens RegisterActivity using the context returned by
 * LoginIndexActivity.getStartContext.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;
import com.dratalio.evnelia.module.ui.activity.RegisterActivity;

public class RegisterClickListener implements android.view.View.OnClickListener {

    public final LoginIndexActivity activity;

    public RegisterClickListener(LoginIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.start(LoginIndexActivity.getStartContext(activity));
    }

}
