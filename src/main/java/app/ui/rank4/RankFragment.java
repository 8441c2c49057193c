/*
 * Shows one ranking list. On creation it reads the rank type from its arguments, wires a
 * RecyclerView adapter and three fixed top rows, and posts PageRequest2(1, 50). The reply fills
 * the top rows through bindItems and gives the rest to the adapter; an empty or failed reply hides
 * the progress bar and shows the back button, which here triggers a new request. A loading flag
 * stops overlapping requests, and type 2 picks another endpoint, shows maxMembers instead of
 * memberCount, and disables opening rooms.
 */
package app.ui.rank4;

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
import com.dratalio.evnelia.zlockseven.module.ui.adapter.RankAdapter;

import app.model.rank.RoomSummary;
import app.lock.core.common.model.request.PageRequest2;
import app.ui.binding.ListScreenBinding;
import app.lock.lite.seven.base.BaseBindingFragment;
import app.lock.lite.seven.net.api.HttpClient;
import app.lock.lite.seven.net.callback.JsonCallback;
import app.lock.lite.seven.ui.page.nav.LinkOpener;
import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseBindingFragment<ListScreenBinding>{

    public static int DEFAULT_TYPE = 2;

    public int rankType;
    public RankAdapter rankAdapter;

    /**
     * Static so the reply callback can call it with the fragment. With 5 entries, entries 0 to 2
     * fill the top rows and 3 to 4 go to the adapter; with 2 entries only the first two rows
     * change, and neither the adapter nor the third row is touched.
     */
    public static void showList(RankFragment rankFragment, List<RoomSummary> data) {
        if (rankFragment == null) {
            throw null;
        }
        if (data != null && data.size() != 0) {
            // The first three entries fill the top views, the rest go to the list.
            if (data.size() > 3) {
                rankFragment.bindItems(data.subList(0, 3));
                rankFragment.rankAdapter.setNewInstance(data.subList(3, data.size()));
            } else {
                rankFragment.bindItems(data);
            }
            // The header is shown only when there is data to put in it.
            rankFragment.binding.header.setVisibility(View.VISIBLE);
            rankFragment.binding.progressBar.setVisibility(View.GONE);
            rankFragment.binding.toolbar.backButton.setVisibility(View.GONE);
        } else {
            // A null or empty list is treated like a failure: the back button reappears so the
            // user can request again.
            rankFragment.binding.progressBar.setVisibility(View.GONE);
            rankFragment.binding.toolbar.backButton.setVisibility(View.VISIBLE);
        }
    }

    public List<TextView> nameViews;
    public List<ImageView> flagViews;
    public List<TextView> scoreViews;
    public List<ImageView> avatarViews;
    public List<LinearLayout> rowLayouts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = ListScreenBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with arguments; a missing bundle_key_type reads as 0, which
        // selects the non-2 endpoint and behavior.
        rankType = getArguments().getInt("bundle_key_type");
        // The adapter starts with no items and is filled only by showList.
        rankAdapter = new RankAdapter(null,rankType);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(rankAdapter);
        // Adapter rows hold entries from the fourth onward; a click opens that entry's roomName
        // unless rankType is 2.
        rankAdapter.setOnItemClickListener((adapter, view, position) -> openUrl(rankAdapter.getItem(position).roomName));

        binding.toolbar.backButton.setOnClickListener(v -> {
            // Clears the flag first so the new request is not ignored if a previous one left it
            // set.
            loading = false;
            requestRank();
        });

        // Index i of every list must refer to the same top row, so the adds below keep the order
        // 1, 2, 3 in each list.
        nameViews = new ArrayList<>();
        flagViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        avatarViews = new ArrayList<>();
        rowLayouts = new ArrayList<>();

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

        rowLayouts.add(binding.content.row1);
        rowLayouts.add(binding.content.row2);
        rowLayouts.add(binding.content.row3);

        requestRank();
    }

    public final void bindItems(List<RoomSummary> subList) {
        // showList passes at most three entries, matching the three-item view lists; a longer list
        // would index past them.
        for (int i = 0; i < subList.size(); i ++) {
            final RoomSummary data = subList.get(i);
            nameViews.get(i).setText(data.label);
            Helpers.T(context,data.subtitle,flagViews.get(i),2131624026);
            Helpers.T(context,data.accid,avatarViews.get(i),R.mipmap.country_placeholder);
            // Type 2 shows maxMembers and all other types memberCount, each prefixed with "+", so
            // 12 becomes "+12".
            scoreViews.get(i).setText(rankType == 2 ? AppHelper.newBuilder("+").append(data.maxMembers).toString() : AppHelper.newBuilder("+").append(data.memberCount).toString());
            // Both the row and its flag view open the same room, subject to the type-2 check in
            // openUrl.
            rowLayouts.get(i).setOnClickListener(view -> openUrl(data.roomName));
            flagViews.get(i).setOnClickListener(view ->  openUrl(data.roomName));
        }
    }

    // Entries of type 2 do not open anything.
    public final void openUrl(String anyRoom) {
        if (rankType == 2) {
            return;
        }
        LinkOpener.open(context, anyRoom);
    }

    public boolean loading = false;

    public final void requestRank() {
        // Blocks a second request while one is pending; the flag is cleared in both reply paths
        // and by the back button.
        if (loading) {
            return;
        }
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // Type 2 and every other type post to different endpoints, with this fragment passed as
        // the tag.
        HttpClient.getInstance().post(rankType == 2 ? "/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==" : "/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=",this, new PageRequest2(1, 50),
                new JsonCallback<List<RoomSummary>>() {

                    @Override
                    public void onFailure(int httpCode, int code, String msg, List<RoomSummary> data) {
                        // Failure also hides the header, so top rows left from an earlier load
                        // stay hidden.
                        loading = false;
                        binding.toolbar.backButton.setVisibility(View.VISIBLE);
                        binding.header.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDataSuccess(List<RoomSummary> data, String msg) {
                        // Unlike the failure path, an empty success leaves the header's visibility
                        // as it was.
                        showList(RankFragment.this, data);
                        loading = false;
                    }
                });
    }

}
