/*
 * Collects a gender and an age, then posts both to the register endpoint. A successful reply logs
 * the new account in to the IM with the account id and token it carries, and NimLoginCallback
 * takes over from there. A failure hides the loading view and shows a toast, leaving the screen
 * open.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.NimLoginCallback;
import app.evnelia.ui.listener.RegisterAgeSelectListener;
import app.helper.AppHelper;
import app.model.rank.LoginResponse;
import app.model.request.ProfileRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.PickerDialogBinding;

/**
 * Registration: the user picks a gender and an age, and the server creates the account.
 */
public class RegisterActivity extends BaseActivity<PickerDialogBinding> {

    /**
     * Starts at 18, the picker's lowest value, so the shown age and the age to be sent agree until
     * the picker changes.
     */
    public int selectedAge = 18;
    /**
     * Starts as 1, so the left section is selected when the screen opens.
     */
    public int gender = 1;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, RegisterActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PickerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(v -> finish());
        binding.closeImage.setOnClickListener(v -> finish());
        binding.leftSection.setOnClickListener(v -> selectGender(1));
        binding.rightSection.setOnClickListener(v -> selectGender(2));
        // Applies the starting gender to both sections' selected state.
        selectGender(gender);
        binding.valuePicker.setMinValue(18);
        // Ages run from 18 to 99 inclusive.
        binding.valuePicker.setMaxValue(99);
        binding.valuePicker.setValue(selectedAge);
        // RegisterAgeSelectListener is given this activity so that picker changes can reach it.
        binding.valuePicker.setOnValueChangedListener(new RegisterAgeSelectListener(this));
        binding.nextImage.setOnClickListener(v -> {
            // On success the loading view stays up through the IM login; only the error branch
            // here hides it.
            showLoading();
            // Gender and age are read when the button is tapped, so the last chosen values are
            // sent.
            HttpClient.getInstance().postJson(ApiConfig.REGISTER, this, new ProfileRequest(gender, selectedAge), new RegisterResultCallback(this));
        });
    }

    /** 1 male (left), 2 female (right). */
    public void selectGender(int gender) {
        this.gender = gender;
        // Both sections are set each time, so exactly one is selected for 1 or 2, and neither for
        // any other value.
        binding.leftSection.setSelected(gender == 1);
        binding.rightSection.setSelected(gender == 2);
    }

    /**
     * The server's answer to the registration: the new account logs in to the IM next.
     */
    public static class RegisterResultCallback extends ApiCallback<LoginResponse> {

        public final RegisterActivity activity;

        public RegisterResultCallback(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBizSuccess(LoginResponse data, String message) {
            // The callback gets both this callback and the reply, so the login result can reach
            // the activity as well as the account data.
            IMLoginHelper.getInstance().login(data.user.accountId, data.userNimAccessToken, new NimLoginCallback(this, data));
        }

        @Override
        public void onBizError(int httpCode, int bizCode, String message, LoginResponse data) {
            activity.hideLoading();
            Helpers.toast(R.string.register_fail, Toast.LENGTH_SHORT);
        }
    }
}
