package app.home.rank;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.model.rank.StatusInfo;
import app.net.service.VipManager;

/**
 * A tapped country is chosen once the VIP status is known, since it decides which countries may be
 * picked.
 */
public class CountryItemClickListener implements OnItemClickListener {

    public final CountryTabFragment fragment;

    public CountryItemClickListener(CountryTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each tap first asks for the VIP status; a country is chosen only in onSuccess.
        VipManager.getInstance().requestVip(fragment, new VipManager.VipCallback() {
            @Override
            public void onSuccess(StatusInfo status) {
                // position is the one captured at the tap, not looked up again when the answer
                // arrives.
                CountryTabFragment.onCountryClicked(fragment, status.enabled, position);
            }

            // A failed status request drops the tap without notice, so the user must tap again.
            @Override
            public void onFailure() {
            }
        });
    }
}
