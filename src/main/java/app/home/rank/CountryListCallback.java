/*
 * Receives the VIP status check made after the country list loads, and shows either the country
 * sidebar or the retry view.
 */
package app.home.rank;

import android.view.View;

import app.model.rank.ChannelConfig;
import app.model.rank.StatusInfo;
import app.net.service.VipManager;

import java.util.List;

public class CountryListCallback implements VipManager.VipCallback {
    public final CountryTabFragment fragment;
    public final ChannelConfig countryItem;
    public final List countryList;

    public CountryListCallback(CountryTabFragment fragment, ChannelConfig countryItem, List countryList) {
        this.fragment = fragment;
        this.countryItem = countryItem;
        this.countryList = countryList;
    }

    @Override
    public void onFailure() {
        // On failure the country list is never shown: the sidebar is hidden and the toolbar retry
        // layout, which reloads countries when tapped, appears instead.
        this.fragment.binding.sidebar.setVisibility(View.GONE);
        this.fragment.binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(StatusInfo status) {
        // status.enabled decides whether any country can be picked or only the user's own; the
        // stored list and ALL entry are passed on as received.
        CountryTabFragment.showCountries(this.fragment, status.enabled, this.countryItem, this.countryList);
        this.fragment.binding.sidebar.setVisibility(View.VISIBLE);
        this.fragment.binding.toolbar.contentLayout.setVisibility(View.GONE);
    }
}
