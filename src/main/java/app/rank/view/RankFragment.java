/*
 * Ranking screen that posts PageRequest2(1, 50) to one of two paths chosen by type. The first
 * three returned entries fill three fixed header rows and the rest go to RankAdapter's list. The
 * loading flag stops overlapping requests and is cleared on every outcome. The retry view clears
 * it and reloads. Taps on rows, avatars or list items open ProfileActivity except when type equals
 * DEFAULT_TYPE.
 */
package app.rank.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.model.request.PageRequest2;
import app.net.HttpClient;
import app.net.callback4.ApiCallback;
import app.ui.binding.ListScreenBinding;
import app.ui.common.BaseFragment;
import app.vip.ui.ProfileActivity;

import util.t;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockfour.module.ui.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class RankFragment extends BaseFragment<ListScreenBinding> {

    /**
     * Type value that selects the first path, shows maxMembers as the score and turns off profile
     * opening.
     */
    public static int DEFAULT_TYPE = 2;

    /**
     * Read from the "bundle_key_type" argument; arguments must be set, since getArguments() is
     * used without a null check, and a missing key reads as 0.
     */
    public int type;
    public RankAdapter adapter;

    /**
     * True from the start of loadRanks until onSucceed or onFailure runs; while true, loadRanks
     * returns at once.
     */
    public boolean loading = false;

    /**
     * The five lists run in parallel: index 0, 1 and 2 hold the first, second and third header
     * row, and bindItems reads every list at the same index, so each must hold exactly these three
     * in this order.
     */
    public List<TextView> nameViews;
    public List<ImageView> avatarViews;
    public List<TextView> scoreViews;
    public List<ImageView> flagViews;
    public List<LinearLayout> rowLayouts;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("bundle_key_type");

        adapter = new RankAdapter(null, type);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);

        // pos indexes the adapter's data, which begins at the fourth ranked entry when more than
        // three came back.
        adapter.setOnItemClickListener((ba, v, pos) -> {

            RoomSummary summary = (RoomSummary) adapter.getItem(pos);
            openProfile(summary.roomName);
        });

        binding.toolbar.retryView.setOnClickListener(v -> {
            // Clearing the flag first lets retry start a new request even while an earlier one is
            // still marked in progress.
            loading = false;
            loadRanks();
        });

        nameViews = new ArrayList<>();
        avatarViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        flagViews = new ArrayList<>();
        rowLayouts = new ArrayList<>();

        nameViews.add(binding.content.nameFirst);
        nameViews.add(binding.content.nameSecond);
        nameViews.add(binding.content.nameThird);

        avatarViews.add(binding.content.avatarFirst);
        avatarViews.add(binding.content.avatarSecond);
        avatarViews.add(binding.content.avatarThird);

        scoreViews.add(binding.content.scoreFirst);
        scoreViews.add(binding.content.scoreSecond);
        scoreViews.add(binding.content.scoreThird);

        flagViews.add(binding.content.flagFirst);
        flagViews.add(binding.content.flagSecond);
        flagViews.add(binding.content.flagThird);

        rowLayouts.add(binding.content.rowFirst);
        rowLayouts.add(binding.content.rowSecond);
        rowLayouts.add(binding.content.rowThird);

        // Runs only after all five view lists are filled, because a fast success would call
        // bindItems, which reads them.
        loadRanks();
    }

    public final void loadRanks() {
        if (loading) {
            return;
        }

        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);

        ApiCallback<List<RoomSummary>> callback = new ApiCallback<List<RoomSummary>>() {
            @Override
            public void onSucceed(List<RoomSummary> rankList, String msg) {
                // A null or empty list hides the progress bar and shows retry.
                if (rankList != null && rankList.size() != 0) {
                    // the first three entries go to the header, the rest to the list
                    if (rankList.size() > 3) {
                        // With 50 entries, indices 0 to 2 fill the header and indices 3 to 49 (47
                        // entries) go to the list; both are subList views backed by rankList.
                        bindItems(rankList.subList(0, 3));
                        adapter.setNewInstance(rankList.subList(3, rankList.size()));
                    } else {
                        // With one to three entries only that many header rows are bound, and the
                        // list adapter keeps its current data; with 2 entries the third header row
                        // keeps whatever it showed before.
                        bindItems(rankList);
                    }

                    binding.header.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.toolbar.retryView.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.toolbar.retryView.setVisibility(View.VISIBLE);
                }

                loading = false;
            }

            @Override
            public void onFailure(int errCode, int errHttpCode, String message, List<RoomSummary> roomList) {
                loading = false;
                // Failure hides the header as well, while an empty success leaves the header
                // visibility unchanged.
                binding.toolbar.retryView.setVisibility(View.VISIBLE);
                binding.header.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            }
        };

        // Both branches send the same PageRequest2(1, 50) with this fragment as tag; only the path
        // differs.
        if (type == DEFAULT_TYPE) {
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==", this,
                    new PageRequest2(1, 50), callback);
        } else {
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=", this,
                    new PageRequest2(1, 50), callback);
        }
    }

    /**
     * Expects at most three entries, since each view list holds three views and index 3 would
     * throw.
     */
    public final void bindItems(List<RoomSummary> rankList) {
        for (int i = 0; i < rankList.size(); i++) {
            RoomSummary s = rankList.get(i);
            nameViews.get(i).setText(s.label);
            t.R(context, s.subtitle, avatarViews.get(i), R.mipmap.ic_defaulttavat);
            t.R(context, s.accid, flagViews.get(i), R.mipmap.country_placeholder);

            // A DEFAULT_TYPE entry with maxMembers 8 shows "+8"; other types show memberCount the
            // same way, e.g. 12 gives "+12".
            scoreViews.get(i).setText(type == DEFAULT_TYPE
                    ? AppHelper.newBuilder("+").append(s.maxMembers).toString()
                    : AppHelper.newBuilder("+").append(s.memberCount).toString());

            // Each lambda captures its own entry s, so the row and the avatar open the profile of
            // the same room name.
            rowLayouts.get(i).setOnClickListener(v -> openProfile(s.roomName));
            avatarViews.get(i).setOnClickListener(v -> openProfile(s.roomName));
        }
    }

    public final void openProfile(String username) {
        // Returns early for DEFAULT_TYPE, so taps in the header and in the list do nothing on that
        // ranking.
        if (this.type == DEFAULT_TYPE) {
            return;
        }

        ProfileActivity.start(context, username);
    }
}
