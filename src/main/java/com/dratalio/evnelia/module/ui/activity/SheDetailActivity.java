/*
 * Shows a host's profile from the userId extra. onCreate wires the buttons and the four lists,
 * then requests the VIP state with a callback that is given the userId. loadDetail posts five
 * requests whose callbacks fill the screen through the static helpers here. showDetail binds the
 * host and reveals the scroll view, and the other helpers fill photos, videos, gifts and scores.
 * Follow, say hi, block and the two call buttons each post with the userId and report back through
 * their own callback classes, and sortBy reloads photos and videos in a chosen order.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.SheGiftAdapter;
import com.dratalio.evnelia.module.ui.adapter.ShePicturesAdapter;
import com.dratalio.evnelia.module.ui.adapter.SheTagAdapter;
import com.dratalio.evnelia.module.ui.adapter.SheVideosAdapter;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.SheAvatarUploadCallback;
import app.evnelia.ui.listener.SheDetailCallback;
import app.evnelia.ui.listener.SheDetailCallback2;
import app.evnelia.ui.listener.SheDetailChatCallback;
import app.evnelia.ui.listener.SheDetailClickListener;
import app.evnelia.ui.listener.SheDetailFollowCallback;
import app.evnelia.ui.listener.SheDetailGiftCallback;
import app.evnelia.ui.listener.SheDetailImageClickListener;
import app.evnelia.ui.listener.SheDetailItemClickListener;
import app.evnelia.ui.listener.SheDetailListCallback;
import app.evnelia.ui.listener.SheDetailListCallback2;
import app.evnelia.ui.listener.SheDetailOrderCallback;
import app.evnelia.ui.listener.SheDetailRefreshCallback;
import app.evnelia.ui.listener.SheDetailSortClickListener;
import app.evnelia.ui.listener.SheDetailTagCallback;
import app.evnelia.ui.listener.SheDetailUnfollowCallback;
import app.evnelia.ui.listener.SheDetailUserCallback;
import app.helper.AppHelper;
import app.model.AppConfig;
import app.model.rank.AccountInfo;
import app.model.rank.ContactBrief;
import app.model.rank.ItemPage;
import app.model.rank.ScoreInfo;
import app.model.request.UserIdRequest;
import app.net.service.HttpClient;
import app.net.service.UserApi;
import app.net.service.VipManager;
import app.ui.binding.MainContentBinding;
import app.helper.Helpers;

import java.util.List;

/**
 * A host's profile: her name, avatar and counts, photos, videos, received gifts and scores, follow,
 * say hi, report, block and the call buttons.
 */
public class SheDetailActivity extends BaseActivity<MainContentBinding> {

    /**
     * Read once from the extra and sent in every request this screen makes for the host.
     */
    public String userId;
    /** The host, once loaded. */
    public AppConfig dialogHelper;
    /**
     * Photos in a three-column grid, filled by showList and refreshList.
     */
    public ShePicturesAdapter imageAdapter;
    /**
     * Holds the videos as AccountInfo items in a horizontal row.
     */
    public SheVideosAdapter userAdapter;
    /**
     * Received gifts, filled by updateUsers.
     */
    public SheGiftAdapter giftAdapter;
    /**
     * Score subjects, filled by updateOrder.
     */
    public SheTagAdapter tagAdapter;
    /** The order of the photos and videos: 0 is newest first. */
    public int sortType;

    public static void start(Context context, String userId) {
        context.startActivity(AppHelper.newExtraIntent(context, SheDetailActivity.class, "userId", userId));
    }

    /**
     * Each of these static helpers returns the given activity, or its binding, unchanged, for the
     * callback and listener classes that are given this activity.
     */
    public static MainContentBinding getBindingFollowed(SheDetailActivity activity) {
        return activity.binding;
    }

    public static MainContentBinding getBindingUnfollowed(SheDetailActivity activity) {
        return activity.binding;
    }

    public static MainContentBinding getBindingForGift(SheDetailActivity activity) {
        return activity.binding;
    }

    public static SheDetailActivity getActivity(SheDetailActivity activity) {
        return activity;
    }

    public static Context getVideoChatContext(SheDetailActivity activity) {
        return activity;
    }

    public static Context getVoiceChatContext(SheDetailActivity activity) {
        return activity;
    }

