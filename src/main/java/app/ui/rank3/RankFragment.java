/*
 * Ranking screen that posts PageRequest2(1, 50) to one of two endpoints chosen by the type
 * argument. It shows the first three results in fixed header slots and the rest in a RankAdapter
 * list. The loading flag keeps loadData from starting a second request until the current one
 * finishes or the retry button clears it. Type 2 shows maxMembers as the score and ignores taps,
 * while other types show memberCount and open the tapped room through WalletHelper.
 */
package app.ui.rank3;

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
import com.dratalio.evnelia.zlocknine.module.ui.adapter.RankAdapter;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.model.request.PageRequest2;
import app.net.callback5.ResultCallback;
import app.net.manager2.HttpClient;
import app.ui.base.BaseFragment;
import app.ui.binding.ListScreenBinding;
import app.ui.wallet.WalletHelper;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<ListScreenBinding> {

    public static int defaultType = 2;

    public int type;
    public RankAdapter adapter;
    public boolean loading = false;

    /**
     * Parallel lists filled in slot order 1, 2, 3, so index i of each belongs to the same header
     * entry; bindItems therefore needs at most three items.
     */
    public List<TextView> nameViews;
    public List<ImageView> flagViews;
    public List<TextView> scoreViews;
    public List<ImageView> avatarViews;
    public List<LinearLayout> rootLayouts;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getInt returns 0 when the key is absent, which selects the non-type-2 endpoint; null
        // arguments would throw here.
        type = getArguments().getInt("bundle_key_type");
        // Starts with no data; setNewInstance in updateRankList supplies the list later.
        adapter = new RankAdapter(null, type);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> openLink(((RoomSummary) adapter.getItem(position)).roomName));

        binding.toolbar.retryButton.setOnClickListener((v) -> {
            loading = false;
            loadData();
        });

        nameViews = new ArrayList<>();
        flagViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        avatarViews = new ArrayList<>();
        rootLayouts = new ArrayList<>();
        nameViews.add(binding.content.name1);
        nameViews.add(binding.content.name2);
        nameViews.add(binding.content.name3);
        flagViews.add(binding.content.flag1);
        flagViews.add(binding.content.flag2);
        flagViews.add(binding.content.flag3);
        scoreViews.add(binding.content.score1);
        scoreViews.add(binding.content.score2);
        scoreViews.add(binding.content.score3);
        avatarViews.add(binding.content.avatar1);
        avatarViews.add(binding.content.avatar2);
        avatarViews.add(binding.content.avatar3);
        rootLayouts.add(binding.content.layout1);
        rootLayouts.add(binding.content.layout2);
        rootLayouts.add(binding.content.layout3);

        loadData();
    }

    public final void bindItems(List<RoomSummary> top) {
        for (int i = 0; i < top.size(); ++i) {
            // Final so the click lambdas below capture this entry's room.
            final RoomSummary room = top.get(i);
            nameViews.get(i).setText(room.label);
            Helpers.S(context, room.subtitle, flagViews.get(i), R.mipmap.ic_launcher);
            Helpers.S(context, room.accid, avatarViews.get(i), R.mipmap.country_placeholder);
            // For example, memberCount 12 on a type other than 2 shows +12.
            scoreViews.get(i).setText(type == 2 ? AppHelper.newBuilder("+").append(room.maxMembers).toString() : AppHelper.newBuilder("+").append(room.memberCount).toString());
            rootLayouts.get(i).setOnClickListener((v) -> openLink(room.roomName));
            flagViews.get(i).setOnClickListener((v) -> openLink(room.roomName));
        }
    }

    public final void loadData() {
        if (loading)
            return;
        loading = true;

        binding.progressBar.setVisibility(View.VISIBLE);
        // The fragment itself is passed as the request tag.
        HttpClient.getInstance().post(type == 2 ?
                        "/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==" : "/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=",
                RankFragment.this, new PageRequest2(1, 50), new ResultCallback<List<RoomSummary>>() {
                    @Override
                    public void onFailure(int httpCode, int code, String error, List<RoomSummary> s) {
                        // Clearing the flag lets the retry button or a later call start a new
                        // request.
                        loading = false;

                        binding.toolbar.retryButton.setVisibility(View.VISIBLE);
                        binding.header.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onData(List<RoomSummary> roomSummaries, String data) {
                        // An empty result still arrives here, and updateRankList then shows the
                        // retry button.
                        updateRankList(RankFragment.this, roomSummaries);
                        loading = false;
                    }
                });
    }

    /**
     * Null or empty results hide the progress bar, show the retry button and return early.
     */
    public static void updateRankList(RankFragment adapter, List<RoomSummary> items) {
        if (items == null || items.size() == 0) {
            adapter.binding.progressBar.setVisibility(View.GONE);
            adapter.binding.toolbar.retryButton.setVisibility(View.VISIBLE);
            return;
        }
        // The first three entries fill the top views, the rest go to the list.
        if (items.size() > 3) {
            // With ten items, indices 0 to 2 fill the header and the other seven go to the
            // adapter; both are subList views backed by items.
            adapter.bindItems(items.subList(0, 3));
            adapter.adapter.setNewInstance(items.subList(3, items.size()));
        } else {
            // With one or two items only those slots are rewritten; the remaining header slots and
            // the adapter keep whatever they showed before.
            adapter.bindItems(items);
        }

        // The header shows and retry hides only when at least one item arrived.
        adapter.binding.header.setVisibility(View.VISIBLE);
        adapter.binding.progressBar.setVisibility(View.GONE);
        adapter.binding.toolbar.retryButton.setVisibility(View.GONE);
    }

    public final void openLink(String roomName) {
        // Type 2 entries open nothing, whether tapped in the header or in the list.
        if (type == 2)
            return;

        WalletHelper.open(context, roomName);
    }

}
