/*
 * Fills a CountryActivity's detail views from an AppConfig response. On success the result is
 * stored on the host, images and texts are loaded, and flags in the response choose which views
 * are visible. Both outcomes hide the panel and overlay bindings; the section binding is shown
 * only on error.
 */
package app.ui.pay;

import android.view.View;

import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.image2.ImageLoader;
import app.net.callback8.JsonCallback;
import common.bean.AppConfig;

public class CountryListCallback extends JsonCallback<AppConfig> {
    public final CountryActivity host;

    public CountryListCallback(CountryActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(AppConfig country, String message) {
        // The result is stored before anything else because every following line reads
        // host.country, not the parameter.
        this.host.country = country;
        ImageLoader.loadAvatar(host.context, host.country.avatar, host.binding.avatarImage, R.mipmap.country_placeholder);
        ImageLoader.loadImage(host.context, host.country.icon, host.binding.shareImage);
        host.binding.commentCountText.setText(host.country.commentCount);
        AppHelper.getViewText(new StringBuilder(), this.host.country.titleRes, "", host.binding.titleText);
        host.binding.priceText.setText(host.country.price);
        // Only tier "2" gets badge2; "1" or any other value gets badge1, and a null tier throws
        // here because equals is called on it.
        host.binding.badgeImage.setImageResource(country.tier.equals("2") ? R.mipmap.badge2 : R.mipmap.badge1);
        // Exactly one of the follow and like icons is visible after this block.
        if (host.country.followed) {
            host.binding.followImage.setVisibility(View.VISIBLE);
            host.binding.likeImage.setVisibility(View.GONE);
        } else {
            host.binding.followImage.setVisibility(View.GONE);
            host.binding.likeImage.setVisibility(View.VISIBLE);
        }
        // Kind "3" hides the footer. Calling equals on the literal means a null kind shows the
        // footer instead of throwing.
        if ("3".equals(host.country.kind)) {
            host.binding.footerLayout.setVisibility(View.GONE);
        } else {
            host.binding.footerLayout.setVisibility(View.VISIBLE);
        }
        // There are three outcomes: no badge shows only the share count, badge plus verified shows
        // only the author text, and badge without verified shows only the description. In each
        // case exactly one of the three views is visible.
        if (host.country.hasBadge) {
            if (host.country.verified) {
                host.binding.authorText.setVisibility(View.VISIBLE);
                host.binding.descriptionText.setVisibility(View.GONE);
                host.binding.shareCountText.setVisibility(View.GONE);
            } else {
                host.binding.authorText.setVisibility(View.GONE);
                host.binding.descriptionText.setVisibility(View.VISIBLE);
                host.binding.shareCountText.setVisibility(View.GONE);
            }
        } else {
            host.binding.authorText.setVisibility(View.GONE);
            host.binding.descriptionText.setVisibility(View.GONE);
            host.binding.shareCountText.setVisibility(View.VISIBLE);
        }
        // All three overlay-style bindings end hidden on success, which clears a section view left
        // visible by an earlier error.
        host.binding.panelBinding.root.setVisibility(View.GONE);
        host.binding.overlayBinding.root.setVisibility(View.GONE);
        host.binding.sectionBinding.root.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, int count, String message, AppConfig data) {
        // Unlike success, the error path makes the section binding visible while hiding the other
        // two.
        host.binding.panelBinding.root.setVisibility(View.GONE);
        host.binding.overlayBinding.root.setVisibility(View.GONE);
        host.binding.sectionBinding.root.setVisibility(View.VISIBLE);
    }
}
