/*
 * Reports the user in the userId extra with one reason from a string array, the text in the input
 * field and an optional picture. A picked image is compressed by Tiny and handed to
 * ReportImagePickCallback. When imageFile is set, submit uploads that file first and copies the
 * address from the upload reply into the request before posting the report. The loading view is
 * hidden on every failure and on success, which also closes the screen.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.ReportAdapter;
import com.zxy.tiny.Tiny;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.ReportImagePickCallback;
import app.evnelia.ui.listener.ReportItemClickListener;
import app.helper.AppHelper;
import app.model.rank.AddressInfo;
import app.model.request.ReportRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.SearchBarBinding2;
import app.helper.Helpers;

import java.io.File;
import java.util.Arrays;

/**
 * Reports a user: one reason, a text and an optional picture.
 */
public class ReportActivity extends BaseActivity<SearchBarBinding2> {

    /**
     * Request code that marks the image picker's result in onActivityResult.
     */
    public static final int PICK_IMAGE = 189;

    public ReportAdapter reportAdapter;
    /**
     * Null means no picture. Submit checks it to choose between uploading first and sending the
     * report at once.
     */
    public File imageFile;
    public String userId;

    public static void start(Context context, String userId) {
        context.startActivity(AppHelper.newExtraIntent(context, ReportActivity.class, "userId", userId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBarBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userId = getIntent().getStringExtra("userId");
        reportAdapter = new ReportAdapter();
        // The reasons come from the report_reasons array; the adapter's selectedReason supplies
        // the chosen one to the request.
        reportAdapter.setNewInstance(Arrays.asList(getResources().getStringArray(R.array.report_reasons)));
        reportAdapter.setOnItemClickListener(new ReportItemClickListener(this));
        binding.suggestionList.setLayoutManager(new LinearLayoutManager(this));
        binding.suggestionList.setAdapter(reportAdapter);
        // Lets the user choose any content whose type is an image.
        binding.clearButton.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        binding.emptyText.setOnClickListener(v -> submit());
    }

    /** The picked picture is compressed before it is kept. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a Uri is ignored, so
        // imageFile keeps its earlier value.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Tiny.getInstance().source(data.getData()).asFile().compress(new ReportImagePickCallback(this));
        }
    }

    /** Sends the picture first, when there is one, then the report with its address. */
    public void submit() {
        showLoading();
        // The reason and text are read once here; the upload reply later fills only the picture
        // field of this same request.
        ReportRequest request = new ReportRequest(userId, reportAdapter.selectedReason, binding.inputField.getText().toString());
        if (imageFile == null) {
            send(request);
            return;
        }
        // The file goes under the form field name file.
        HttpClient.getInstance().uploadFile(ApiConfig.REPORT_PICTURE, this, "file", imageFile, new ApiCallback<AddressInfo>() {
            @Override
            public void onBizSuccess(AddressInfo data, String message) {
                // The upload reply carries the picture's address in its province field.
                request.picture = data.province;
                send(request);
            }

            @Override
            public void onBizError(int httpCode, int bizCode, String message, AddressInfo data) {
                // A failed upload stops here, and no report is sent.
                hideLoading();
                Helpers.toast(R.string.report_failed, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Posts the finished report, either directly or after a successful upload. Both outcomes hide
     * the loading view that submit showed.
     */
    public void send(ReportRequest request) {
        HttpClient.getInstance().postJson(ApiConfig.REPORT, this, request, new ApiCallback<Object>() {
            @Override
            public void onBizSuccess(Object data, String message) {
                hideLoading();
                Helpers.toast(R.string.report_success, Toast.LENGTH_SHORT);
                finish();
            }

            @Override
            public void onBizError(int httpCode, int bizCode, String message, Object data) {
                hideLoading();
                Helpers.toast(R.string.report_failed, Toast.LENGTH_SHORT);
            }
        });
    }
}
