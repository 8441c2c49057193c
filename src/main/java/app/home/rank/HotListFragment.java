/*
 * Shows a two-column grid of RoomDetail entries for one country, with pull-to-refresh and
 * load-more handled by HotRefreshListener. Each load goes through requestPage, which first asks
 * VipManager for a status and only on success posts a PageRequest; HotPageResultCallback then
 * replaces or appends grid data and advances pageIndex on non-empty pages. countryCode starts as
 * the user's country, is changed by CountryTabFragment.applyCountryFilter and survives recreation
 * through saved instance state. toolbar.contentLayout appears after errors and
 * filters.contentLayout after an empty refresh; tapping either refreshes and hides both.
 */
package app.home.rank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.dratalio.evnelia.module.ui.adapter.HotAdapter;
import com.luck.picture.lib.R;

import app.base.BaseListFragment;
import app.event.ProfileChangedEvent;
import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.model.request.PageRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.net.service.VipManager;
import app.ui.binding.RefreshListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class HotListFragment extends BaseListFragment<RefreshListBinding> {
    public HotAdapter hotAdapter;
    /**
     * Next page number to request; reset to 1 on refresh and raised by one after each non-empty
     * page.
     */
    public int pageIndex = 1;
    /**
     * Country sent with each page request and compared with each response to drop stale results.
     */
    public String countryCode;

    public static Context getCurrentContext(HotListFragment fragment) {
        return fragment.context;
    }

    /**
     * The first load uses the logged-in user's country until a filter is applied.
     */
    public HotListFragment() {
        this.countryCode = UserSession.getInstance().getUser().country;
    }

    /**
     * Removes every grid entry whose roomName equals the event's userId, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlockEvent(ProfileChangedEvent event) {
        if (this.hotAdapter != null && this.hotAdapter.getData().size() > 0) {
            // Iterates over a copy because remove changes the adapter's list, which could
            // otherwise break the loop with a ConcurrentModificationException.
            for (RoomDetail data : new ArrayList<>(this.hotAdapter.getData())) {
                if (data.roomName.equals(event.userId)) {
                    this.hotAdapter.remove(data);
                }
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        this.binding = RefreshListBinding.inflate(inflater, container, false);
        return this.binding.rootView;
    }

    @Override
    public void registerEventBus() {
		EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.list.setLayoutManager(new GridLayoutManager(context, 2));
        hotAdapter = new HotAdapter(null);
        binding.list.setAdapter(hotAdapter);
        hotAdapter.setAdapterAnimation(new AlphaInAnimation());
        // Both pull-to-refresh and load-more go to HotRefreshListener, which calls requestPage.
        binding.refresher.setOnRefreshLoadMoreListener(new HotRefreshListener(this));
        hotAdapter.setOnItemClickListener(new ItemDetailClickListener(this));
        // Taps on the iv_video child view go to VideoChatClickListener; taps elsewhere on an item
        // go to ItemDetailClickListener.
        hotAdapter.addChildClickViewIds(R.id.iv_video);
        hotAdapter.setOnItemChildClickListener(new VideoChatClickListener(this));
        // The empty-result layout retries by refreshing and hides itself and the error layout.
        binding.filters.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refresher.autoRefresh();
                binding.filters.contentLayout.setVisibility(View.GONE);
                binding.toolbar.contentLayout.setVisibility(View.GONE);
            }
        });

        binding.toolbar.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refresher.autoRefresh();
                binding.filters.contentLayout.setVisibility(View.GONE);
                binding.toolbar.contentLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on recreation: the country saved under the key country is restored and, if the view
        // exists, a refresh reloads the grid for it.
        if (savedInstanceState != null) {
            countryCode = savedInstanceState.getString("country");
            if (binding != null && binding.refresher != null)
                binding.refresher.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onActivityCreated can restore the filter after the fragment is recreated.
        outState.putString("country", countryCode);
    }


    // loadType 1 replaces the list (refresh), any other value appends (load more).
    public final void requestPage(int page, int pageSize, String country, int loadType) {
        // Example: load-more with pageIndex 3 asks for page 3 with loadType 2; a non-empty answer
        // appends and moves pageIndex to 4.
        VipManager.getInstance().requestVip(this, new HotPageLoader(this, page, pageSize, country, loadType));
    }

    /**
     * Holds one request's parameters across the VIP check, so the later page call uses the values
     * from when it was asked for rather than later field values.
     */
    private final class HotPageLoader implements VipManager.VipCallback {
        private final HotListFragment fragment;
        private final int page;
        private final int pageSize;
        private final String country;
        private final int loadType;

        HotPageLoader(HotListFragment fragment, int page, int pageSize, String country, int loadType) {
            this.fragment = fragment;
            this.page = page;
            this.pageSize = pageSize;
            this.country = country;
            this.loadType = loadType;
        }

        @Override
        public void onFailure() {
            // The refresh or load-more animation that started this request is closed as failed,
            // and the error retry layout replaces the empty one.
            if (loadType == 1) {
                binding.refresher.finishRefresh(false);
            } else {
                binding.refresher.finishLoadMore(false);
            }
            binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
            binding.filters.contentLayout.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(StatusInfo status) {
            // The status itself is not read; success only lets the page request go out with the
            // stored page, size and country.
            HttpClient.getInstance().postJson("/Ykv_YK9otI97cvnOu6CEcQ==/d5u5FHnBAKTHMePFvFrf00iyxmnr1e-OUwbbAIpqjKY=", this.fragment,
                    new PageRequest(this.page, this.pageSize, this.country),
                    new HotPageResultCallback(this));
        }

        private final class HotPageResultCallback extends ApiCallback<List<RoomDetail>> {
            private final HotPageLoader loader;

            HotPageResultCallback(HotPageLoader loader) {
                this.loader = loader;
            }

            @Override
            public void onBizSuccess(List<RoomDetail> data, String msg) {
                // pageIndex advances only for a non-empty page, so an empty load-more asks for the
                // same page next time.
                if (data != null && data.size() > 0) {
                    this.loader.fragment.pageIndex += 1;
                }
                if (this.loader.loadType == 1) {
                    this.loader.fragment.binding.refresher.finishRefresh();
                    // Results for a country that is no longer selected are dropped.
                    if (this.loader.country.equals(this.loader.fragment.countryCode)) {
                        this.loader.fragment.hotAdapter.setNewInstance(data);
                    }
                    // After a refresh, an empty grid shows the empty-result layout and any other
                    // result hides both retry layouts.
                    if (this.loader.fragment.hotAdapter.getData() != null &&
                            this.loader.fragment.hotAdapter.getData().size() == 0) {
                        this.loader.fragment.binding.toolbar.contentLayout.setVisibility(View.GONE);
                        this.loader.fragment.binding.filters.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.loader.fragment.binding.toolbar.contentLayout.setVisibility(View.GONE);
                        this.loader.fragment.binding.filters.contentLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Appended data is dropped too when the country changed meanwhile, yet the
                    // load-more is still closed as successful.
                    if (data != null && this.loader.country.equals(this.loader.fragment.countryCode))
                        this.loader.fragment.hotAdapter.addData(data);
                    this.loader.fragment.binding.refresher.finishLoadMore(true);
                }

            }

            @Override
            public void onBizError(int code, int subCode, String msg, List<RoomDetail> data) {
                // Server errors end the pending animation as failed and show the error retry
                // layout.
                if (this.loader.loadType == 1) {
                    this.loader.fragment.binding.refresher.finishRefresh(false);
                } else {
                    this.loader.fragment.binding.refresher.finishLoadMore(false);
                }
                this.loader.fragment.binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
                this.loader.fragment.binding.filters.contentLayout.setVisibility(View.GONE);
            }
        }
    }

}
