/*
 * Rates another user, named by the accid extra, with a row of five stars and a three-column grid
 * of tags. The first star tap copies ratingList into the tag grid, and tag taps go to
 * RatingItemClickListener. Submit posts the star count with every tag marked verified. The user is
 * looked up at start with loadingUsers raised, and showEmptyState swaps the loading bar and action
 * row for the content panel.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.RatingStarAdapter;
import com.dratalio.evnelia.module.ui.adapter.RatingTagAdapter;

import app.callback.UserRepository;
import app.chat.core.model.entity.UserInfo2;
import app.common.ApiConfig;
import app.evnelia.ui.listener.RatingItemClickListener;
import app.evnelia.ui.listener.RatingUsersCallback;
import app.helper.AppHelper;
import app.model.rank.SimpleStatus;
import app.model.request.RatingRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.GridPanelBinding;
import app.helper.Helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rates the user of a call that ended: stars, then at most three tags.
 */
public class RatingActivity extends AppCompatActivity {

    public GridPanelBinding binding;
    public Context context = this;
    /**
     * Holds the accid extra. It is both the user looked up at start and the target of the rating.
     */
    public String requestParams;
    public UserInfo2 currentUser;
    /**
     * Set true just before the user lookup starts.
     */
    public boolean loadingUsers;
    public boolean loadingList;
    /**
     * Null until assigned; while it is null a star tap shows no tags.
     */
    public List<SimpleStatus> ratingList;
    /**
     * Its rating field holds the chosen star as a zero-based position. Submit treats a negative
     * value as no star chosen.
     */
    public RatingStarAdapter starAdapter;
    public RatingTagAdapter adapter;

    public static void start(Context context, String accid) {
        context.startActivity(AppHelper.newExtraIntent(context, RatingActivity.class, "accid", accid));
    }

    public static void showEmptyState(RatingActivity activity) {
        activity.binding.loadingBar.setVisibility(View.GONE);
        activity.binding.actionLayout.setVisibility(View.GONE);
        activity.binding.contentPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        binding = new GridPanelBinding(findViewById(R.id.rl_rating_root), findViewById(R.id.iv_rating_avatar),
                findViewById(R.id.iv_rating_back), findViewById(R.id.ll_rating_action), findViewById(R.id.rl_rating_empty),
                findViewById(R.id.pb_rating_loading), findViewById(R.id.rv_rating_stars), findViewById(R.id.rv_rating_tags),
                findViewById(R.id.tv_rating_name), findViewById(R.id.tv_rating_submit));
        findViewById(R.id.iv_rating_back).setOnClickListener(v -> finish());
        requestParams = getIntent().getStringExtra("accid");
        starAdapter = new RatingStarAdapter();
        // Five labels give five star cells, at positions 0 to 4.
        starAdapter.setNewInstance(new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5")));
        // A star shows the tags to choose from.
        starAdapter.setOnItemClickListener((starList, view, position) -> {
            starAdapter.rating = position;
            starAdapter.notifyDataSetChanged();
            // Tags are filled only while the grid is empty, so a later star tap keeps the tags
            // already marked.
            if (adapter.getData().isEmpty() && ratingList != null) {
                adapter.setNewInstance(ratingList);
            }
        });
        binding.primaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.primaryList.setAdapter(starAdapter);
        adapter = new RatingTagAdapter();
        // Tag taps are handled by RatingItemClickListener, which is given this activity.
        adapter.setOnItemClickListener(new RatingItemClickListener(this));
        binding.secondaryList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.secondaryList.setAdapter(adapter);
        binding.footerText.setOnClickListener(v -> submit());
        loadingUsers = true;
        // The lookup takes a list, so the single accid is wrapped in one.
        UserRepository.InstanceHolder.INSTANCE.getUsers(this, Arrays.asList(requestParams), new RatingUsersCallback(this));
    }

    /** Sends the stars and the chosen tags; nothing is sent before a star is chosen. */
    public void submit() {
        if (starAdapter.rating < 0) {
            return;
        }
        RatingRequest request = new RatingRequest(requestParams);
        // The zero-based position becomes a count: the fourth star, at position 3, sends 4.
        request.stars = starAdapter.rating + 1;
        request.tags = new ArrayList<>();
        for (SimpleStatus tag : adapter.getData()) {
            // Only tags whose verified flag is set are sent, by their message text. If none are
            // chosen, an empty list is sent.
            if (tag.verified) {
                request.tags.add(tag.message);
            }
        }
        HttpClient.getInstance().postJson(ApiConfig.RATE, this, request, new ApiCallback<Void>() {
            @Override
            public void onBizSuccess(Void data, String message) {
                Helpers.toast(R.string.rating_thanks, Toast.LENGTH_SHORT);
                finish();
            }

            @Override
            public void onBizError(int httpCode, int bizCode, String message, Void data) {
                // Only success closes the screen, so after a failure the chosen star and tags stay
                // in place for another try.
                Helpers.toast(R.string.text_enter_room_error, Toast.LENGTH_SHORT);
            }
        });
    }
}
