/*
 * Collects gender and age from a user signing in for the first time and submits them. Gender
 * starts at 1 and age at 18, and the picker spans 18 to 99. The submit button posts both as a
 * ProfileRequest. Success stores the returned config and replaces every open screen with
 * MainActivity. Failure shows a toast and leaves the form open for another try.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.CompleteInfoPickerListener;
import app.helper.AppHelper;
import app.lifecycle.ActivityStack;
import app.model.AppConfig;
import app.model.request.ProfileRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.SpUtil;
import app.net.service.UserSession;
import app.ui.binding.DialogPickerBinding;

/**
 * A user new through Facebook gives gender and age before the main screen.
 */
public class CompleteInformationActivity extends BaseActivity<DialogPickerBinding> {

    /**
     * Starts at 18, the picker's minimum, so the first value shown is already in range.
     */
    public int selectedValue = 18;
    public int gender = 1;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, CompleteInformationActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_complete_information, null, false);
        // The binding is assembled by hand from the inflated layout; each view fills one
        // constructor slot, so the argument order must match DialogPickerBinding's constructor.
        binding = new DialogPickerBinding(root.findViewById(R.id.ll_complete_root), root.findViewById(R.id.iv_complete_back),
                root.findViewById(R.id.iv_complete_submit), root.findViewById(R.id.iv_complete_close),
                root.findViewById(R.id.npv_complete_age), root.findViewById(R.id.rl_complete_male),
                root.findViewById(R.id.rl_complete_female), root.findViewById(R.id.tv_complete_title),
                root.findViewById(R.id.tv_complete_gender), root.findViewById(R.id.tv_complete_age));
        setContentView(binding.getRoot());
        binding.imageOne.setOnClickListener(v -> finish());
        binding.imageThree.setOnClickListener(v -> finish());
        binding.rowOne.setOnClickListener(v -> selectGender(1));
        binding.rowTwo.setOnClickListener(v -> selectGender(2));
        // Applies the default gender so one row is marked selected before any tap.
        selectGender(gender);
        binding.picker.setMinValue(18);
        binding.picker.setMaxValue(99);
        binding.picker.setValue(selectedValue);
        binding.picker.setOnValueChangedListener(new CompleteInfoPickerListener(this));
        binding.imageTwo.setOnClickListener(v -> {
            showLoading();
            // gender and selectedValue are read when the button is tapped, so the request carries
            // the latest choice.
            HttpClient.getInstance().postJson(ApiConfig.COMPLETE_INFORMATION, this, new ProfileRequest(gender, selectedValue), new ApiCallback<AppConfig>() {
                @Override
                public void onBizSuccess(AppConfig data, String message) {
                    hideLoading();
                    SpUtil.saveUser(data);
                    UserSession.getInstance().setConfig(data);
                    // Closing every screen before starting MainActivity means no login screens
                    // remain behind it.
                    ActivityStack.getInstance().finishAll();
                    MainActivity.start(CompleteInformationActivity.this);
                }

                @Override
                public void onBizError(int httpCode, int bizCode, String message, AppConfig data) {
                    hideLoading();
                    // Loading is hidden and the screen stays, so the user can submit again.
                    Helpers.toast(R.string.register_fail, Toast.LENGTH_SHORT);
                }
            });
        });
    }

    /** 1 male, 2 female. */
    public void selectGender(int gender) {
        this.gender = gender;
        binding.rowOne.setSelected(gender == 1);
        binding.rowTwo.setSelected(gender == 2);
    }
}