    /**
     * Reads the VIP state first; the host is loaded after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userId = getIntent().getStringExtra("userId");
        binding.closeImage.setOnClickListener(v -> finish());
        // The section panel doubles as a retry: tapping it runs all five loads again, and
        // showDetail hides it once the host arrives.
        binding.sectionBinding.rootView.setOnClickListener(v -> loadDetail(this, userId));
        // Both follow texts share one listener class. Only one of them is visible at a time, as
        // set by showDetail.
        binding.viewCountText.setOnClickListener(new SheDetailClickListener(this));
        binding.statusText.setOnClickListener(new SheDetailClickListener(this));
        // Say hi posts the userId, and SheDetailGiftCallback is given the userId as well.
        binding.likeImage.setOnClickListener(v -> HttpClient.getInstance().postJson(ApiConfig.SAY_HI, this, new UserIdRequest(userId), new SheDetailGiftCallback(this, userId)));
        binding.moreImage.setOnClickListener(v -> ReportActivity.start(this, userId));
        // Block shows the loading view, then posts the userId.
        binding.muteImage.setOnClickListener(v -> {
            showLoading();
            HttpClient.getInstance().postJson(ApiConfig.BLOCK, this, new UserIdRequest(userId), new SheAvatarUploadCallback(this, userId));
        });
        // dialogHelper is read at the moment of the tap, so it is null if the host has not loaded
        // yet. The two call buttons differ only in the videoChat or voiceChat name.
        binding.footerText.setOnClickListener(v -> UserApi.getInstance().register("videoChat", userId, this, new SheDetailChatCallback(this, "videoChat", dialogHelper)));
        binding.extraText.setOnClickListener(v -> UserApi.getInstance().register("voiceChat", userId, this, new SheDetailChatCallback(this, "voiceChat", dialogHelper)));
        binding.timeText.setOnClickListener(new SheDetailSortClickListener(this));
        // The adapters start with no items; the load callbacks supply the lists.
        imageAdapter = new ShePicturesAdapter(null);
        imageAdapter.setOnItemClickListener(new SheDetailImageClickListener(this));
        binding.gridView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gridView.setAdapter(imageAdapter);
        userAdapter = new SheVideosAdapter(null);
        userAdapter.setOnItemClickListener(new SheDetailItemClickListener(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listView.setAdapter(userAdapter);
        giftAdapter = new SheGiftAdapter();
        binding.commentListView.setLayoutManager(new LinearLayoutManager(this));
        binding.commentListView.setAdapter(giftAdapter);
        tagAdapter = new SheTagAdapter();
        binding.tagListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tagListView.setAdapter(tagAdapter);
        VipManager.getInstance().requestVip(this, new SheDetailCallback2(this, userId));
    }

    /**
     * The five requests run side by side, and their replies can arrive in any order, so each
     * callback fills only its own part of the screen.
     */
    public static void loadDetail(SheDetailActivity activity, String userId) {
        HttpClient.getInstance().postJson(ApiConfig.HOST_DETAIL, activity, new UserIdRequest(userId), new SheDetailCallback(activity));
        HttpClient.getInstance().postJson(ApiConfig.HOST_PHOTOS, activity, new UserIdRequest(userId), new SheDetailListCallback(activity));
        HttpClient.getInstance().postJson(ApiConfig.HOST_VIDEOS, activity, new UserIdRequest(userId), new SheDetailListCallback2(activity));
        HttpClient.getInstance().postJson(ApiConfig.HOST_GIFTS, activity, new UserIdRequest(userId), new SheDetailUserCallback(activity));
        HttpClient.getInstance().postJson(ApiConfig.HOST_SCORE, activity, new UserIdRequest(userId), new SheDetailOrderCallback(activity));
    }

    /** Loads the photos and the videos again in the order of the sort type. */
    public void sortBy(int sortType) {
        this.sortType = sortType;
        UserIdRequest request = new UserIdRequest(userId);
        request.sortType = sortType;
        // Photos and videos reload through their own callbacks, separate from the ones loadDetail
        // uses. sortType is stored first, so it matches the latest request.
        HttpClient.getInstance().postJson(ApiConfig.HOST_PHOTOS, this, request, new SheDetailRefreshCallback(this));
        HttpClient.getInstance().postJson(ApiConfig.HOST_VIDEOS, this, request, new SheDetailTagCallback(this));
    }

    /**
     * showList and refreshList both replace the photo list, as updateDetailList and updateTagList
     * do for videos.
     */
    public static void showList(SheDetailActivity activity, List<ContactBrief> photos) {
        activity.imageAdapter.setNewInstance(photos);
    }

    public static void refreshList(SheDetailActivity activity, List<ContactBrief> photos) {
        activity.imageAdapter.setNewInstance(photos);
    }

    public static void updateDetailList(SheDetailActivity activity, List<AccountInfo> videos) {
        activity.userAdapter.setNewInstance(videos);
    }

    public static void updateTagList(SheDetailActivity activity, List<AccountInfo> videos) {
        activity.userAdapter.setNewInstance(videos);
    }

    /** Her gifts and how many she received. */
    public static void updateUsers(SheDetailActivity activity, ItemPage page) {
        activity.giftAdapter.setNewInstance(page.items);
        // likeCountText receives page.total, not the number of items in this page.
        AppHelper.setViewText(new StringBuilder(), page.total, "", activity.binding.likeCountText);
    }

