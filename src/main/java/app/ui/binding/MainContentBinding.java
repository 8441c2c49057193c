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
 * Binding for the main content layout, rooted at a RelativeLayout. Three of its fields are nested
 * bindings for included layouts rather than plain views.
 */
public final class MainContentBinding implements ViewBinding {
    public final LinearLayout actionLayout;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout bottomLayout;
    public final LinearLayout commentLayout;
    public final RecyclerView commentListView;
    public final TextView commentCountText;
    public final ImageView coverImage;
    public final TextView descriptionText;
    public final LinearLayout extraLayout;
    public final TextView extraText;
    public final TextView footerText;
    public final LinearLayout footerLayout;
    public final ImageView followImage;
    public final TextView authorText;
    public final ThumbnailBinding headerBinding;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout infoLayout;
    public final TextView likeCountText;
    public final ImageView likeImage;
    public final RecyclerView listView;
    public final ImageView closeImage;
    public final RecyclerView gridView;
    public final ImageView moreImage;
    public final ImageView muteImage;
    public final OverlayBinding2 overlayBinding;
    public final ItemProgressBinding panelBinding;
    public final TextView priceText;
    public final RelativeLayout rootView;
    public final LinearLayout replyLayout;
    public final IncludeHeaderBinding sectionBinding;
    public final NestedScrollView scrollView;
    public final ImageView shareImage;
    public final TextView shareCountText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView tagText;
    public final RecyclerView tagListView;
    public final LinearLayout tagLayout;
    public final TextView timeText;
    public final TextView titleText;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final TextView viewCountText;

