/*
 * Shows one ranking list, chosen by the integer type read from the fragment arguments. loadRanking
 * posts a first-page request for 50 entries to one of two endpoints, picked by type. onDataLoaded
 * puts the first three results into fixed podium views through bindItems and hands the rest to the
 * RankAdapter. The loading flag stops overlapping requests and is cleared by both callbacks; the
 * pull-to-refresh listener and the retry layout shown on failure both re-enter loadRanking.
 * Tapping an entry opens a detail screen, except on the type-2 tab.
 */
package app.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;
import com.dratalio.evnelia.module.ui.adapter.RankAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.model.rank.RoomSummary;
import app.model.request.PageRequest2;
import app.base.BaseListFragment;
import app.ui.binding.ListScreenBinding;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class RankListFragment extends BaseListFragment<ListScreenBinding> {

  /**
   * Each of the six view lists is filled in onActivityCreated with three entries, where index 0 to
   * 2 matches first to third place.
   */
  public List<TextView> nameViews;

  public List<ImageView> avatarViews;

  public List<TextView> scoreViews;

  public List<ImageView> flagViews;

  public List<ImageView> levelViews;

  public List<LinearLayout> itemViews;

  public RankAdapter adapter;

  public static int TAB_LEFT = 1;
  public static int TAB_RIGHT = 2;

  /**
   * Holds 1 or 2 from the bundle; 2 selects the second endpoint, shows maxMembers as the score and
   * turns off detail taps.
   */
  public int type;

  /**
   * True while a request is in flight; loadRanking returns early while it is set.
   */
  public boolean loading = false;

  public static void refresh(RankListFragment fragment) {
    fragment.loadRanking();
  }

  @Override public View createView(LayoutInflater inflater, ViewGroup parent) {
    return (binding = ListScreenBinding.inflate(inflater, parent, false)).rootView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    binding.refresher.setEnableLoadMore(false);
    binding.refresher.setRefreshHeader(new ClassicsHeader(getActivity()), 0, 0);
    binding.refresher.setOnRefreshListener(new RankRefreshListener(this));
    type = getArguments().getInt("bundle_key_type");
    adapter = new RankAdapter(null, type);
    binding.list.setLayoutManager(new LinearLayoutManager(context));
    binding.list.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      RoomSummary media = this.adapter.getItem(position);
      openDetail(media.roomName);
    });

    // This layout is shown only after a failed load; clearing loading first lets the retry go
    // through.
    binding.toolbar.contentLayout.setOnClickListener(view -> {
      loading = false;
      loadRanking();
    });

    nameViews = new ArrayList<>();
    avatarViews = new ArrayList<>();
    scoreViews = new ArrayList<>();
    flagViews = new ArrayList<>();
    levelViews = new ArrayList<>();
    itemViews = new ArrayList<>();
    nameViews.add(binding.content.firstNameView);
    nameViews.add(binding.content.secondNameView);
    nameViews.add(binding.content.thirdNameView);
    avatarViews.add(binding.content.firstAvatarView);
    avatarViews.add(binding.content.secondAvatarView);
    avatarViews.add(binding.content.thirdAvatarView);
    levelViews.add(binding.content.firstLevelView);
    levelViews.add(binding.content.secondLevelView);
    levelViews.add(binding.content.thirdLevelView);
    scoreViews.add(binding.content.firstScoreView);
    scoreViews.add(binding.content.secondScoreView);
    scoreViews.add(binding.content.thirdScoreView);
    flagViews.add(binding.content.firstFlagView);
    flagViews.add(binding.content.secondFlagView);
    flagViews.add(binding.content.thirdFlagView);
    itemViews.add(binding.content.firstItemLayout);
    itemViews.add(binding.content.secondItemLayout);
    itemViews.add(binding.content.thirdItemLayout);

    loadRanking();
  }

  /**
   * Binds entries by index into the three-entry podium lists, so callers must pass no more than
   * three or get() goes out of range.
   */
  public final void bindItems(List<RoomSummary> data) {
    for (int i = 0; i < data.size(); i++) {
      RoomSummary media = data.get(i);
      nameViews.get(i).setText(media.label);
      Helpers.loadImage(this, media.notice, avatarViews.get(i), R.mipmap.rank_avatar_placeholder);
      Helpers.loadImage(this, media.accid, flagViews.get(i), R.mipmap.country_placeholder);
      // For example, maxMembers 120 on the type-2 tab shows "+120"; other tabs show memberCount
      // instead.
      scoreViews.get(i).setText(type == 2 ? "+" + media.maxMembers : "+" + media.memberCount);
      itemViews.get(i).setOnClickListener(view -> {
        openDetail(media.roomName);
      });
      avatarViews.get(i).setOnClickListener(view -> {
        openDetail(media.roomName);
      });
      // The level icon appears only when settings exist and have a positive width; otherwise the
      // view is removed from layout.
      if (media.settings != null && media.settings.width > 0) {
        levelViews.get(i).setVisibility(View.VISIBLE);

        Helpers.loadImage(this, media.settings.thumbUrl, levelViews.get(i),
            R.mipmap.level_icon_place_holder);
      } else {
        levelViews.get(i).setVisibility(View.GONE);
      }
    }
  }

  public final void loadRanking() {
    if (loading) {
      return;
    }
    loading = true;
    // During a pull-to-refresh the refresh header already shows progress, so the centre progress
    // bar is shown only for other loads.
    boolean refreshing = binding.refresher.getState() == RefreshState.Refreshing;
    if (!refreshing) {
      binding.progressBar.setVisibility(View.VISIBLE);
    }
    HttpClient httpClient = HttpClient.getInstance();
    PageRequest2 pageRequest = new PageRequest2(1, 50);
    int type = this.type;
    ApiCallback<List<RoomSummary>> callback = new ApiCallback<List<RoomSummary>>() {
      @Override public void onFailure(int code, int displayCode, String msg, List<RoomSummary> data) {
        // finishRefresh runs on both paths so a pull-to-refresh header does not stay spinning, and
        // loading is reset so the retry layout can start a new request.
        RankListFragment.this.binding.refresher.finishRefresh();
        loading = false;
        binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
      }

      @Override public void onSuccess(List<RoomSummary> data, String msg) {
        RankListFragment.this.binding.refresher.finishRefresh();
        onDataLoaded(RankListFragment.this, data);
        loading = false;
      }
    };
    if (type == 2) {
      httpClient.postJson("/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==", this, pageRequest,
          callback);
    } else {
      httpClient.postJson("/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=",
          this, pageRequest, callback);
    }
  }

  /**
   * The header is shown and the spinner and retry layout are hidden before the empty check, so an
   * empty or null result leaves the header visible with nothing bound.
   */
  public static void onDataLoaded(RankListFragment fragment, List<RoomSummary> data) {
    fragment.binding.header.setVisibility(View.VISIBLE);
    fragment.binding.progressBar.setVisibility(View.GONE);
    fragment.binding.toolbar.contentLayout.setVisibility(View.GONE);
    if (data == null || data.size() == 0) {
      return;
    }
    // For 10 results, entries 0 to 2 go to the podium and entries 3 to 9, seven rows, go to the
    // adapter; with three or fewer results the adapter is not updated and keeps its earlier rows.
    if (data.size() > 3) {
      fragment.bindItems(data.subList(0, 3));
      fragment.adapter.setNewInstance(data.subList(3, data.size()));
    } else {
      fragment.bindItems(data);
    }
  }

  public final void openDetail(String id) {
    // On TAB_RIGHT a tap opens nothing.
    if (this.type == TAB_RIGHT) {
      return;
    }
    SheDetailActivity.start(context, id);
  }
}
