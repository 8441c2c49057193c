/*
 * Shows a ranking in which the first three entries fill three fixed top slots and the rest fill a
 * RecyclerView. The type argument picks the endpoint, which count is shown, and whether taps open
 * a profile. onCreateView inflates the binding; onActivityCreated reads the type, wires up the
 * adapter and retry button, gathers the top-slot views and starts loadRank, whose callback hands
 * the list to bindData. The loading flag stops a second request from starting while one is
 * pending.
 */
package app.ui.rank6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockten.module.ui.adapter.RankAdapter;

import app.helper.AppHelper;
import app.ui.binding.ListScreenBinding;
import app.lock.client.ten.base.BaseFragment;
import app.net.callback7.ApiCallback;
import app.lock.client.ten.data.manager.ApiClient;
import app.lock.client.ten.data.manager.ImageLoader;
import app.lock.client.ten.ui.page.router.Router;
import app.lock.sdk.core.data.request.PageRequest;
import app.model.rank.RoomSummary;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<ListScreenBinding> {

    public static int defaultType = 2;
    public RankAdapter adapter;
    /**
     * The five view lists are parallel: indexes 0, 1 and 2 hold the views of the first, second and
     * third top slot.
     */
    public List<ImageView> avatarViews;
    public List<ImageView> flagViews;
    public boolean loading = false;
    public List<TextView> nameViews;
    public List<LinearLayout> rowLayouts;
    public List<TextView> scoreViews;
    /**
     * Read from the bundle_key_type argument. A value of 2 selects the first endpoint, shows
     * maxMembers and disables profile opening; any other value selects the second endpoint and
     * shows memberCount.
     */
    public int type;

    /**
     * The list must have at most three entries, since each index reads the matching slot views;
     * bindData never passes more.
     */
    public final void showItems(List<RoomSummary> list) {
        for (int i = 0; i < list.size(); i++) {
            final RoomSummary user = list.get(i);
            this.nameViews.get(i).setText(user.label);
            ImageLoader.load(this.context, user.subtitle, this.flagViews.get(i), 2131624026);
            ImageLoader.load(this.context, user.accid, this.avatarViews.get(i), R.mipmap.country_placeholder);
            TextView textView = this.scoreViews.get(i);
            StringBuilder sb = AppHelper.newBuilder("+");
            // For example, memberCount 12 with a type other than 2 gives +12.
            sb.append(this.type == 2 ? user.maxMembers : user.memberCount);
            textView.setText(sb.toString());
            // Both the row and the flag open the profile for the entry's roomName.
            this.rowLayouts.get(i).setOnClickListener(v -> RankFragment.this.openProfile(user.roomName));
            this.flagViews.get(i).setOnClickListener(v -> RankFragment.this.openProfile(user.roomName));
        }
    }

    public final void loadRank() {
        // The flag is set before posting, so calls made while a request is pending do nothing
        // until a callback resets it.
        if (!this.loading) {
            this.loading = true;
            ((ListScreenBinding) this.binding).progressBar.setVisibility(View.VISIBLE);
            // Always requests page 1 with 50 entries, tagged with this fragment.
            ApiClient.getInstance().post(this.type == 2 ? "/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==" : "/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=", this, new PageRequest(1, 50), new ApiCallback() {
                @Override
                public void onApiError(int i, int i2, String str, Object obj) {
                    // On failure the header is hidden and retry is shown, so the user can start a
                    // new request by hand.
                    RankFragment.this.loading = false;
                    ((ListScreenBinding) RankFragment.this.binding).toolbar.retry.setVisibility(View.VISIBLE);
                    ((ListScreenBinding) RankFragment.this.binding).header.setVisibility(View.GONE);
                    ((ListScreenBinding) RankFragment.this.binding).progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiSuccess(Object obj, String str) {
                    // An empty or null result still clears loading, hides the progress bar and
                    // shows the retry button.
                    RankFragment.bindData(RankFragment.this, (List) obj);
                    RankFragment.this.loading = false;
                }
            });
        }
    }

    public final void openProfile(String str) {
        // Taps do nothing when type is 2.
        if (this.type != 2) {
            Router.openUser(this.context, str);
        }
    }

    /**
     * For a null or empty list, hides the progress bar and shows the retry button.
     */
    public static void bindData(RankFragment vipClickThreeFragment, List list) {
        if (list != null && list.size() != 0) {
            // The first three entries fill the top section, the rest go to the list.
            if (list.size() > 3) {
                // For example, five entries put entries 0 to 2 in the top slots and entries 3 and
                // 4 in the adapter.
                vipClickThreeFragment.showItems(list.subList(0, 3));
                vipClickThreeFragment.adapter.setNewInstance(list.subList(3, list.size()));
            } else {
                // With one to three entries, the adapter keeps its current items, and any unfilled
                // top slots keep whatever they showed before.
                vipClickThreeFragment.showItems(list);
            }
            ((ListScreenBinding) vipClickThreeFragment.binding).header.setVisibility(View.VISIBLE);
            ((ListScreenBinding) vipClickThreeFragment.binding).progressBar.setVisibility(View.GONE);
            ((ListScreenBinding) vipClickThreeFragment.binding).toolbar.retry.setVisibility(View.GONE);
        } else {
            ((ListScreenBinding) vipClickThreeFragment.binding).progressBar.setVisibility(View.GONE);
            ((ListScreenBinding) vipClickThreeFragment.binding).toolbar.retry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The binding must exist before onActivityCreated runs, because that method reads its
        // views.
        this.binding = ListScreenBinding.inflate(layoutInflater, viewGroup, false);
        return ((ListScreenBinding) this.binding).rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A missing argument gives 0, which is handled like any other type that is not 2.
        this.type = getArguments().getInt("bundle_key_type");
        // The adapter starts with no data; bindData fills it later.
        this.adapter = new RankAdapter(null, this.type);
        ((ListScreenBinding) this.binding).list.setLayoutManager(new LinearLayoutManager(this.context));
        ((ListScreenBinding) this.binding).list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RankFragment.this.openProfile(((RoomSummary) baseQuickAdapter.getItem(i)).roomName);
        });
        ((ListScreenBinding) this.binding).toolbar.retry.setOnClickListener(view -> {
            // Retry clears the flag first, so it forces a new request even if one is still marked
            // as loading.
            RankFragment.this.loading = false;
            RankFragment.this.loadRank();
        });
        // The lists are filled before loadRank, because bindData reads them through showItems.
        this.nameViews = new ArrayList();
        this.flagViews = new ArrayList();
        this.scoreViews = new ArrayList();
        this.avatarViews = new ArrayList();
        this.rowLayouts = new ArrayList();
        this.nameViews.add(((ListScreenBinding) this.binding).content.nameOne);
        this.nameViews.add(((ListScreenBinding) this.binding).content.nameTwo);
        this.nameViews.add(((ListScreenBinding) this.binding).content.nameThree);
        this.flagViews.add(((ListScreenBinding) this.binding).content.flagOne);
        this.flagViews.add(((ListScreenBinding) this.binding).content.flagTwo);
        this.flagViews.add(((ListScreenBinding) this.binding).content.flagThree);
        this.scoreViews.add(((ListScreenBinding) this.binding).content.scoreOne);
        this.scoreViews.add(((ListScreenBinding) this.binding).content.scoreTwo);
        this.scoreViews.add(((ListScreenBinding) this.binding).content.scoreThree);
        this.avatarViews.add(((ListScreenBinding) this.binding).content.avatarOne);
        this.avatarViews.add(((ListScreenBinding) this.binding).content.avatarTwo);
        this.avatarViews.add(((ListScreenBinding) this.binding).content.avatarThree);
        this.rowLayouts.add(((ListScreenBinding) this.binding).content.rowOne);
        this.rowLayouts.add(((ListScreenBinding) this.binding).content.rowTwo);
        this.rowLayouts.add(((ListScreenBinding) this.binding).content.rowThree);
        // The first load starts as soon as the views and adapter are set up.
        loadRank();
    }
}
