/*
 * On click, opens the privacy policy page in whatever app handles a VIEW intent, started from the
 * login index activity.
 */
package app.evnelia.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;

import app.helper.AppHelper;

public class PrivacyPolicyClickListener implements android.view.View.OnClickListener {

    public final LoginIndexActivity activity;

    public PrivacyPolicyClickListener(LoginIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // "android.intent.action.VIEW" is the value of Intent.ACTION_VIEW.
        Intent intent = AppHelper.newActionIntent("android.intent.action.VIEW");
        intent.setData(Uri.parse("http://data.app.example/privacy_policy.html"));
        activity.startActivity(intent);
    }

}
