/*
 * On click, disables the icon view of the activity's header binding and then starts the
 * read-permissions login of FacebookLogin with the activity as host.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;

import app.login.FacebookLogin;
import app.ui.binding.ItemHeaderBinding;

public class LoginButtonClickListener implements android.view.View.OnClickListener {

    public final LoginIndexActivity activity;

    public LoginButtonClickListener(LoginIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((ItemHeaderBinding) LoginIndexActivity.getBinding(activity)).icon.setEnabled(false);
        FacebookLogin.getInstance().loginWithReadPermissions(activity);
    }

}
