/*
 * Fills the WalletActivity screen from a loaded AppConfig. On success it stores the config, loads
 * two images, sets the text fields, chooses which icons and sections show, then hides three
 * panels. On failure it hides two panels and shows the sectionBinding root instead.
 */
package app.ui.wallet;

import android.view.View;
import android.widget.TextView;

import com.dratalio.evnelia.R;

import app.model.AppConfig;
import app.net.callback5.ResultCallback;

import app.helper.Helpers;

public class CountryItemBinder extends ResultCallback {
    public final WalletActivity owner;

    public CountryItemBinder(WalletActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int responseCode, int errno, String errmsg, Object item) {
        AppConfig config = (AppConfig) item;

        this.owner.binding.panelBinding.rootView.setVisibility(View.GONE);
        this.owner.binding.overlayBinding.rootView.setVisibility(View.GONE);
        this.owner.binding.sectionBinding.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onData(Object item, String errmsg) {
        AppConfig config = (AppConfig) item;
        WalletActivity activity = owner;
        // Stored first, because the checks below read activity.config rather than the local
        // variable.
        activity.config = config;

        Helpers.S(activity.context, config.avatarUrl, activity.binding.avatarImage, R.mipmap.country_placeholder);
        Helpers.d0(activity.context, config.shareUrl, activity.binding.shareImage);

        activity.binding.commentCountText.setText(config.commentCount);
        TextView titleView = activity.binding.titleText;
        e.a.c.a.a_2.i0(new StringBuilder(), config.score, "", titleView);
        activity.binding.priceText.setText(config.price);

        // Type "2" picks one badge drawable, and any other type picks the other; config.type must
        // not be null here.
        activity.binding.badgeImage.setImageResource((config.type.equals("2") ? 2131623960 : 2131623961));

        // Exactly one of the follow and like icons is visible.
        if (config.followed) {
            activity.binding.followImage.setVisibility(View.VISIBLE);
            activity.binding.likeImage.setVisibility(View.GONE);
        } else {
            activity.binding.followImage.setVisibility(View.GONE);
            activity.binding.likeImage.setVisibility(View.VISIBLE);
        }
        // Status "3" hides the footer, and the constant-first equals also copes with a null
        // status.
        if ("3".equals(activity.config.status)) {
            activity.binding.footerLayout.setVisibility(View.GONE);
        } else {
            activity.binding.footerLayout.setVisibility(View.VISIBLE);
        }

        // This is a three-way choice. Public and owned shows only authorText, public and not owned
        // shows only descriptionText, and not public shows only shareCountText.
        if (activity.config.isPublic) {
            if (activity.config.isOwner) {
                activity.binding.authorText.setVisibility(View.VISIBLE);
                activity.binding.descriptionText.setVisibility(View.GONE);
                activity.binding.shareCountText.setVisibility(View.GONE);
            } else {
                activity.binding.authorText.setVisibility(View.GONE);
                activity.binding.descriptionText.setVisibility(View.VISIBLE);
                activity.binding.shareCountText.setVisibility(View.GONE);
            }
        } else {
            activity.binding.authorText.setVisibility(View.GONE);
            activity.binding.descriptionText.setVisibility(View.GONE);
            activity.binding.shareCountText.setVisibility(View.VISIBLE);
        }

        // All three panels are hidden on success, whereas onFailure leaves the sectionBinding root
        // visible.
        activity.binding.panelBinding.rootView.setVisibility(View.GONE);
        activity.binding.overlayBinding.rootView.setVisibility(View.GONE);
        activity.binding.sectionBinding.rootView.setVisibility(View.GONE);
    }
}
