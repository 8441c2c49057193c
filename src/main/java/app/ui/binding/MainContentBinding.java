/*
 * Inflates a detail screen and gathers its many child views and three included sections into one
 * holder of final fields. The static inflate looks up each required view in a fixed order and
 * binds each include through its own binding class as soon as it finds it. It builds the holder
 * only when every lookup succeeds. A single variable i tracks which ID to report, so the first
 * missing view ends the method with a NullPointerException that names it. The holder has no
 * mutable state, and callers read its fields and attach getRoot() themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is written once by the constructor and points into the one inflated tree rooted at
 * rootView.
 */
public final class MainContentBinding implements ViewBinding {
    /**
     * Row found under ll_sheactions is not a valid ID; this holds the row found under
     * ll_she_actions, the fifth LinearLayout argument.
     */
    public final LinearLayout actionLayout;
    /**
     * Image found under iv_extra, the first ImageView argument.
     */
    public final ImageView avatarImage;
    /**
     * Image found under iv_she_gender, the fourth ImageView argument.
     */
    public final ImageView badgeImage;
    /**
     * Row found under ll_she_bottom, the fourth LinearLayout argument.
     */
    public final LinearLayout bottomLayout;
    /**
     * Row found under ll_she_comments, the ninth LinearLayout argument.
     */
    public final LinearLayout commentLayout;
    /**
     * List found under rv_she_comments, the fourth RecyclerView argument.
     */
    public final RecyclerView commentListView;
    /**
     * Text found under tv_extra, the eighth TextView argument.
     */
    public final TextView commentCountText;
    /**
     * Image found under iv_she_cover, the second ImageView argument.
     */
    public final ImageView coverImage;
    /**
     * Text found under tv_offline, the tenth TextView argument.
     */
    public final TextView descriptionText;
    /**
     * Row found under ll_she_extra, the twelfth and last LinearLayout argument.
     */
    public final LinearLayout extraLayout;
    /**
     * Text found under tv_she_voice_call, the thirteenth TextView argument.
     */
    public final TextView extraText;
    /**
     * Text found under tv_she_video_call, the fifteenth TextView argument; its lookup is the last
     * check before the holder is built.
     */
    public final TextView footerText;
    /**
     * Row found under ll_she_footer, the eleventh LinearLayout argument.
     */
    public final LinearLayout footerLayout;
    /**
     * Image found under iv_edit, the eighth ImageView argument.
     */
    public final ImageView followImage;
    /**
     * Text found under tv_busy, the fourth TextView argument.
     */
    public final TextView authorText;
    /**
     * Binding of the she_photo_header include, made by ThumbnailBinding.bind; that include is the
     * first thing inflate looks up.
     */
    public final ThumbnailBinding headerBinding;
    /**
     * Rating bar found under rb_she_score.
     */
    public final AppCompatRatingBar ratingBar;
    /**
     * Row found under ll_she_info, the seventh LinearLayout argument.
     */
    public final LinearLayout infoLayout;
    /**
     * Text found under tv_she_likes, the seventh TextView argument.
     */
    public final TextView likeCountText;
    /**
     * Image found under iv_check, the fifth ImageView argument.
     */
    public final ImageView likeImage;
    /**
     * List found under rv_she_list, the first RecyclerView argument.
     */
    public final RecyclerView listView;
    /**
     * Image found under iv_she_close, the eleventh ImageView argument.
     */
    public final ImageView closeImage;
    /**
     * List found under rv_she_grid, the second RecyclerView argument.
     */
    public final RecyclerView gridView;
    /**
     * Image found under iv_level_badge, the seventh ImageView argument.
     */
    public final ImageView moreImage;
    /**
     * Image found under iv_she_mute, the ninth ImageView argument.
     */
    public final ImageView muteImage;
    /**
     * Wrapper around the include_empty view, built directly in inflate with that one view as both
     * its root and its content layout.
     */
    public final OverlayBinding2 overlayBinding;
    /**
     * Binding of the she_loading include, made by ItemProgressBinding.bind.
     */
    public final ItemProgressBinding panelBinding;
    /**
     * Text found under tv_she_signature, the twelfth TextView argument.
     */
    public final TextView priceText;
    /**
     * The inflated root itself, returned by getRoot(); inflate casts it to RelativeLayout, so the
     * layout's top element must be one.
     */
    public final RelativeLayout rootView;
    /**
     * Row found under ll_she_replies, the tenth LinearLayout argument.
     */
    public final LinearLayout replyLayout;
    /**
     * Binding of the include_hot_retry include, made by IncludeHeaderBinding.bind.
     */
    public final IncludeHeaderBinding sectionBinding;
    /**
     * Scroll container found under nsv_she.
     */
    public final NestedScrollView scrollView;
    /**
     * Image found under iv_extra_2, the sixth ImageView argument.
     */
    public final ImageView shareImage;
    /**
     * Text found under tv_she_share, the ninth TextView argument.
     */
    public final TextView shareCountText;
    /**
     * Text found under tv_she_following, the fourteenth TextView argument.
     */
    public final TextView statusText;
    /**
     * Text found under tv_she_subtitle, the third TextView argument.
     */
    public final TextView subtitleText;
    /**
     * Text found under tv_she_tag, the eleventh TextView argument.
     */
    public final TextView tagText;
    /**
     * List found under rv_she_tags, the third RecyclerView argument.
     */
    public final RecyclerView tagListView;
    /**
     * Row found under ll_she_tags, the eighth LinearLayout argument.
     */
    public final LinearLayout tagLayout;
    /**
     * Text found under tv_she_time, the fifth TextView argument.
     */
    public final TextView timeText;
    /**
     * Text found under tv_she_followers, the first TextView argument.
     */
    public final TextView titleText;
    /**
     * Row found under ll_she_top, the first LinearLayout argument.
     */
    public final LinearLayout topLayout;
    /**
     * Row found under ll_she_middle, the second LinearLayout argument.
     */
    public final LinearLayout middleLayout;
    /**
     * Text found under tv_follow_tab, the sixth TextView argument.
     */
    public final TextView viewCountText;

