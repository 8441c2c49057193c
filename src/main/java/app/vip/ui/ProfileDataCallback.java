package app.vip.ui;

import android.view.View;

import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.AppConfig;
import app.net.callback4.ApiCallback;
import b.a0.t;

/**
 * Fills the profile screen from an AppConfig result and toggles section visibility.
 */
public class ProfileDataCallback extends ApiCallback {

    public final ProfileActivity owner;

    public ProfileDataCallback(ProfileActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSucceed(Object data, String message) {
        AppConfig apiResult = (AppConfig) data;
        // The config is stored on the owner before binding, so later checks read owner.config.
        owner.config = apiResult;

        t.R(owner.context, apiResult.avatar, owner.binding.avatarImage, R.mipmap.country_placeholder);
        t.b0(owner.context, apiResult.imageUrl, owner.binding.shareImage);
        owner.binding.commentCountText.setText(apiResult.commentCount);
        AppHelper.setViewText(new StringBuilder(), apiResult.shareCount, "", owner.binding.titleText);

        owner.binding.priceText.setText(apiResult.price);
        // Only badgeType "2" gets the flower5 badge; any other value gets flower1, and a null
        // badgeType would throw.
        owner.binding.badgeImage.setImageResource(apiResult.badgeType.equals("2") ? R.drawable.badge_flower5 : R.drawable.badge_flower1);
        // Exactly one of follow or like is visible at a time.
        if (apiResult.followed) {
            owner.binding.followImage.setVisibility(View.VISIBLE);
            owner.binding.likeImage.setVisibility(View.GONE);
        } else {
            owner.binding.followImage.setVisibility(View.GONE);
            owner.binding.likeImage.setVisibility(View.VISIBLE);
        }

        // Status "3" hides the footer; any other value, including null, shows it.
        if ("3".equals(owner.config.status)) {
            owner.binding.footerLayout.setVisibility(View.GONE);
        } else {
            owner.binding.footerLayout.setVisibility(View.VISIBLE);
        }

        // Author, description and share count are mutually exclusive: at most one is shown.
        if (owner.config.hasAuthor) {
            if (owner.config.isAuthorOwner) {
                owner.binding.authorText.setVisibility(View.VISIBLE);
                owner.binding.descriptionText.setVisibility(View.GONE);
                owner.binding.shareCountText.setVisibility(View.GONE);
            } else {
                owner.binding.authorText.setVisibility(View.GONE);
                owner.binding.descriptionText.setVisibility(View.VISIBLE);
                owner.binding.shareCountText.setVisibility(View.GONE);
            }
        } else {
            owner.binding.authorText.setVisibility(View.GONE);
            owner.binding.descriptionText.setVisibility(View.GONE);
            owner.binding.shareCountText.setVisibility(View.VISIBLE);
        }

        // On success all three sub-panels are hidden; on failure only the section panel is shown.
        owner.binding.panelBinding.root.setVisibility(View.GONE);
        owner.binding.overlayBinding.root.setVisibility(View.GONE);
        owner.binding.sectionBinding.root.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int status, int code, String message, Object data) {
        AppConfig apiResult = (AppConfig) data;
        owner.binding.panelBinding.root.setVisibility(View.GONE);
        owner.binding.overlayBinding.root.setVisibility(View.GONE);
        owner.binding.sectionBinding.root.setVisibility(View.VISIBLE);
    }
}
