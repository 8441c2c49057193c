/*
 * Holds the views of the ranking podium, so code can fill the first three places without looking
 * the views up again. Each place has an avatar, flag and level image, an item layout, a name and a
 * score, all set once in the constructor. getRoot returns the outer layout. There is no bind
 * method here, so whoever builds this must find the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The ranking's podium: avatar, country flag, level, name and score of the first three, each in
 * its own item.
 */
public final class ContentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView firstAvatarView;
    public final ImageView secondAvatarView;
    public final ImageView thirdAvatarView;
    public final ImageView firstFlagView;
    public final ImageView secondFlagView;
    public final ImageView thirdFlagView;
    public final ImageView firstLevelView;
    public final ImageView secondLevelView;
    public final ImageView thirdLevelView;
    /**
     * Each item layout holds one place's views, so hiding secondItemLayout hides the whole second
     * place along with its children.
     */
    public final LinearLayout firstItemLayout;
    public final LinearLayout secondItemLayout;
    public final LinearLayout thirdItemLayout;
    public final TextView firstNameView;
    public final TextView secondNameView;
    public final TextView thirdNameView;
    public final TextView firstScoreView;
    public final TextView secondScoreView;
    public final TextView thirdScoreView;

    /**
     * Views are matched by position alone. Within each kind the order is first, second, third, so
     * swapping two ImageView arguments still compiles but fills the wrong place.
     */
    public ContentLayoutBinding(LinearLayout rootView, ImageView firstAvatarView, ImageView secondAvatarView, ImageView thirdAvatarView, ImageView firstFlagView, ImageView secondFlagView, ImageView thirdFlagView, ImageView firstLevelView, ImageView secondLevelView, ImageView thirdLevelView, LinearLayout firstItemLayout, LinearLayout secondItemLayout, LinearLayout thirdItemLayout, LinearLayout contentRoot, TextView firstNameView, TextView secondNameView, TextView thirdNameView, TextView firstScoreView, TextView secondScoreView, TextView thirdScoreView) {
        this.rootView = rootView;
        this.firstAvatarView = firstAvatarView;
        this.secondAvatarView = secondAvatarView;
        this.thirdAvatarView = thirdAvatarView;
        this.firstFlagView = firstFlagView;
        this.secondFlagView = secondFlagView;
        this.thirdFlagView = thirdFlagView;
        this.firstLevelView = firstLevelView;
        this.secondLevelView = secondLevelView;
        this.thirdLevelView = thirdLevelView;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.firstNameView = firstNameView;
        this.secondNameView = secondNameView;
        this.thirdNameView = thirdNameView;
        this.firstScoreView = firstScoreView;
        this.secondScoreView = secondScoreView;
        this.thirdScoreView = thirdScoreView;
    }

    /**
     * Returns the outer layout, the view a caller adds to a parent or sets as content.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
