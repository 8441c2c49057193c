/*
 * Shows one of the signed-in user's follow lists and narrows it by the text in the search box.
 * newInstance stores a type index in the arguments. onCreateView inflates the layout, wires the
 * list, the search watcher and the retry button, then calls load. load posts a FollowersRequest
 * for the matching TYPES entry. On success the users become the filter's items and are filtered by
 * the text already typed; on error the retry view appears, and a tap on it calls load again.
 */
package app.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.MineAttentionAdapter;

import app.model.AppConfig;
import app.model.request.FollowersRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.SectionBinding;

import java.util.List;

/**
 * One of my follow lists; the search box keeps the users whose name holds the typed text.
 */
public class AttentionSearchFragment extends Fragment {

    /** The follow path's list for each type: 0 friends, 1 followers, 2 the users I follow. */
    public static final String[] TYPES = {"friends", "fans", "followers"};

    /**
     * Set in onCreateView; load and its callbacks read it, so load must not run before the view
     * exists.
     */
    public ListPanelBinding binding;
    public MineAttentionAdapter adapter;
    public AttentionFilter filter;

    /**
     * The type must be 0, 1 or 2, because load uses it to index TYPES; newInstance(1) asks for
     * "fans".
     */
    public static AttentionSearchFragment newInstance(int type) {
        AttentionSearchFragment fragment = new AttentionSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Made on first use and reused after that, so every call returns the same filter and the items
     * set by load stay with it.
     */
    public AttentionFilter getFilter() {
        if (filter == null) {
            filter = new AttentionFilter();
            filter.listener = new AttentionFilterListener(this);
        }
        return filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_attention_search, container, false);
        binding = new ListPanelBinding((LinearLayout) root, root.findViewById(R.id.et_attention_search),
                PanelBinding.bind(root.findViewById(R.id.include_loading)), SectionBinding.bind(root.findViewById(R.id.include_retry)),
                (LinearLayout) root, root.findViewById(R.id.rv_attention));
        adapter = new MineAttentionAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new SearchWatcher(this));
        binding.footer.retryView.setOnClickListener(v -> load());
        load();
        return root;
    }

    public void load() {
        binding.header.loadingView.setVisibility(View.VISIBLE);
        binding.footer.retryView.setVisibility(View.GONE);
        // Asks for page 1 with a page size of 100. The retry view is hidden first, so after a
        // retry tap only the loading view shows.
        HttpClient.getInstance().postJson("/XgJpTn-S-RhLZHzOvBDdag==/i9BfDawl3zrBUTuduzxDmg==", this,
                new FollowersRequest(1, 100, TYPES[requireArguments().getInt("type")]), new ApiCallback<List<AppConfig>>() {
                    @Override
                    public void onBizSuccess(List<AppConfig> data, String message) {
                        binding.header.loadingView.setVisibility(View.GONE);
                        getFilter().items = data;
                        // Filtering by the current text keeps any query typed while the request
                        // was pending.
                        getFilter().filter(binding.searchInput.getText());
                    }

                    @Override
                    public void onBizError(int httpCode, int bizCode, String message, List<AppConfig> data) {
                        binding.header.loadingView.setVisibility(View.GONE);
                        binding.footer.retryView.setVisibility(View.VISIBLE);
                    }
                });
    }
}