    /**
     * Arguments follow the lookup order in inflate(). Any change to that order has to be mirrored
     * here, because the types repeat and a swap would still compile.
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
     * Inflates with no parent and then checks every child in a fixed order. The first null lookup
     * skips all later ones and falls through to the exception at the end.
     */
    public static MainContentBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492921, null, false);
        View findViewById = inflate.findViewById(2131296525);
        // The starting value is replaced in the else branches for most lookups, so it only decides
        // the message on paths that do not set i themselves.
        int i = 2131296688;
        if (findViewById != null) {
            // The included layout is wrapped by its own binding class, which does its own checks
            // on that subtree.
            ThumbnailBinding bind = ThumbnailBinding.bind(findViewById);
            ImageView imageView = (ImageView) inflate.findViewById(2131296572);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) inflate.findViewById(2131296585);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) inflate.findViewById(2131296587);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) inflate.findViewById(2131296591);
                        if (imageView4 != null) {
                            ImageView imageView5 = (ImageView) inflate.findViewById(2131296603);
                            if (imageView5 != null) {
                                ImageView imageView6 = (ImageView) inflate.findViewById(2131296605);
                                if (imageView6 != null) {
                                    ImageView imageView7 = (ImageView) inflate.findViewById(2131296606);
                                    if (imageView7 != null) {
                                        ImageView imageView8 = (ImageView) inflate.findViewById(2131296615);
                                        if (imageView8 != null) {
                                            ImageView imageView9 = (ImageView) inflate.findViewById(2131296635);
                                            if (imageView9 != null) {
                                                ImageView imageView10 = (ImageView) inflate.findViewById(2131296637);
                                                if (imageView10 != null) {
                                                    ImageView imageView11 = (ImageView) inflate.findViewById(2131296643);
                                                    if (imageView11 != null) {
                                                        ImageView imageView12 = (ImageView) inflate.findViewById(2131296645);
                                                        if (imageView12 != null) {
                                                            View findViewById2 = inflate.findViewById(2131296667);
                                                            if (findViewById2 != null) {
                                                                // The same view is passed as both the root and the
                                                                // content layout of this nested binding.
                                                                OverlayBinding2 overlayBinding2 = new OverlayBinding2((RelativeLayout) findViewById2, (RelativeLayout) findViewById2);
                                                                View findViewById3 = inflate.findViewById(2131296668);
                                                                if (findViewById3 != null) {
                                                                    // Like the other included layouts, this one is
                                                                    // handed to its own bind() once it has been found.
                                                                    ItemProgressBinding bind2 = ItemProgressBinding.bind(findViewById3);
                                                                    View findViewById4 = inflate.findViewById(2131296669);
                                                                    if (findViewById4 != null) {
                                                                        IncludeHeaderBinding bind3 = IncludeHeaderBinding.bind(findViewById4);
                                                                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131296687);
                                                                        if (linearLayout != null) {
                                                                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131296688);
                                                                            if (linearLayout2 != null) {
                                                                                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(2131296690);
                                                                                if (linearLayout3 != null) {
                                                                                    i = 2131296699;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(2131296699);
                                                                                    if (linearLayout4 != null) {
                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(2131296700);
                                                                                        if (linearLayout5 != null) {
                                                                                            i = 2131296703;
                                                                                            LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(2131296703);
                                                                                            if (linearLayout6 != null) {
                                                                                                LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(2131296708);
                                                                                                if (linearLayout7 != null) {
                                                                                                i = 2131296716;
                                                                                                LinearLayout linearLayout8 = (LinearLayout) inflate.findViewById(2131296716);
                                                                                                if (linearLayout8 != null) {
                                                                                                LinearLayout linearLayout9 = (LinearLayout) inflate.findViewById(2131296723);
                                                                                                if (linearLayout9 != null) {
                                                                                                i = 2131296724;
                                                                                                LinearLayout linearLayout10 = (LinearLayout) inflate.findViewById(2131296724);
                                                                                                if (linearLayout10 != null) {
                                                                                                LinearLayout linearLayout11 = (LinearLayout) inflate.findViewById(2131296728);
                                                                                                if (linearLayout11 != null) {
                                                                                                i = 2131296729;
                                                                                                LinearLayout linearLayout12 = (LinearLayout) inflate.findViewById(2131296729);
                                                                                                if (linearLayout12 != null) {
                                                                                                AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) inflate.findViewById(2131296812);
                                                                                                if (appCompatRatingBar != null) {
                                                                                                i = 2131296868;
                                                                                                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296868);
                                                                                                if (recyclerView != null) {
                                                                                                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(2131296870);
                                                                                                if (recyclerView2 != null) {
                                                                                                i = 2131296880;
                                                                                                RecyclerView recyclerView3 = (RecyclerView) inflate.findViewById(2131296880);
                                                                                                if (recyclerView3 != null) {
                                                                                                RecyclerView recyclerView4 = (RecyclerView) inflate.findViewById(2131296881);
                                                                                                if (recyclerView4 != null) {
                                                                                                i = 2131296910;
                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(2131296910);
                                                                                                if (nestedScrollView != null) {
                                                                                                TextView textView = (TextView) inflate.findViewById(2131296996);
                                                                                                if (textView != null) {
                                                                                                i = 2131296998;
                                                                                                TextView textView2 = (TextView) inflate.findViewById(2131296998);
                                                                                                if (textView2 != null) {
                                                                                                TextView textView3 = (TextView) inflate.findViewById(2131297004);
                                                                                                if (textView3 != null) {
                                                                                                TextView textView4 = (TextView) inflate.findViewById(2131297008);
                                                                                                if (textView4 != null) {
                                                                                                TextView textView5 = (TextView) inflate.findViewById(2131297034);
                                                                                                if (textView5 != null) {
                                                                                                TextView textView6 = (TextView) inflate.findViewById(2131297036);
                                                                                                if (textView6 != null) {
                                                                                                TextView textView7 = (TextView) inflate.findViewById(2131297039);
                                                                                                if (textView7 != null) {
                                                                                                TextView textView8 = (TextView) inflate.findViewById(2131297067);
                                                                                                if (textView8 != null) {
                                                                                                TextView textView9 = (TextView) inflate.findViewById(2131297081);
                                                                                                if (textView9 != null) {
                                                                                                TextView textView10 = (TextView) inflate.findViewById(2131297082);
                                                                                                if (textView10 != null) {
                                                                                                TextView textView11 = (TextView) inflate.findViewById(2131297111);
                                                                                                if (textView11 != null) {
                                                                                                TextView textView12 = (TextView) inflate.findViewById(2131297117);
                                                                                                if (textView12 != null) {
                                                                                                TextView textView13 = (TextView) inflate.findViewById(2131297127);
                                                                                                if (textView13 != null) {
                                                                                                TextView textView14 = (TextView) inflate.findViewById(2131297132);
                                                                                                if (textView14 != null) {
                                                                                                TextView textView15 = (TextView) inflate.findViewById(2131297141);
                                                                                                if (textView15 != null) {
                                                                                                // Built only when all fifty lookups succeeded. The
                                                                                                // argument order matches the constructor signature.
                                                                                                return new MainContentBinding((RelativeLayout) inflate, bind, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, overlayBinding2, bind2, bind3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, appCompatRatingBar, recyclerView, recyclerView2, recyclerView3, recyclerView4, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                }
                                                                                                // The else branches below run as the nesting
                                                                                                // unwinds. Each one records the ID whose lookup
                                                                                                // returned null at that level.
                                                                                                i = 2131297141;
                                                                                                } else {
                                                                                                i = 2131297132;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297127;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297117;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297111;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297082;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297081;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297067;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297039;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297036;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297034;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297008;
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131297004;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296996;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296881;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296870;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296812;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296728;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296723;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                i = 2131296708;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            i = 2131296700;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    i = 2131296690;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            i = 2131296687;
                                                                        }
                                                                    } else {
                                                                        i = 2131296669;
                                                                    }
                                                                } else {
                                                                    i = 2131296668;
                                                                }
                                                            } else {
                                                                i = 2131296667;
                                                            }
                                                        } else {
                                                            i = 2131296645;
                                                        }
                                                    } else {
                                                        i = 2131296643;
                                                    }
                                                } else {
                                                    i = 2131296637;
                                                }
                                            } else {
                                                i = 2131296635;
                                            }
                                        } else {
                                            i = 2131296615;
                                        }
                                    } else {
                                        i = 2131296606;
                                    }
                                } else {
                                    i = 2131296605;
                                }
                            } else {
                                i = 2131296603;
                            }
                        } else {
                            i = 2131296591;
                        }
                    } else {
                        i = 2131296587;
                    }
                } else {
                    i = 2131296585;
                }
            } else {
                i = 2131296572;
            }
        } else {
            // The first lookup, the thumbnail include, was missing.
            i = 2131296525;
        }
        // Single exit point for every failed lookup, reporting the resource name of the recorded
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