    /**
     * Takes views that are already found and does no lookups or null checks of its own, so it
     * relies on its caller for non-null arguments. Parameters come in type groups: the root, the
     * thumbnail binding, twelve ImageViews, the overlay, progress and header bindings, twelve
     * LinearLayouts, the rating bar, four RecyclerViews, the scroll view and fifteen TextViews.
     * Within a group, position alone decides the field, so swapping two arguments of the same type
     * swaps their fields without any compile error.
     */
    public MainContentBinding(RelativeLayout relativeLayout, ThumbnailBinding thumbnailBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, OverlayBinding2 overlayBinding2, ItemProgressBinding itemProgressBinding, IncludeHeaderBinding includeHeaderBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, AppCompatRatingBar appCompatRatingBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        this.rootView = relativeLayout;
        this.headerBinding = thumbnailBinding;
        this.avatarImage = imageView;
        this.coverImage = imageView2;
        this.badgeImage = imageView4;
        this.likeImage = imageView5;
        this.shareImage = imageView6;
        this.moreImage = imageView7;
        this.followImage = imageView8;
        this.muteImage = imageView9;
        this.closeImage = imageView11;
        this.overlayBinding = overlayBinding2;
        this.panelBinding = itemProgressBinding;
        this.sectionBinding = includeHeaderBinding;
        this.topLayout = linearLayout;
        this.middleLayout = linearLayout2;
        this.bottomLayout = linearLayout4;
        this.actionLayout = linearLayout5;
        this.infoLayout = linearLayout7;
        this.tagLayout = linearLayout8;
        this.commentLayout = linearLayout9;
        this.replyLayout = linearLayout10;
        this.footerLayout = linearLayout11;
        this.extraLayout = linearLayout12;
        this.ratingBar = appCompatRatingBar;
        this.listView = recyclerView;
        this.gridView = recyclerView2;
        this.tagListView = recyclerView3;
        this.commentListView = recyclerView4;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
        this.subtitleText = textView3;
        this.authorText = textView4;
        this.timeText = textView5;
        this.viewCountText = textView6;
        this.likeCountText = textView7;
        this.commentCountText = textView8;
        this.shareCountText = textView9;
        this.descriptionText = textView10;
        this.tagText = textView11;
        this.priceText = textView12;
        this.extraText = textView13;
        this.statusText = textView14;
        this.footerText = textView15;
    }

