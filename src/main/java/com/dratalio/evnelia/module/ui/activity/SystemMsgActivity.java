/*
 * Shows the system messages in a vertical list: onCreate wires the back button and the list, then
 * posts one JSON request with an empty body. On a business success it hands the reply's items to
 * the adapter. An error or a reply without items leaves the list as it was.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.SystemMsgAdapter;

import app.common.ApiConfig;
import app.helper.AppHelper;
import app.model.rank.SessionInfo;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;

/**
 * The system's messages to the user, each with its date.
 */
public class SystemMsgActivity extends AppCompatActivity {

    /**
     * Created before the request is posted, so the callback has an adapter to fill.
     */
    public SystemMsgAdapter systemMsgAdapter;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, SystemMsgActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        findViewById(R.id.iv_system_msg_back).setOnClickListener(v -> finish());
        systemMsgAdapter = new SystemMsgAdapter();
        RecyclerView list = findViewById(R.id.rv_system_msg);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(systemMsgAdapter);
        // The request body is an empty object, and the reply is parsed as SessionInfo.
        HttpClient.getInstance().postJson(ApiConfig.SYSTEM_MESSAGES, this, new Object(), new ApiCallback<SessionInfo>() {
            @Override
            public void onBizSuccess(SessionInfo data, String message) {
                // A reply without items keeps whatever the list showed, which right after onCreate
                // is nothing.
                if (data.items != null) {
                    systemMsgAdapter.setNewInstance(data.items);
                }
            }

            // Failures are dropped with no message and no retry.
            @Override
            public void onBizError(int httpCode, int bizCode, String message, SessionInfo data) {
            }
        });
    }
}
