/*
 * Shows the followed-users list as a two-column grid with pull-to-refresh, paged loading and a
 * retry header. PageLoadCallback handles the refresh and load-more responses, and it also advances
 * page. Tapping an item opens its detail screen. Tapping the video icon goes through UserApi, and
 * ChatRequestCallback then either starts the call or shows a popup. Follow events from EventBus
 * mark matching rows as followed.
 */
package app.home.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;
import com.dratalio.evnelia.module.ui.adapter.AttentionAdapter;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseListFragment;
import app.event.HiEvent;
import app.model.request.FollowersRequest;
import app.net.service.HttpClient;
import app.net.service.UserApi;
import app.ui.binding.FragmentRefreshBinding;
import app.ui.binding.IncludeHeaderBinding;
import app.ui.binding.ItemIconTextBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseListFragment<FragmentRefreshBinding> implements OnRefreshLoadMoreListener {

    public AttentionAdapter adapter;
    public int page = 1;

    // Give helper classes of this package access to the fragment's context.
    public static Context getAppContext(AttentionFragment fragment) {
        return fragment.context;
    }

    public static Context getVideoChatContext(AttentionFragment fragment) {
        return fragment.context;
    }

    public static Context getVoiceChatContext(AttentionFragment fragment) {
        return fragment.context;
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_attention, container, false);
        // id always holds the last looked-up view id, so the exception below names the first view
        // that could not be found.
        int id = com.dratalio.evnelia.R.id.include_error;
        View inViewError;
        if ((inViewError = view.findViewById(id)) != null) {
            IncludeHeaderBinding bindingError = IncludeHeaderBinding.bind(inViewError);
            id = com.dratalio.evnelia.R.id.refresh_layout;
            SmartRefreshLayout sRef;
            if ((sRef = (SmartRefreshLayout) view.findViewById(id)) != null) {
                id = com.dratalio.evnelia.R.id.list_view;
                RecyclerView rcv;
                if ((rcv = (RecyclerView) view.findViewById(id)) != null) {
                    binding = new FragmentRefreshBinding((RelativeLayout) view, bindingError, sRef, rcv);
                    return binding.rootView;
                }
            }
        }
        // Reached when any of the three required views is absent from the inflated layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Two columns per row.
        binding.listView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.listView.setAdapter(adapter = new AttentionAdapter());
        View emptyView = View.inflate(context, R.layout.include_item_empty, null);
        ItemIconTextBinding.bind(emptyView).labelView.setText(R.string.attention_empty);
        adapter.setEmptyView(emptyView);
        adapter.setAdapterAnimation(new AlphaInAnimation());
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so the first page loads as soon as the views are ready.
        binding.refreshLayout.autoRefresh();
        // The header is the error view shown by PageLoadCallback when a refresh fails; tapping it
        // retries and hides it.
        binding.headerBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refreshLayout.autoRefresh();
                binding.headerBinding.contentLayout.setVisibility(View.GONE);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SheDetailActivity.start(getAppContext(AttentionFragment.this), AttentionFragment.this.adapter.getItem(position).id);
            }
        });

        adapter.addChildClickViewIds(R.id.iv_video);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_video) {
                    // The item is looked up by position twice, once for its id and once for the
                    // callback, which later starts the call or shows the popup.
                    UserApi.getInstance().register("videoChat", AttentionFragment.this.adapter.getItem(position).id, AttentionFragment.this,
                            new ChatRequestCallback(AttentionFragment.this, "videoChat", AttentionFragment.this.adapter.getItem(position)));
                }
            }
        });
    }

    // Pull to refresh: reload from the first page.
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page; PageLoadCallback mode 1 replaces the list and increments page
        // only when data comes back, so a later load-more asks for page 2.
        page = 1;
        HttpClient.getInstance().postJson("/XgJpTn-S-RhLZHzOvBDdag==/i9BfDawl3zrBUTuduzxDmg==",
                this,
                new FollowersRequest(page, 30, "followers"),
                new PageLoadCallback(this, 1));
    }

    // Load more: request the current page.
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests page without changing it. PageLoadCallback mode 2 appends the rows and moves to
        // the next page only on a non-empty reply. If page 3 comes back empty, page stays 3 and
        // the next load-more asks for it again.
        HttpClient.getInstance().postJson("/XgJpTn-S-RhLZHzOvBDdag==/i9BfDawl3zrBUTuduzxDmg==",
                this,
                new FollowersRequest(page, 30, "followers"),
                new PageLoadCallback(this, 2));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHiEvent(HiEvent event) {
        // Runs on the main thread, so adapter data can be changed and rows redrawn here. Every row
        // whose id equals the event id is marked followed and redrawn.
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).id.equals(event.id)) {
                    adapter.getData().get(i).followed = true;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void initEvents() {
        // Registration is required for getHiEvent to receive HiEvent posts.
        EventBus.getDefault().register(this);
    }
}
