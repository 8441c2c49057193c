/*
 * Shows a ranking of rooms. On activity creation it reads the type from the arguments, sets up the
 * list and three header slots, and posts the same page request to one of two endpoints chosen by
 * type. Replies go through bindList, which fills the header with the first three entries and the
 * adapter with the rest; errors show a retry view that reloads. The loading flag blocks
 * overlapping loads until a reply arrives. Type 2 shows maxMembers and ignores taps, while other
 * types show memberCount and open the user detail screen.
 */
package app.ui.rank2;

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
import com.dratalio.evnelia.zlockfive.module.ui.adapter.RankAdapter;

import app.common.model.request.PageRequest2;
import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.net.callback3.ApiCallback;
import app.net.manager.ApiClient;
import app.ui.activity.UserDetailActivity;
import app.ui.base.BaseFragment;
import app.ui.binding.ListScreenBinding;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<ListScreenBinding> {
    /**
     * Five parallel lists in which index 0 to 2 is the first, second and third header slot;
     * bindItems relies on that shared order.
     */
    public List<TextView> nameViews;
    public List<ImageView> avatarViews;
    public List<TextView> scoreViews;
    public List<ImageView> flagViews;
    public List<LinearLayout> containerViews;
    /**
     * True from the start of a request until its reply, so any loadData call in between returns at
     * once.
     */
    public boolean loading = false;
    public static int pageSize = 2;
    /**
     * Read from the "bundle_key_type" argument; 2 selects the first endpoint, maxMembers scores
     * and no navigation on tap.
     */
    public int type;
    public RankAdapter adapter;

    /**
     * Entries 0 to 2 fill the three header slots and the rest go to the adapter, so 50 results
     * give 3 header entries and 47 rows. Null or empty data hides the progress bar, shows retry
     * and returns early.
     */
    public static void bindList(RankFragment rankFragment, List<RoomSummary> data) {
        // The empty-data path leaves header visibility unchanged.
        if (data == null || data.size() == 0) {
            ((ListScreenBinding) rankFragment.binding).progressBar.setVisibility(View.GONE);
            ((ListScreenBinding) rankFragment.binding).errorLayout.retryView.setVisibility(View.VISIBLE);
            return;
        }
        // the first three entries go to the header, the rest to the list
        if (data.size() > 3) {
            // subList returns views backed by data, so the adapter holds a view of the response
            // list rather than a copy.
            rankFragment.bindItems(data.subList(0, 3));
            rankFragment.adapter.setNewInstance(data.subList(3, data.size()));
        } else {
            // With three or fewer entries the adapter is not updated and keeps its previous rows.
            // With two entries, header slots 0 and 1 are filled and slot 2 keeps its old content.
            rankFragment.bindItems(data);
        }
        ((ListScreenBinding) rankFragment.binding).header.setVisibility(View.VISIBLE);
        ((ListScreenBinding) rankFragment.binding).progressBar.setVisibility(View.GONE);
        ((ListScreenBinding) rankFragment.binding).errorLayout.retryView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        return ((ListScreenBinding) binding).root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must not be null; a missing key gives 0 from Bundle.getInt, which takes
        // the non-2 path.
        type = getArguments().getInt("bundle_key_type");
        // The adapter starts with no data; rows arrive through bindList.
        adapter = new RankAdapter(null, type);
        ((ListScreenBinding) binding).list.setLayoutManager(new LinearLayoutManager(context));
        ((ListScreenBinding) binding).list.setAdapter(adapter);
        // A row tap sends that row's roomName to onItemClick, which ignores it for type 2.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(((RoomSummary) adapter.getItem(position)).roomName));
        ((ListScreenBinding) binding).errorLayout.retryView.setOnClickListener(v -> {
            // Clearing the flag first lets a retry go through even if an earlier request has not
            // replied yet.
            loading = false;
            loadData();
        });

        nameViews = new ArrayList<>();
        avatarViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        flagViews = new ArrayList<>();
        containerViews = new ArrayList<>();
        nameViews.add(((ListScreenBinding) binding).content.firstName);
        nameViews.add(((ListScreenBinding) binding).content.secondName);
        nameViews.add(((ListScreenBinding) binding).content.thirdName);

        avatarViews.add(((ListScreenBinding) binding).content.firstAvatar);
        avatarViews.add(((ListScreenBinding) binding).content.secondAvatar);
        avatarViews.add(((ListScreenBinding) binding).content.thirdAvatar);

        scoreViews.add(((ListScreenBinding) binding).content.firstScore);
        scoreViews.add(((ListScreenBinding) binding).content.secondScore);
        scoreViews.add(((ListScreenBinding) binding).content.thirdScore);

        flagViews.add(((ListScreenBinding) binding).content.firstFlag);
        flagViews.add(((ListScreenBinding) binding).content.secondFlag);
        flagViews.add(((ListScreenBinding) binding).content.thirdFlag);

        containerViews.add(((ListScreenBinding) binding).content.firstItem);
        containerViews.add(((ListScreenBinding) binding).content.secondItem);
        containerViews.add(((ListScreenBinding) binding).content.thirdItem);
        // Called after the five header lists are filled, because the reply path's bindItems
        // indexes into them.
        loadData();
    }

    public final void bindItems(List<RoomSummary> data) {
        // Indexes into the header lists, so data must hold at most three entries; bindList ensures
        // this.
        for (int i = 0; i < data.size(); i++) {
            RoomSummary summary = data.get(i);
            nameViews.get(i).setText(summary.label);
            Helpers.Q(context, summary.avatarUrl, avatarViews.get(i), 2131624026);
            Helpers.Q(context, summary.flagUrl, flagViews.get(i), R.mipmap.country_placeholder);
            // The score is "+" followed by maxMembers for type 2 or memberCount otherwise; for
            // example, a memberCount of 12 shows "+12".
            scoreViews.get(i).setText(type == 2 ? AppHelper.newBuilder("+")
                .append(summary.maxMembers).toString() : AppHelper.newBuilder("+")
                .append(summary.memberCount).toString());
            // summary is a fresh local on each pass, so each slot's listeners capture their own
            // entry.
            containerViews.get(i).setOnClickListener(v -> onItemClick(summary.roomName));
            avatarViews.get(i).setOnClickListener(v -> onItemClick(summary.roomName));
        }
    }

    public final void loadData() {
        if (loading) return;
        // Set before the request is sent; both reply paths clear it again.
        loading = true;

        ((ListScreenBinding) binding).progressBar.setVisibility(View.VISIBLE);
        ApiClient apiClient = ApiClient.getInstance();
        // The same request is built on every load, so a retry sends the same parameters.
        PageRequest2 request = new PageRequest2(1, 50);
        ApiCallback<List<RoomSummary>> callback = new ApiCallback<List<RoomSummary>>() {
            @Override
            public void onApiSuccess(List<RoomSummary> data, String msg) {
                // A success with null or empty data still ends on the retry view through bindList.
                bindList(RankFragment.this, data);
                loading = false;
            }

            @Override
            public void onApiError(int i, int code, String msg, List<RoomSummary> data) {
                // An error also hides the header, unlike an empty success, which leaves the header
                // as it was.
                loading = false;
                ((ListScreenBinding) binding).errorLayout.retryView.setVisibility(View.VISIBLE);
                ((ListScreenBinding) binding).header.setVisibility(View.GONE);
                ((ListScreenBinding) binding).progressBar.setVisibility(View.GONE);
            }
        };
        // The fragment itself is passed as the request tag.
        if (type == 2) {
            apiClient.post("/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==", this, request, callback);
        } else {
            apiClient.post("/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=", this, request, callback);
        }
    }


    public final void onItemClick(String account) {
        // Type 2 taps do nothing; other types open UserDetailActivity, passing the room name as
        // the account.
        if (type == 2) {
            return;
        }
        UserDetailActivity.start(context, account);
    }


}
