/*
 * Binds an inflated LinearLayout that hosts a custom video view along with images, rows and text
 * labels. The static bind checks twenty-one child views in a fixed order and builds the holder
 * only when all are present. It sets i before each lookup, so the NullPointerException it throws
 * names the first one missing. Some lookups use IDs written as raw integers instead of R.id names.
 * Several IDs are the same ones MainContentBinding uses, which does not clash because findViewById
 * searches only under the given view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratalio.evnelia.module.custom.MyJzvdStd;

/**
 * Every field is final and written once in the constructor, and each points into the tree rooted
 * at rootView.
 */
public final class VideoPlayerBinding2 implements ViewBinding {
    /**
     * Image found under iv_level_badge, the fifth ImageView argument.
     */
    public final ImageView backImage;
    /**
     * Container found by the raw numeric ID looked up just before the text views.
     */
    public final RelativeLayout containerLayout;
    /**
     * Row found under ll_she_footer, the third LinearLayout argument.
     */
    public final LinearLayout controlsLayout;
    /**
     * Image found by the first lookup, which uses a raw numeric ID.
     */
    public final ImageView coverImage;
    /**
     * Text found under tv_busy, the third TextView argument.
     */
    public final TextView durationText;
    /**
     * Image found under iv_check, the fourth ImageView argument.
     */
    public final ImageView fullscreenImage;
    /**
     * Text found under tv_rate_hint, the eighth TextView argument.
     */
    public final TextView likeText;
    /**
     * Image found under iv_edit, the seventh ImageView argument.
     */
    public final ImageView moreImage;
    /**
     * Image found under iv_she_gender, the third ImageView argument.
     */
    public final ImageView pauseImage;
    /**
     * Image found under iv_extra, the second ImageView argument.
     */
    public final ImageView playImage;
    /**
     * Text found under tv_extra, the fifth TextView argument.
     */
    public final TextView qualityText;
    /**
     * The view passed to bind, cast to LinearLayout; getRoot() returns it.
     */
    public final LinearLayout rootView;
    /**
     * Text found by the raw numeric ID looked up fourth among the text views.
     */
    public final TextView speedText;
    /**
     * Image found by the raw numeric ID looked up sixth among the images.
     */
    public final ImageView shareImage;
    /**
     * Text found under tv_she_video_call, the last lookup before construction.
     */
    public final TextView statusText;
    /**
     * Text found by the raw numeric ID looked up sixth among the text views.
     */
    public final TextView subtitleText;
    /**
     * Text found under tv_she_subtitle, the second TextView argument.
     */
    public final TextView timeText;
    /**
     * Text found under tv_she_followers, the first TextView argument.
     */
    public final TextView titleText;
    /**
     * Text found under tv_offline, the seventh TextView argument.
     */
    public final TextView viewCountText;

    /**
     * Arguments are grouped by type in lookup order: root, seven images, the video view, three
     * rows, the container and nine texts. The constructor does no null checks, and within a group
     * position alone decides the field, so swapping two views of the same type swaps their fields
     * silently.
     */
    public VideoPlayerBinding2(LinearLayout rootLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, MyJzvdStd myJzvdStd, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = rootLayout;
        this.coverImage = imageView;
        this.playImage = imageView2;
        this.pauseImage = imageView3;
        this.fullscreenImage = imageView4;
        this.backImage = imageView5;
        this.shareImage = imageView6;
        this.moreImage = imageView7;
        this.controlsLayout = linearLayout3;
        this.containerLayout = relativeLayout2;
        this.titleText = textView;
        this.timeText = textView2;
        this.durationText = textView3;
        this.speedText = textView4;
        this.qualityText = textView5;
        this.subtitleText = textView6;
        this.viewCountText = textView7;
        this.likeText = textView8;
        this.statusText = textView9;
    }

    /**
     * Runs twenty-one lookups, each guarded by an if with no else. Because i is updated before
     * every lookup, a null at any depth unwinds straight to the throw with the right ID.
     */
    public static VideoPlayerBinding2 bind(View view) {
        // i starts at the first lookup's ID, so an absent first image is reported without any
        // extra assignment.
        int i = 2131296565;
        ImageView imageView = (ImageView) view.findViewById(2131296565);
        if (imageView != null) {
            i = R.id.iv_extra;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_extra);
            if (imageView2 != null) {
                i = R.id.iv_she_gender;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_she_gender);
                if (imageView3 != null) {
                    i = R.id.iv_check;
                    ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_check);
                    if (imageView4 != null) {
                        i = R.id.iv_level_badge;
                        ImageView imageView5 = (ImageView) view.findViewById(R.id.iv_level_badge);
                        if (imageView5 != null) {
                            i = 2131296614;
                            ImageView imageView6 = (ImageView) view.findViewById(2131296614);
                            if (imageView6 != null) {
                                i = R.id.iv_edit;
                                ImageView imageView7 = (ImageView) view.findViewById(R.id.iv_edit);
                                if (imageView7 != null) {
                                    i = R.id.jz_video;
                                    // The video player is a project-specific view class; the cast
                                    // needs the view under jz_video to be of that class, or a
                                    // ClassCastException is thrown.
                                    MyJzvdStd myJzvdStd = (MyJzvdStd) view.findViewById(R.id.jz_video);
                                    if (myJzvdStd != null) {
                                        i = R.id.ll_she_row3;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_she_row3);
                                        if (linearLayout != null) {
                                            i = R.id.ll_she_info;
                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_she_info);
                                            if (linearLayout2 != null) {
                                                i = R.id.ll_she_footer;
                                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_she_footer);
                                                if (linearLayout3 != null) {
                                                    i = 2131296836;
                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131296836);
                                                    if (relativeLayout != null) {
                                                        i = R.id.tv_she_followers;
                                                        TextView textView = (TextView) view.findViewById(R.id.tv_she_followers);
                                                        if (textView != null) {
                                                            i = R.id.tv_she_subtitle;
                                                            TextView textView2 = (TextView) view.findViewById(R.id.tv_she_subtitle);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_busy;
                                                                TextView textView3 = (TextView) view.findViewById(R.id.tv_busy);
                                                                if (textView3 != null) {
                                                                    i = 2131297011;
                                                                    TextView textView4 = (TextView) view.findViewById(2131297011);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_extra;
                                                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_extra);
                                                                        if (textView5 != null) {
                                                                            i = 2131297076;
                                                                            TextView textView6 = (TextView) view.findViewById(2131297076);
                                                                            if (textView6 != null) {
                                                                                i = R.id.tv_offline;
                                                                                TextView textView7 = (TextView) view.findViewById(R.id.tv_offline);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.tv_rate_hint;
                                                                                    TextView textView8 = (TextView) view.findViewById(R.id.tv_rate_hint);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.tv_she_video_call;
                                                                                        TextView textView9 = (TextView) view.findViewById(R.id.tv_she_video_call);
                                                                                        if (textView9 != null) {
                                                                                            // The video view and the first two rows are passed
                                                                                            // in along with everything else. The argument order
                                                                                            // must match the constructor's type groups.
                                                                                            return new VideoPlayerBinding2((LinearLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, myJzvdStd, linearLayout, linearLayout2, linearLayout3, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus the full resource name of the first view found
        // missing, including the ones with raw numeric IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout passed to bind, the top of the tree every field points into.
        return this.rootView;
    }
}