    /**
     * Makes forty-nine lookups, one per nested if: the header include, twelve images, three more
     * includes, twelve rows, the rating bar, four lists, the scroll view and fifteen texts. Only
     * the innermost branch returns. Every failure leaves the nest with i naming the failed lookup
     * and ends at the single throw, so no partly filled holder is ever returned.
     */
    public static MainContentBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false gives an unattached root, so the caller must add
        // getRoot() to its own container.
        View inflate = layoutInflater.inflate(R.layout.activity_she_detail, null, false);
        // The header is looked up before i gets a value; if it is missing, the outermost else sets
        // i to she_photo_header.
        View findViewById = inflate.findViewById(R.id.she_photo_header);
        // This starting value is the one reported when ll_she_middle is missing. That layout's
        // check has no else, so a null there leaves i unchanged all the way to the throw.
        int i = R.id.ll_she_middle;
        if (findViewById != null) {
            // The thumbnail section is bound as soon as it is found, so this call runs even when a
            // later lookup fails and the method throws.
            ThumbnailBinding bind = ThumbnailBinding.bind(findViewById);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_extra);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_she_cover);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) inflate.findViewById(R.id.iv_she_decor_1);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) inflate.findViewById(R.id.iv_she_gender);
                        if (imageView4 != null) {
                            ImageView imageView5 = (ImageView) inflate.findViewById(R.id.iv_check);
                            if (imageView5 != null) {
                                ImageView imageView6 = (ImageView) inflate.findViewById(R.id.iv_extra_2);
                                if (imageView6 != null) {
                                    ImageView imageView7 = (ImageView) inflate.findViewById(R.id.iv_level_badge);
                                    if (imageView7 != null) {
                                        ImageView imageView8 = (ImageView) inflate.findViewById(R.id.iv_edit);
                                        if (imageView8 != null) {
                                            ImageView imageView9 = (ImageView) inflate.findViewById(R.id.iv_she_mute);
                                            if (imageView9 != null) {
                                                ImageView imageView10 = (ImageView) inflate.findViewById(R.id.iv_she_decor_2);
                                                if (imageView10 != null) {
                                                    ImageView imageView11 = (ImageView) inflate.findViewById(R.id.iv_she_close);
                                                    if (imageView11 != null) {
                                                        ImageView imageView12 = (ImageView) inflate.findViewById(R.id.iv_she_decor_3);
                                                        if (imageView12 != null) {
                                                            View findViewById2 = inflate.findViewById(R.id.include_empty);
                                                            if (findViewById2 != null) {
                                                                // include_empty has no bind call; its view is cast
                                                                // and passed twice, as root and as content. The cast
                                                                // needs that include's top element to be a
                                                                // RelativeLayout, or a ClassCastException is thrown
                                                                // before any later lookup.
                                                                OverlayBinding2 overlayBinding2 = new OverlayBinding2((RelativeLayout) findViewById2, (RelativeLayout) findViewById2);
                                                                View findViewById3 = inflate.findViewById(R.id.she_loading);
                                                                if (findViewById3 != null) {
                                                                    // The loading include is bound right away, like the
                                                                    // thumbnail, before the remaining lookups.
                                                                    ItemProgressBinding bind2 = ItemProgressBinding.bind(findViewById3);
                                                                    View findViewById4 = inflate.findViewById(R.id.include_hot_retry);
                                                                    if (findViewById4 != null) {
                                                                        // The retry include is bound right away as well; it
                                                                        // is the last section bound before the plain view
                                                                        // lookups.
                                                                        IncludeHeaderBinding bind3 = IncludeHeaderBinding.bind(findViewById4);
                                                                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_she_top);
                                                                        if (linearLayout != null) {
                                                                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_she_middle);
                                                                            if (linearLayout2 != null) {
                                                                                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.ll_she_row3);
                                                                                if (linearLayout3 != null) {
                                                                                    // From here the lookups alternate between two ways
                                                                                    // of setting i. For ll_she_bottom, i is set before
                                                                                    // the lookup and the if has no else, so a null falls
                                                                                    // through the closing braces with i already naming
                                                                                    // it.
                                                                                    i = R.id.ll_she_bottom;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.ll_she_bottom);
                                                                                    if (linearLayout4 != null) {
                                                                                        // The other way: i still holds ll_she_bottom here,
                                                                                        // so a missing ll_she_actions is reported by its
                                                                                        // matching else further down, which sets i to
                                                                                        // ll_she_actions before the throw.
                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.ll_she_actions);
                                                                                        if (linearLayout5 != null) {
                                                                                            i = R.id.ll_she_row6;
                                                                                            LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.ll_she_row6);
                                                                                            if (linearLayout6 != null) {
                                                                                                LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(R.id.ll_she_info);
                                                                                                if (linearLayout7 != null) {
                                                                                                // The tags row uses the set-in-advance way, the
                                                                                                // comments row after it uses an else, and the
                                                                                                // pattern keeps alternating through the rows, the
                                                                                                // rating bar, the lists and the scroll view.
                                                                                                i = R.id.ll_she_tags;
                                                                                                LinearLayout linearLayout8 = (LinearLayout) inflate.findViewById(R.id.ll_she_tags);
                                                                                                if (linearLayout8 != null) {
                                                                                                LinearLayout linearLayout9 = (LinearLayout) inflate.findViewById(R.id.ll_she_comments);
                                                                                                if (linearLayout9 != null) {
                                                                                                i = R.id.ll_she_replies;
                                                                                                LinearLayout linearLayout10 = (LinearLayout) inflate.findViewById(R.id.ll_she_replies);
                                                                                                if (linearLayout10 != null) {
                                                                                                LinearLayout linearLayout11 = (LinearLayout) inflate.findViewById(R.id.ll_she_footer);
                                                                                                if (linearLayout11 != null) {
                                                                                                i = R.id.ll_she_extra;
                                                                                                LinearLayout linearLayout12 = (LinearLayout) inflate.findViewById(R.id.ll_she_extra);
                                                                                                if (linearLayout12 != null) {
                                                                                                // The rating bar is reported through an else, since
                                                                                                // i still holds ll_she_extra at this point.
                                                                                                AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) inflate.findViewById(R.id.rb_she_score);
                                                                                                if (appCompatRatingBar != null) {
                                                                                                i = R.id.rv_she_list;
                                                                                                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_she_list);
                                                                                                if (recyclerView != null) {
                                                                                                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.rv_she_grid);
                                                                                                if (recyclerView2 != null) {
                                                                                                i = R.id.rv_she_tags;
                                                                                                RecyclerView recyclerView3 = (RecyclerView) inflate.findViewById(R.id.rv_she_tags);
                                                                                                if (recyclerView3 != null) {
                                                                                                RecyclerView recyclerView4 = (RecyclerView) inflate.findViewById(R.id.rv_she_comments);
                                                                                                if (recyclerView4 != null) {
                                                                                                i = R.id.nsv_she;
                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.nsv_she);
                                                                                                if (nestedScrollView != null) {
                                                                                                // tv_she_followers starts the fifteen text lookups.
                                                                                                // After it, only tv_she_text2 sets i in advance;
                                                                                                // from tv_she_subtitle on, every text check has its
                                                                                                // own else.
                                                                                                TextView textView = (TextView) inflate.findViewById(R.id.tv_she_followers);
                                                                                                if (textView != null) {
                                                                                                i = R.id.tv_she_text2;
                                                                                                TextView textView2 = (TextView) inflate.findViewById(R.id.tv_she_text2);
                                                                                                if (textView2 != null) {
                                                                                                TextView textView3 = (TextView) inflate.findViewById(R.id.tv_she_subtitle);
                                                                                                if (textView3 != null) {
                                                                                                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_busy);
                                                                                                if (textView4 != null) {
                                                                                                TextView textView5 = (TextView) inflate.findViewById(R.id.tv_she_time);
                                                                                                if (textView5 != null) {
                                                                                                TextView textView6 = (TextView) inflate.findViewById(R.id.tv_follow_tab);
                                                                                                if (textView6 != null) {
                                                                                                TextView textView7 = (TextView) inflate.findViewById(R.id.tv_she_likes);
                                                                                                if (textView7 != null) {
                                                                                                TextView textView8 = (TextView) inflate.findViewById(R.id.tv_extra);
                                                                                                if (textView8 != null) {
                                                                                                TextView textView9 = (TextView) inflate.findViewById(R.id.tv_she_share);
                                                                                                if (textView9 != null) {
                                                                                                TextView textView10 = (TextView) inflate.findViewById(R.id.tv_offline);
                                                                                                if (textView10 != null) {
                                                                                                TextView textView11 = (TextView) inflate.findViewById(R.id.tv_she_tag);
                                                                                                if (textView11 != null) {
                                                                                                TextView textView12 = (TextView) inflate.findViewById(R.id.tv_she_signature);
                                                                                                if (textView12 != null) {
                                                                                                TextView textView13 = (TextView) inflate.findViewById(R.id.tv_she_voice_call);
                                                                                                if (textView13 != null) {
                                                                                                TextView textView14 = (TextView) inflate.findViewById(R.id.tv_she_following);
                                                                                                if (textView14 != null) {
                                                                                                TextView textView15 = (TextView) inflate.findViewById(R.id.tv_she_video_call);
                                                                                                if (textView15 != null) {
                                                                                                // The arguments follow the constructor's grouping.
                                                                                                // For example, imageView4 from iv_she_gender lands
                                                                                                // in badgeImage, and textView from tv_she_followers
                                                                                                // lands in titleText.
                                                                                                return new MainContentBinding((RelativeLayout) inflate, bind, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, overlayBinding2, bind2, bind3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, appCompatRatingBar, recyclerView, recyclerView2, recyclerView3, recyclerView4, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                }
                                                                                                // This sits after a returning if that has no else,
                                                                                                // so it runs only when tv_she_video_call is missing;
                                                                                                // control then closes out to the throw.
                                                                                                i = R.id.tv_she_video_call;
                                                                                                } else {
                                                                                                // Each else from here outward belongs to the if just
                                                                                                // above it and names the lookup that failed at that
                                                                                                // depth, so the names run in reverse of lookup
                                                                                                // order.
                                                                                                i = R.id.tv_she_following;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_she_voice_call;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_she_signature;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_she_tag;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_offline;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_she_share;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_extra;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_she_likes;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_follow_tab;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_she_time;
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.tv_busy;
                                                                                                }
                                                                                                } else {
                                                                                                // After this else, the enclosing tv_she_text2 check
                                                                                                // closes without an else, because i was set to that
                                                                                                // ID before its lookup.
                                                                                                i = R.id.tv_she_subtitle;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // This is the else of the tv_she_followers check;
                                                                                                // the brace before it closes the nsv_she check,
                                                                                                // which needs no else of its own.
                                                                                                i = R.id.tv_she_followers;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // rv_she_comments is reported here, while its
                                                                                                // neighbour rv_she_tags relies on its advance
                                                                                                // assignment.
                                                                                                i = R.id.rv_she_comments;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.rv_she_grid;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.rb_she_score;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.ll_she_footer;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = R.id.ll_she_comments;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // The last else of the inner run; the braces after
                                                                                                // it close the ll_she_row6 check, which needs no
                                                                                                // else.
                                                                                                i = R.id.ll_she_info;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.ll_she_actions;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // ll_she_row3 is reported here. When ll_she_middle
                                                                                    // is missing instead, nothing here runs and i keeps
                                                                                    // its starting value.
                                                                                    i = R.id.ll_she_row3;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            i = R.id.ll_she_top;
                                                                        }
                                                                    } else {
                                                                        // The outer elses from here to the end name the
                                                                        // includes and images, again in reverse of the order
                                                                        // they were looked up.
                                                                        i = R.id.include_hot_retry;
                                                                    }
                                                                } else {
                                                                    i = R.id.she_loading;
                                                                }
                                                            } else {
                                                                // Reached when the include_empty lookup returns
                                                                // null; the OverlayBinding2 is never built in that
                                                                // case.
                                                                i = R.id.include_empty;
                                                            }
                                                        } else {
                                                            i = R.id.iv_she_decor_3;
                                                        }
                                                    } else {
                                                        i = R.id.iv_she_close;
                                                    }
                                                } else {
                                                    i = R.id.iv_she_decor_2;
                                                }
                                            } else {
                                                i = R.id.iv_she_mute;
                                            }
                                        } else {
                                            i = R.id.iv_edit;
                                        }
                                    } else {
                                        i = R.id.iv_level_badge;
                                    }
                                } else {
                                    i = R.id.iv_extra_2;
                                }
                            } else {
                                i = R.id.iv_check;
                            }
                        } else {
                            i = R.id.iv_she_gender;
                        }
                    } else {
                        i = R.id.iv_she_decor_1;
                    }
                } else {
                    i = R.id.iv_she_cover;
                }
            } else {
                i = R.id.iv_extra;
            }
        } else {
            // The header lookup comes before i has a value, so this else is the only place i gets
            // she_photo_header.
            i = R.id.she_photo_header;
        }
        // The single exit for every failure. The message is the fixed prefix plus the full name of
        // resource i, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Returns the same RelativeLayout passed to the constructor, the tree that every other
        // field points into.
        return this.rootView;
    }
}
