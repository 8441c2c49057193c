/*
 * Shows a ranking of rooms: loadRank posts one request whose path depends on type, showRankList
 * puts the first three entries into fixed top views and the rest into RankAdapter, and the retry
 * view starts the request again. The loading flag blocks a second request while one is pending and
 * is cleared on both success and error. type, read from the arguments, also picks which count the
 * score shows and whether taps open a profile.
 */
package app.rank.view2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockthree.module.ui.adapter.RankAdapter;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.ui.binding.ListScreenBinding;
import app.base.BindingFragment;
import app.rank.nav.RankNavigator;
import app.image2.ImageLoader;
import app.model.request.PageRequest2;
import app.chat.model.HttpClient;
import app.chat.callback.NetCallback;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BindingFragment<ListScreenBinding> {

    public static int defaultType = 2;
    public RankAdapter adapter;
    /**
     * The five view lists are parallel, with indexes 0 to 2 for the first, second and third
     * places.
     */
    public List<ImageView> avatarViews;
    public List<ImageView> countryViews;
    public List<LinearLayout> itemViews;
    /**
     * True from the start of loadRank until either of its callbacks runs.
     */
    public boolean loading = false;
    public List<TextView> nameViews;
    public List<TextView> scoreViews;
    /**
     * Value 2 selects the first endpoint, maxMembers scores and disabled profile taps; any other
     * value selects the alternatives.
     */
    public int type;

    /**
     * A null or empty list hides the progress bar and shows retry.
     */
    public static void showRankList(RankFragment rankFragment, List<RoomSummary> innerList) {
        if (innerList != null && innerList.size() != 0) {
            // the first three entries fill the top views, the rest go to the list
            if (innerList.size() > 3) {
                // With 10 entries, indexes 0 to 2 go to the top views and 3 to 9, seven rows, go
                // to the adapter.
                rankFragment.fillRankItems(innerList.subList(0, 3));
                rankFragment.adapter.setNewInstance(innerList.subList(3, innerList.size()));
            } else {
                // With three or fewer entries the adapter is not updated and keeps whatever it
                // held before.
                rankFragment.fillRankItems(innerList);
            }
            ((ListScreenBinding) rankFragment.binding).header.setVisibility(View.VISIBLE);
            ((ListScreenBinding) rankFragment.binding).progressBar.setVisibility(View.GONE);
            ((ListScreenBinding) rankFragment.binding).toolbar.retryView.setVisibility(View.GONE);
        } else {
            ((ListScreenBinding) rankFragment.binding).progressBar.setVisibility(View.GONE);
            ((ListScreenBinding) rankFragment.binding).toolbar.retryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // binding must be set here, since every other method reads it.
        this.binding = ListScreenBinding.inflate(layoutInflater, viewGroup, false);
        return ((ListScreenBinding) this.binding).root;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // Arguments must be present; a missing key reads as 0, which takes the non-2 path.
        type = arguments.getInt("bundle_key_type");
        this.adapter = new RankAdapter((List) null, this.type);
        ((ListScreenBinding) this.binding).list.setLayoutManager(new LinearLayoutManager(this.context));
        ((ListScreenBinding) this.binding).list.setAdapter(this.adapter);
        // Adapter rows hold only the entries after the top three, so position i is entry i + 3 of
        // the response.
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> openProfile(((RoomSummary) this.adapter.getItem(i)).roomName));
        ((ListScreenBinding) this.binding).toolbar.retryView.setOnClickListener(view -> {
            // Clearing the flag first lets retry start a request even if one is still pending.
            loading = false;
            loadRank();
        });
        // The lists are filled before loadRank is called, so fillRankItems can index all three
        // slots.
        this.nameViews = new ArrayList<>();
        this.avatarViews = new ArrayList<>();
        this.scoreViews = new ArrayList<>();
        this.countryViews = new ArrayList<>();
        this.itemViews = new ArrayList<>();
        List<TextView> arrayList = this.nameViews;
        arrayList.add(((ListScreenBinding) this.binding).content.nameFirst);
        this.nameViews.add(((ListScreenBinding) this.binding).content.nameSecond);
        this.nameViews.add(((ListScreenBinding) this.binding).content.nameThird);
        this.avatarViews.add(((ListScreenBinding) this.binding).content.avatarFirst);
        this.avatarViews.add(((ListScreenBinding) this.binding).content.avatarSecond);
        this.avatarViews.add(((ListScreenBinding) this.binding).content.avatarThird);
        this.scoreViews.add(((ListScreenBinding) this.binding).content.scoreFirst);
        this.scoreViews.add(((ListScreenBinding) this.binding).content.scoreSecond);
        this.scoreViews.add(((ListScreenBinding) this.binding).content.scoreThird);
        this.countryViews.add(((ListScreenBinding) this.binding).content.countryFirst);
        this.countryViews.add(((ListScreenBinding) this.binding).content.countrySecond);
        this.countryViews.add(((ListScreenBinding) this.binding).content.countryThird);
        this.itemViews.add(((ListScreenBinding) this.binding).content.itemFirst);
        this.itemViews.add(((ListScreenBinding) this.binding).content.itemSecond);
        this.itemViews.add(((ListScreenBinding) this.binding).content.itemThird);
        loadRank();
    }

    public final void fillRankItems(List<RoomSummary> list) {
        // The list must hold at most three entries, as only three slots exist; slots beyond its
        // size keep their earlier text, images and listeners.
        for (int i = 0; i < list.size(); i++) {
            final RoomSummary roomProfile = list.get(i);
            this.nameViews.get(i).setText(roomProfile.label);
            // Images load from the subtitle and accid fields, with the given placeholder
            // resources.
            ImageLoader.load(this.context, roomProfile.subtitle, this.avatarViews.get(i), R.mipmap.ic_default_avatar_3);
            ImageLoader.load(this.context, roomProfile.accid, this.countryViews.get(i), R.mipmap.country_placeholder);
            // The score is "+" followed by a count: maxMembers for type 2, memberCount otherwise,
            // e.g. maxMembers 120 gives "+120".
            this.scoreViews.get(i).setText(this.type == 2 ? AppHelper.newBuilder("+").append(roomProfile.maxMembers).toString() : AppHelper.newBuilder("+").append(roomProfile.memberCount).toString());
            // Both the row and the avatar open the entry's roomName through openProfile, which
            // applies the type check.
            this.itemViews.get(i).setOnClickListener(view -> openProfile(roomProfile.roomName));
            this.avatarViews.get(i).setOnClickListener(view -> openProfile(roomProfile.roomName));
        }
    }

    public final void loadRank() {
        // A call while a request is pending is ignored; both callbacks clear the flag.
        if (!this.loading) {
            this.loading = true;
            ((ListScreenBinding) this.binding).progressBar.setVisibility(View.VISIBLE);
            HttpClient httpClient = HttpClient.getInstance();
            PageRequest2 request = new PageRequest2(1, 50);
            NetCallback<List<RoomSummary>> callback = new NetCallback<List<RoomSummary>>() {

                @Override
                public void onApiSuccess(List<RoomSummary> list, String str) {
                    // showRankList runs before the flag is cleared.
                    RankFragment.showRankList(RankFragment.this, list);
                    RankFragment.this.loading = false;
                }

                @Override
                public void onApiError(int code, int i2, String str, List<RoomSummary> data) {
                    // On error the header is also hidden, unlike the empty-list case, which leaves
                    // it unchanged.
                    RankFragment.this.loading = false;
                    ((ListScreenBinding) RankFragment.this.binding).toolbar.retryView.setVisibility(View.VISIBLE);
                    ((ListScreenBinding) RankFragment.this.binding).header.setVisibility(View.GONE);
                    ((ListScreenBinding) RankFragment.this.binding).progressBar.setVisibility(View.GONE);
                }
            };
            if (this.type == 2) {
                // The fragment itself is passed as the request tag.
                httpClient.post("/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==", this, request, callback);
            } else {
                httpClient.post("/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=", this, request, callback);
            }
        }
    }

    public final void openProfile(String str) {
        // Taps do nothing when type is 2.
        if (this.type != 2) {
            RankNavigator.open(this.context, str);
        }
    }

}
