/*
 * Shows a ranking list of rooms, putting the first three entries in a header and the rest in a
 * RecyclerView. onActivityCreated reads the rank type, wires the list and retry button, collects
 * the header views into parallel lists, then calls loadRanks; the response goes through showRanks
 * to bindItems and the adapter. The loading flag blocks repeated loads until a response arrives,
 * though retry clears it. Type 2 switches the endpoint and score field and disables navigation to
 * users.
 */
package app.ui.rank5;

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
import com.dratalio.evnelia.zlocksix.module.ui.adapter.RankAdapter;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.chat.client.six.net.api.HttpClient;
import app.net2.JsonCallback;
import app.ui.binding.ListScreenBinding;
import app.chat.core.base.model.request.PageRequest2;
import app.chat.client.six.base.BaseFragment;
import app.chat.client.six.ui.page.router.Navigator;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<ListScreenBinding> {

    public static int DEFAULT_TYPE = 2;

    /**
     * Set when a request starts and cleared in both response paths and by the retry button.
     */
    public boolean loading = false;
    public RankAdapter adapter;
    /**
     * Type 2 picks the first endpoint, scores by maxMembers and makes openUser do nothing; other
     * values use the second endpoint and memberCount.
     */
    public int rankType;
    public List<TextView> nameViews;
    public List<ImageView> avatarViews;
    public List<TextView> scoreViews;
    public List<ImageView> flagViews;
    public List<LinearLayout> rowLayouts;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return (binding = ListScreenBinding.inflate(inflater, parent, false)).root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // getArguments must be non-null; a missing key gives 0, a non-2 type.
        final int rankType = args.getInt("bundle_key_type");
        this.rankType = rankType;
        adapter = new RankAdapter(null, rankType);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Positions here are in the adapter, which holds only entries after the first three,
            // so position 0 is the fourth ranked room.
            final RoomSummary m = adapter.getItem(position);
            openUser(m.roomName);
        });
        binding.toolbar.retryView.setOnClickListener(view -> {
            // Cleared first so loadRanks is not skipped if a request is still marked as running.
            loading = false;
            loadRanks();
        });
        nameViews = new ArrayList<>();
        avatarViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        flagViews = new ArrayList<>();
        rowLayouts = new ArrayList<>();

        // Index i in each list belongs to header slot i, so bindItems can address all five views
        // of one entry by the same index.
        nameViews.add(binding.content.nameView1);
        nameViews.add(binding.content.nameView2);
        nameViews.add(binding.content.nameView3);
        avatarViews.add(binding.content.avatarView1);
        avatarViews.add(binding.content.avatarView2);
        avatarViews.add(binding.content.avatarView3);
        scoreViews.add(binding.content.scoreView1);
        scoreViews.add(binding.content.scoreView2);
        scoreViews.add(binding.content.scoreView3);
        flagViews.add(binding.content.flagView1);
        flagViews.add(binding.content.flagView2);
        flagViews.add(binding.content.flagView3);
        rowLayouts.add(binding.content.rowLayout1);
        rowLayouts.add(binding.content.rowLayout2);
        rowLayouts.add(binding.content.rowLayout3);

        loadRanks();
    }


    /**
     * Empty or null data hides the progress bar, shows retry and returns early; the header stays
     * hidden.
     */
    public static void showRanks(final RankFragment fragment, final List<RoomSummary> models) {
        if (models == null || models.size() == 0) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.toolbar.retryView.setVisibility(View.VISIBLE);
            return;
        }
        // With 50 rooms, rooms 0 to 2 fill the header and the adapter receives the remaining 47;
        // with three or fewer the adapter is not touched and keeps whatever it showed before.
        if (models.size() > 3) {
            fragment.bindItems(models.subList(0, 3));

            fragment.adapter.setNewInstance(models.subList(3, models.size()));
        }
        else {
            fragment.bindItems(models);
        }
        fragment.binding.header.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.toolbar.retryView.setVisibility(View.GONE);
    }

    /**
     * Expects at most three rooms, since each list holds three views; with two rooms the third
     * slot keeps its earlier content.
     */
    public final void bindItems(final List<RoomSummary> rooms) {
        for (int i = 0; i < rooms.size(); ++i) {
            final RoomSummary r = rooms.get(i);
            nameViews.get(i).setText(r.label);
            Helpers.U(context,
                                r.subtitle, avatarViews.get(i), 2131624026);
            Helpers.U(context,
                                r.accid, flagViews.get(i), R.mipmap.country_placeholder);
            // For type 2 a room with maxMembers 12 shows "+12"; otherwise memberCount is shown the
            // same way.
            scoreViews.get(i).setText(rankType == 2 ? AppHelper.newBuilder("+").append(r.maxMembers).toString() : AppHelper.newBuilder("+").append(r.memberCount).toString());
            rowLayouts.get(i).setOnClickListener(view -> openUser(r.roomName));
            avatarViews.get(i).setOnClickListener(v -> openUser(r.roomName));
        }
    }

    public final void loadRanks() {
        // A call while a request is marked running returns without doing anything, so repeated
        // triggers do not stack requests.
        if (loading) {
            return;
        }
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        HttpClient.getInstance().post(rankType == 2
                ? "/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ=="
                : "/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=", this,
                        new PageRequest2(1, 50),
                new JsonCallback<List<RoomSummary>>() {
                    @Override
                    public void onFailed(int code, int apiCode, String apiMessage, List<RoomSummary> data) {
                        loading = false;
                        binding.toolbar.retryView.setVisibility(View.VISIBLE);
                        binding.header.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDataReceived(List<RoomSummary> data, String additional) {
                        // loading is cleared only after showRanks, and empty data leaves the retry
                        // button visible.
                        showRanks(RankFragment.this, data);
                        loading = false;
                    }
                });
    }

    public final void openUser(final String username) {
        // Type 2 rankings ignore both row and avatar taps.
        if (rankType == 2) {
            return;
        }
        Navigator.openUserPage(context, username);
    }
}
