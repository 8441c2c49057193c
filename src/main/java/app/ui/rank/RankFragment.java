/*
 * Shows a ranking whose kind comes from the bundle_key_type argument, where type 2 uses one
 * endpoint and score field and every other value uses another. loadRank posts a page request, and
 * showRankList puts the first three entries into fixed header rows and the rest into RankAdapter.
 * The loading flag blocks overlapping requests. A failure hides the header and shows reload, whose
 * click clears the flag and loads again.
 */
package app.ui.rank;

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
import com.dratalio.evnelia.zlockeight.module.ui.adapter.RankAdapter;

import app.model.rank.RoomSummary;
import app.client.core.lib.model.request.PageRequest2;
import app.ui.binding.ListScreenBinding;
import app.client.feature.eight.base.BaseFragment;
import app.client.feature.eight.module.ui.nav.LinkOpener;
import app.net.api.HttpClient;
import app.net.callback2.ResponseCallback;
import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<ListScreenBinding> {

    public static int DEFAULT_TYPE = 2;

    /**
     * 2 selects maxMembers as the score, picks its own endpoint and disables profile clicks; any
     * other value uses memberCount.
     */
    public int type;

    public RankAdapter adapter;

    /**
     * True from the start of loadRank until its callback runs; while it is set, further loadRank
     * calls return at once.
     */
    public boolean loading = false;

    /**
     * Parallel lists for the three header rows: index i in each list belongs to header entry i, so
     * bindItems fills entry i across all five.
     */
    public List<TextView> nameViews;
    public List<ImageView> avatarViews;
    public List<TextView> scoreViews;
    public List<ImageView> flagViews;
    public List<LinearLayout> rowLayouts;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getInt returns 0 when the key is absent, which acts as a non-2 type.
        type = getArguments().getInt("bundle_key_type");

        // Starts empty; showRankList later gives it the entries from index 3 on.
        adapter = new RankAdapter(null, type);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RoomSummary item = this.adapter.getItem(position);
            openProfile(item.roomName);
        });

        binding.toolbar.reload.setOnClickListener(v -> {
            // Clearing the flag lets reload start a new request even while one is still pending.
            loading = false;
            loadRank();
        });

        nameViews = new ArrayList<>();
        avatarViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        flagViews = new ArrayList<>();
        rowLayouts = new ArrayList<>();

        nameViews.add(binding.content.tvName1);
        nameViews.add(binding.content.tvName2);
        nameViews.add(binding.content.tvName3);
        avatarViews.add(binding.content.ivAvatar1);
        avatarViews.add(binding.content.ivAvatar2);
        avatarViews.add(binding.content.ivAvatar3);
        scoreViews.add(binding.content.tvScore1);
        scoreViews.add(binding.content.tvScore2);
        scoreViews.add(binding.content.tvScore3);
        flagViews.add(binding.content.ivFlag1);
        flagViews.add(binding.content.ivFlag2);
        flagViews.add(binding.content.ivFlag3);
        rowLayouts.add(binding.content.llRow1);
        rowLayouts.add(binding.content.llRow2);
        rowLayouts.add(binding.content.llRow3);

        loadRank();
    }

    public final void bindItems(List<RoomSummary> items) {
        // Indexes the three-element header lists by position, so items may hold at most three
        // entries; showRankList passes at most that many.
        for (int i = 0; i < items.size(); i++) {
            RoomSummary it = items.get(i);
            nameViews.get(i).setText(it.label);
            Helpers.P(context, it.subtitle, avatarViews.get(i), 2131624026);
            Helpers.P(context, it.accid, flagViews.get(i), R.mipmap.country_placeholder);
            // With type 2 and maxMembers 120 the score reads +120; other types show memberCount
            // the same way.
            scoreViews.get(i).setText(AppHelper.newBuilder("+").append(type == 2 ? it.maxMembers : it.memberCount).toString());
            rowLayouts.get(i).setOnClickListener(v -> openProfile(it.roomName));
            avatarViews.get(i).setOnClickListener(v -> openProfile(it.roomName));
        }
    }

    public final void loadRank() {
        if (loading) return;
        // Set before the request, so a second call during the round trip does nothing.
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        HttpClient.getInstance().postJson(
                type == 2 ? "/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==" : "/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=",
                RankFragment.this,
                new PageRequest2(1, 50),
                new ResponseCallback<List<RoomSummary>>() {
                    @Override
                    public void onData(List<RoomSummary> data, String msg) {
                        showRankList(RankFragment.this, data);
                        loading = false;
                    }

                    @Override
                    public void onFailure(int errorCode, int status, String msg, List<RoomSummary> data) {
                        // The header stays hidden, including any top three shown earlier, until a
                        // later load succeeds.
                        loading = false;
                        binding.toolbar.reload.setVisibility(View.VISIBLE);
                        binding.header.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Null or empty data hides the progress bar, shows the reload button and returns early.
     * With 10 items, 0 to 2 fill the header and 3 to 9 go to the adapter.
     */
    public static void showRankList(RankFragment fragment, List<RoomSummary> data) {
        if (data == null || data.size() == 0) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.toolbar.reload.setVisibility(View.VISIBLE);
            return;
        }

        if (data.size() > 3) {
            fragment.bindItems(data.subList(0, 3));
            fragment.adapter.setNewInstance(data.subList(3, data.size()));
        } else {
            fragment.bindItems(data);
        }

        fragment.binding.header.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.toolbar.reload.setVisibility(View.GONE);
    }

    public final void openProfile(String uid) {
        // Type 2 entries are not opened; every other type passes the roomName given as uid to
        // LinkOpener.
        if (type == 2) {
            return;
        }
        LinkOpener.open(context, uid);
    }
}
