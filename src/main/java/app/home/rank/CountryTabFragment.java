/*
 * Drives a ranking screen made of a drawer with a country list beside a pager holding a hot list
 * and an attention list. Countries come from loadCountries, then a VIP check through
 * CountryListCallback reaches showCountries, which inserts an ALL entry and picks the starting
 * selection. Each selection is written to countryAdapter.selectedCode and selectedCountry and then
 * handed by applyCountryFilter to the HotListFragment at index 0 of fragments, which reloads. The
 * sidebar and the toolbar retry layout are set as opposites after each load or VIP result, and a
 * VipRechargeEvent repeats the VIP check to re-apply the selection rules.
 */
package app.home.rank;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;
import com.dratalio.evnelia.module.ui.adapter.CountryAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.base.BaseListFragment;
import app.event.VipRechargeEvent;
import app.model.rank.ChannelConfig;
import app.model.rank.StatusInfo;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.net.service.VipManager;
import app.ui.binding.DrawerScreenBinding;
import app.ui.widget.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryTabFragment extends BaseListFragment<DrawerScreenBinding> {
    /**
     * Child pages in pager order; applyCountryFilter relies on index 0 being the HotListFragment
     * added in initView.
     */
    public List<Fragment> fragments;
    /**
     * Code of the current country filter, copied from countryAdapter.selectedCode each time that
     * changes.
     */
    public String selectedCountry;
    public CountryAdapter countryAdapter;

    /**
     * Opens or closes the drawer panel binding.tabs with animation, depending on whether it is
     * open now; the avatar click calls it.
     */
    public void toggleDrawer() {
        if (binding.drawer.isDrawerOpen(binding.tabs)) {
            binding.drawer.closeDrawer(binding.tabs, true);
        } else {
            binding.drawer.openDrawer(binding.tabs, true);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        this.binding = DrawerScreenBinding.inflate(inflater, container, false);
        return this.binding.rootView;
    }
    /**
     * Runs on the main thread after a VIP recharge event and repeats the VIP check so the
     * selection follows the new status. It changes no selection while no countries are loaded, and
     * unlike showCountries it adds no second ALL entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVipRecharge(VipRechargeEvent event) {
        VipManager.getInstance().requestVip(CountryTabFragment.this,
                new VipManager.VipCallback() {
                    @Override
                    public void onSuccess(StatusInfo status) {
                        binding.sidebar.setVisibility(View.VISIBLE);
                        binding.toolbar.contentLayout.setVisibility(View.GONE);
                        boolean showAll = status.enabled;
                        if (countryAdapter != null && countryAdapter.getData().size() != 0) {
                            // Without the unlock, the entry matching the user's country becomes
                            // selected; if none matches, selectedCode keeps its previous value and
                            // that value is applied again.
                            if (!showAll) {
                                for (ChannelConfig country : countryAdapter.getData()) {
                                    if (country.description.equals(UserSession.getInstance().getUser().country)) {
                                        countryAdapter.selectedCode = country.description;
                                        countryAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                                selectedCountry = countryAdapter.selectedCode;
                                applyCountryFilter(selectedCountry);
                            } else {
                                // With the unlock the selection is set to the empty description
                                // that the ALL entry carries.
                                countryAdapter.selectedCode = "";
                                countryAdapter.notifyDataSetChanged();
                                selectedCountry = countryAdapter.selectedCode;
                                applyCountryFilter(selectedCountry);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed check hides the country list and offers the toolbar retry
                        // layout.
                        binding.sidebar.setVisibility(View.GONE);
                        binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void registerEventBus() {
		// Registration is what lets getVipRecharge receive VipRechargeEvent posts.
		EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        fragments = new ArrayList<>();
        fragments.add(new HotListFragment());
        fragments.add(new AttentionFragment());
        // The pages are handed over with the child fragment manager, so they are nested inside
        // this fragment.
        binding.pager.setAdapter(
                new FragmentTabAdapter(this.getChildFragmentManager(), fragments, null));
        binding.pager.addOnPageChangeListener(new CountryPageChangeListener(this));


        // An offscreen limit of 2 keeps both pages alive while the other is shown, so the hot list
        // keeps its binding for applyCountryFilter.
        binding.pager.setOffscreenPageLimit(2);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; showCountries fills it after the VIP check.
        countryAdapter = new CountryAdapter(null);
        binding.list.setAdapter(countryAdapter);
        ActionBarDrawerToggle toggle = new CountryDrawerToggle(this, getActivity(), binding.drawer, null, 0, 0);

        // Lock mode 1 is DrawerLayout's locked-closed mode, so swipes do not open the drawer and
        // only toggleDrawer, from the avatar, does.
        binding.drawer.setDrawerLockMode(1);
        binding.drawer.addDrawerListener(toggle);
        // Consumes clicks so they do not reach the views behind the drawer panel.
        binding.tabs.setOnClickListener(view -> { });
        // Aligns the toggle with the drawer's current open or closed state once the listener is
        // attached.
        toggle.syncState();
        binding.avatar.setOnClickListener(view -> toggleDrawer());
        countryAdapter.setOnItemClickListener(new CountryItemClickListener(this));
        // Subtitle and title act as two tab headers, mapped to selectTab positions 1 and 3.
        binding.subtitle.setOnClickListener(view -> selectTab(1));
        binding.title.setOnClickListener(view -> selectTab(3));
        // Countries are fetched once on setup; tapping the toolbar retry layout fetches them
        // again.
        loadCountries();
        binding.toolbar.contentLayout.setOnClickListener(view -> loadCountries());
    }
    public final int[] tabPositions = {1, 3};
    /**
     * Maps a header position to a pager page and restyles the headers: 1 shows page 0 with the
     * avatar visible and the subtitle at 23 white, 3 shows page 2 with the title at 23 white and
     * the avatar hidden. The other header drops to 20 in translucent white. Position 2 changes
     * page and avatar but leaves header styles unchanged.
     */
    public final void selectTab(int position) {
        if (position == 1) {
            binding.pager.setCurrentItem(0);
            binding.avatar.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            binding.avatar.setVisibility(View.INVISIBLE);
            binding.pager.setCurrentItem(1);
        } else if (position == 3) {
            binding.avatar.setVisibility(View.INVISIBLE);
            binding.pager.setCurrentItem(2);
        }

        if (position == 1) {
            binding.subtitle.setTextSize(23.0F);
            binding.title.setTextSize(20.0F);
            binding.subtitle.setTextColor(Color.WHITE);
            binding.title.setTextColor(Color.parseColor("#80ffffff"));
        } else if (position == 3) {
            binding.subtitle.setTextSize(20.0F);
            binding.title.setTextSize(23.0F);
            binding.subtitle.setTextColor(Color.parseColor("#80ffffff"));
            binding.title.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Resuming with an empty country list, for example after a failed load, retries the fetch.
        if (countryAdapter != null && countryAdapter.getData().size() == 0) {
            loadCountries();
        }
    }

    /**
     * Fetches the country list with an empty request body; the loading indicator shown here is
     * hidden in both the success and error callbacks.
     */
    public final void loadCountries() {
        showLoading();
        HttpClient.getInstance().postJson("/kt3FUiWxmnQyG4Mwu1U3SA==/s5Lx09Wjoqp4b4SelcD_MEiyxmnr1e-OUwbbAIpqjKY=", this,
                new Object(), new ApiCallback<List<ChannelConfig>>() {
                    @Override
                    public void onBizSuccess(List<ChannelConfig> data, String msg) {
                        hideLoading();
                        // Filling the list waits for the VIP check started in onCountriesLoaded,
                        // but the sidebar is revealed right away here.
                        onCountriesLoaded(CountryTabFragment.this, data);
                        binding.sidebar.setVisibility(View.VISIBLE);
                        binding.toolbar.contentLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBizError(int code, int subCode, String msg, List<ChannelConfig> data) {
                        hideLoading();
                        binding.sidebar.setVisibility(View.GONE);
                        binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    // Users without the unlock may only pick their own country; other choices open the VIP shop.
    public static void onCountryClicked(CountryTabFragment fragment, boolean showAll, int position) {
        // With showAll set, any row, including the ALL entry with its empty description, becomes
        // the filter.
        if (showAll) {
            fragment.countryAdapter.selectedCode = fragment.countryAdapter.getItem(position).description;
            fragment.countryAdapter.notifyDataSetChanged();
            fragment.selectedCountry = fragment.countryAdapter.selectedCode;
            fragment.applyCountryFilter(fragment.selectedCountry);
            return;
        }

        // Without it, only the row whose description equals the user's country is applied; any
        // other row opens VipGoodsListActivity and leaves the current selection as it was.
        if (UserSession.getInstance().getUser().country.equals(fragment.countryAdapter.getItem(position).description)) {
            fragment.countryAdapter.selectedCode = fragment.countryAdapter.getItem(position).description;
            fragment.countryAdapter.notifyDataSetChanged();
            fragment.selectedCountry = fragment.countryAdapter.selectedCode;
            fragment.applyCountryFilter(fragment.selectedCountry);
        } else {
            VipGoodsListActivity.start(fragment.getContext());
        }
    }

    /**
     * Builds the ALL entry with version 0, name ALL and an empty description, then defers showing
     * the list until VipManager answers; CountryListCallback carries the entry and the server list
     * to showCountries.
     */
    public static void onCountriesLoaded(CountryTabFragment fragment, List<ChannelConfig> data) {
        ChannelConfig newAllItem = new ChannelConfig();
        newAllItem.version = 0;
        newAllItem.channelName = "ALL";
        newAllItem.description = "";
        VipManager.getInstance().requestVip(fragment, new CountryListCallback(fragment, newAllItem, data));
    }

    // Puts the "ALL" entry first, then selects either the user's own country or "ALL" when unlocked.
    public static void showCountries(CountryTabFragment fragment, boolean showAll, ChannelConfig newAllItem, List<ChannelConfig> data) {
        // The ALL entry is inserted into the server's list at index 0, so it is the first row.
        data.add(0, newAllItem);
        fragment.countryAdapter.setNewInstance(data);
        // Without the unlock the user's own country is preselected; if it is absent from the list,
        // selectedCode keeps its previous value.
        if (!showAll) {
            for (ChannelConfig country : data) {
                if (country.description.equals(UserSession.getInstance().getUser().country)) {
                    fragment.countryAdapter.selectedCode = country.description;
                    fragment.countryAdapter.notifyDataSetChanged();
                    break;
                }
            }
            fragment.selectedCountry = fragment.countryAdapter.selectedCode;
            fragment.applyCountryFilter(fragment.selectedCountry);
            return;
        }

        // With the unlock the selection starts on the empty description carried by the ALL entry.
        fragment.countryAdapter.selectedCode = "";
        fragment.countryAdapter.notifyDataSetChanged();
        fragment.selectedCountry = fragment.countryAdapter.selectedCode;
        fragment.applyCountryFilter(fragment.selectedCountry);
    }

    // Reloads the hot list directly while the refresh layout is busy, otherwise triggers an auto refresh.
    public final void applyCountryFilter(String country) {
        // Stores the code on the hot list before any reload, because its page callbacks drop
        // results whose requested country no longer equals countryCode.
        HotListFragment hotFragment = (HotListFragment) this.fragments.get(0);
        hotFragment.countryCode = country;
        // If the hot list has no view yet, only the code is stored and its next refresh uses it.
        if (hotFragment.binding != null && hotFragment.binding.refresher != null) {
            boolean isRefreshing = hotFragment.binding.refresher.getState() == RefreshState.Refreshing;
            if (isRefreshing || hotFragment.binding.refresher.getState() == RefreshState.Loading ||
                    hotFragment.binding.refresher.getState() == RefreshState.LoadFinish || hotFragment.binding.refresher.getState() == RefreshState.RefreshFinish) {
                // In these busy or just-finished states pageIndex is reset and page 1 is requested
                // directly with size 30 and load type 1, the same call
                // HotRefreshListener.onRefresh makes.
                hotFragment.pageIndex = 1;
                hotFragment.requestPage(hotFragment.pageIndex, 30, hotFragment.countryCode, 1);

            } else {
                // Otherwise autoRefresh starts the refresh animation, which reaches the same
                // page-1 request through HotRefreshListener.
                hotFragment.binding.refresher.autoRefresh();
            }
        }
    }

}
