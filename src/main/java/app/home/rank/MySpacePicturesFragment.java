/*
 * Shows the user's space pictures in a three-column grid and lets the user add one. loadPictures
 * fetches up to 50 items, puts a placeholder first and attaches the click handlers. A tap on that
 * placeholder asks for permissions, the stored WeakActivityConsumer opens the picker when they are
 * granted, and onActivityResult compresses the chosen file and hands it to UploadCallback. A
 * loading overlay and a retry view show the request state.
 */
package app.home.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.MySpacePicturesAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.FileCompressEngine;

import app.base.AppStyle;
import app.base.BaseListFragment;
import app.image.engine.GlideEngine;
import app.model.rank.MessageInfo;
import app.model.request.PageRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.PageBinding;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class MySpacePicturesFragment extends BaseListFragment<PageBinding> {
    public MySpacePicturesAdapter adapter;
    public RxPermissions permissionHelper;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup vg) {
        binding = PageBinding.inflate(inflater, vg, false);
        return binding.rootView;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is created before loadPictures runs so the success callback has a list to
        // fill.
        adapter = new MySpacePicturesAdapter();
        binding.contentList.setAdapter(adapter);
        // The retry view reloads the same first page.
        binding.headerPanel.retryView.setOnClickListener(view -> loadPictures());
        loadPictures();
        // The background change is posted to the loading view's queue, so it runs after initView
        // returns.
        binding.footerPanel.loadingView.post(new Runnable() {
            @Override
            public void run() {
                binding.footerPanel.loadingView.setBackgroundColor(getResources().getColor(R.color.color_99000000));
            }
        });

    }

    public final void loadPictures() {
        // Page 1 with size 50; loadPictures always asks for this same page.
        PageRequest params = new PageRequest(1, 50, null);
        binding.footerPanel.loadingView.setVisibility(View.VISIBLE);
        HttpClient.getInstance().postJson("/Ykv_YK9otI97cvnOu6CEcQ==/47CV6yIa1DgpTZyyiZIn4GvTb2oIzYoTWncj8QOgWZw=", this, params, new ApiCallback<List<MessageInfo>>() {
            @Override
            public void onBizSuccess(List<MessageInfo> list, String message) {
                hideLoading(MySpacePicturesFragment.this);
                // The first cell is the entry for adding a new picture
                MessageInfo info = new MessageInfo();
                info.read = true;
                // The placeholder has read set to true, and inserting it at index 0 shifts every
                // picture up by one, which GalleryItemClickListener undoes; that listener gets
                // this same list, placeholder included.
                list.add(0, info);
                adapter.setNewInstance(list);
                adapter.setOnItemClickListener(new GalleryItemClickListener(MySpacePicturesFragment.this, list));
                adapter.setOnItemLongClickListener(new ItemLongClickHandler(MySpacePicturesFragment.this));
                binding.contentList.setVisibility(View.VISIBLE);
                binding.headerPanel.retryView.setVisibility(View.GONE);
            }

            @Override
            public void onBizError(int code, int subCode, String msg, List<MessageInfo> data) {
                // Both outcomes hide the loading view first; an error then shows the retry view in
                // place of the list.
                hideLoading(MySpacePicturesFragment.this);
                binding.headerPanel.retryView.setVisibility(View.VISIBLE);
                binding.contentList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * These static helpers take the fragment explicitly so the listeners and callbacks in this
     * package can reach its binding and context.
     */
    public static void hideLoading(MySpacePicturesFragment fragment) {
        fragment.binding.footerPanel.loadingView.setVisibility(View.GONE);
    }

    public static Context getAppContext(MySpacePicturesFragment fragment) {
        return fragment.context;
    }

    public static void showLoading(MySpacePicturesFragment fragment) {
        fragment.binding.footerPanel.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Called only from WeakActivityConsumer once the permissions are granted.
     */
    public static void openGallery(MySpacePicturesFragment fragment) {
        // Single choice, compressed at quality 80 when over 380; the request code is checked
        // in onActivityResult.
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).theme(AppStyle.picture_WeChat_style)
                .imageEngine(GlideEngine.instance).isAndroidQTransform(true).imageSpanCount(4).selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true).isCompress(true).minimumCompressSize(380).compressQuality(80).forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes and cancelled picks are handled only by the superclass call above.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            // Helpers.toFiles resolves the chosen media through the content resolver; if that
            // yields no file, the select_none toast is shown.
            List<File> outputs = Helpers.toFiles(selectList, getActivity().getContentResolver());
            if (outputs.size() > 0) {
                // Only the first file is used, matching the single selection mode; Tiny compresses
                // it again with default options and UploadCallback receives the result.
                File file = outputs.get(0);
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                FileCompressEngine outfileResultBuilder = Tiny.getInstance().source(file).asFile();
                outfileResultBuilder.withOptions(compressOptions);
                outfileResultBuilder.compress(new UploadCallback(MySpacePicturesFragment.this));
            } else {
                Helpers.toast(R.string.select_none, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the weak reference means a permission result that arrives after the view is
        // gone finds no fragment and is ignored.
        if (consumer != null) {
            WeakReference<MySpacePicturesFragment> fragmentRef = consumer.fragmentRef;
            if (fragmentRef != null) {
                fragmentRef.clear();
            }
        }
        super.onDestroyView();
    }

    public WeakActivityConsumer consumer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The consumer is made once per view, before any tap can reach it through
        // GalleryItemClickListener.
        consumer = new WeakActivityConsumer(this);

        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        binding.contentList.setLayoutManager(glm);
    }

    /**
     * Receives the permission result and holds the fragment only weakly, so a pending request does
     * not keep it alive.
     */
    public static class WeakActivityConsumer implements Consumer<Boolean> {

        public WeakActivityConsumer(MySpacePicturesFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public final WeakReference<MySpacePicturesFragment> fragmentRef;

        @Override
        public void accept(Boolean aBoolean) {
            MySpacePicturesFragment space = null;
            if (fragmentRef != null) {
                space = fragmentRef.get();
            }
            // A true result opens the picker, false shows a toast, and a cleared reference does
            // nothing.
            if (space != null) {
                if (aBoolean) {
                    openGallery(space);
                } else {
                    Helpers.toast(R.string.permission_denied, Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
