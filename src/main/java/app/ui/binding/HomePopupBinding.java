/*
 * Holds the home popup's views, found once by bind from an inflated root; getRoot gives that root
 * back so it can be shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratalio.evnelia.R;

/**
 * The main screen's home popup: a recommended user with title, avatar, nickname, country badge
 * and level, and a close button.
 */
public final class HomePopupBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView titleText;
    public final TextView nicknameText;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final ImageView levelImage;
    public final ImageView closeImage;

    /**
     * The constructor only stores what it receives; bind is where ids are mapped to fields, so a
     * change to a layout id is made there.
     */
    public HomePopupBinding(RelativeLayout rootView, TextView titleText, TextView nicknameText,
            ImageView avatarImage, ImageView badgeImage, ImageView levelImage, ImageView closeImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.levelImage = levelImage;
        this.closeImage = closeImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root must be a RelativeLayout, or the cast throws ClassCastException. An id missing from
     * the layout leaves its field null rather than failing, so callers only find out when they use
     * that field.
     */
    public static HomePopupBinding bind(View root) {
        return new HomePopupBinding((RelativeLayout) root, root.findViewById(R.id.tv_home_popup_title),
                root.findViewById(R.id.tv_home_popup_nickname), root.findViewById(R.id.iv_home_popup_avatar),
                root.findViewById(R.id.iv_home_popup_badge), root.findViewById(R.id.iv_home_popup_level),
                root.findViewById(R.id.iv_home_popup_close));
    }
}