    /** Her score on the stars and the points of each subject. */
    public static void updateOrder(SheDetailActivity activity, ScoreInfo score) {
        // The score is cast to float for the rating bar, and the entries go to the subject row.
        activity.binding.ratingBar.setRating((float) score.score);
        activity.tagAdapter.setNewInstance(score.entries);
    }

    /** Follows the host, or unfollows her when she is followed. */
    public void toggleFollow(String userId) {
        // The loading view goes up before either request.
        showLoading();
        // statusText is visible only when showDetail saw following set to true, so it marks the
        // host as followed. If it is visible, an unfollow is posted; if hidden, a follow.
        if (binding.statusText.getVisibility() == View.VISIBLE) {
            HttpClient.getInstance().postJson(ApiConfig.UNFOLLOW, this, new UserIdRequest(userId), new SheDetailUnfollowCallback(this, userId));
        } else {
            HttpClient.getInstance().postJson(ApiConfig.FOLLOW, this, new UserIdRequest(userId), new SheDetailFollowCallback(this, userId));
        }
    }

    /**
     * Binds one detail reply. Running it again after a retry overwrites every view it sets, so no
     * earlier state lingers.
     */
    public static void showDetail(SheDetailActivity owner, AppConfig apiResult) {
        // The host is stored on the owner before binding, so later checks read owner.dialogHelper.
        owner.dialogHelper = apiResult;

        // The avatar is given a placeholder image argument; the flag image is given none.
        Helpers.loadImage(owner, apiResult.avatar, owner.binding.avatarImage, R.mipmap.country_placeholder);
        Helpers.loadImage(owner, apiResult.countryFlagUrl, owner.binding.shareImage);
        // The nickname goes into commentCountText, the follower count into titleText and the
        // signature into priceText.
        owner.binding.commentCountText.setText(apiResult.nickname);
        AppHelper.setViewText(new StringBuilder(), apiResult.followers, "", owner.binding.titleText);

        owner.binding.priceText.setText(apiResult.signature);
        // Only gender "2" gets the flower5 badge; any other value gets flower1, and a null gender
        // would throw.
        owner.binding.badgeImage.setImageResource(apiResult.gender.equals("2") ? R.drawable.badge_flower5 : R.drawable.badge_flower1);
        // Exactly one of said hi or say hi is visible at a time.
        if (apiResult.followed) {
            // followed picks the say-hi state: true shows followImage, and false shows likeImage,
            // which sends say hi.
            owner.binding.followImage.setVisibility(View.VISIBLE);
            owner.binding.likeImage.setVisibility(View.GONE);
        } else {
            owner.binding.followImage.setVisibility(View.GONE);
            owner.binding.likeImage.setVisibility(View.VISIBLE);
        }
        // following sets the other pair: true shows statusText and false shows viewCountText, so
        // one follow entry is visible at every point.
        owner.binding.viewCountText.setVisibility(apiResult.following ? View.GONE : View.VISIBLE);
        owner.binding.statusText.setVisibility(apiResult.following ? View.VISIBLE : View.GONE);

        // Status "3" (offline) hides the footer; any other value, including null, shows it.
        if ("3".equals(owner.dialogHelper.status)) {
            owner.binding.footerLayout.setVisibility(View.GONE);
        } else {
            owner.binding.footerLayout.setVisibility(View.VISIBLE);
        }

        // Friends, follows you and neither are mutually exclusive: at most one is shown.
        if (owner.dialogHelper.followsMe) {
            // Example: followsMe true with mutual false shows only descriptionText. followsMe
            // false shows only shareCountText, whatever mutual is.
            if (owner.dialogHelper.mutual) {
                owner.binding.authorText.setVisibility(View.VISIBLE);
                owner.binding.descriptionText.setVisibility(View.GONE);
                owner.binding.shareCountText.setVisibility(View.GONE);
            } else {
                owner.binding.authorText.setVisibility(View.GONE);
                owner.binding.descriptionText.setVisibility(View.VISIBLE);
                owner.binding.shareCountText.setVisibility(View.GONE);
            }
        } else {
            owner.binding.authorText.setVisibility(View.GONE);
            owner.binding.descriptionText.setVisibility(View.GONE);
            owner.binding.shareCountText.setVisibility(View.VISIBLE);
        }

        // On success all three sub-panels are hidden and the profile shows, also after a retry.
        owner.binding.panelBinding.rootView.setVisibility(View.GONE);
        owner.binding.overlayBinding.rootView.setVisibility(View.GONE);
        owner.binding.sectionBinding.rootView.setVisibility(View.GONE);
        // The scroll view is made visible only here, so the profile appears only after the detail
        // request succeeds.
        owner.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
