/*
 * Opens the user service agreement page when clicked, by starting a view intent for its web
 * address from the login index activity, so any app that handles such addresses can show it.
 */
package app.evnelia.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helper.AppHelper;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;

public class UserAgreementClickListener implements View.OnClickListener {
    public UserAgreementClickListener(LoginIndexActivity activity) {
        this.activity = activity;
    }

    public final LoginIndexActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = AppHelper.newActionIntent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://data.chatapp.example/app_user_service_agreement.html"));
        activity.startActivity(intent);
    }
}
