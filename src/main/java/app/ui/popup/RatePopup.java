/*
 * Shows a five-star rating popup over the activity and follows the user's choice. Each star sets
 * selected to a rating from 1 to 5 and fills the stars up to it; ratings 1 to 3 reveal the left
 * control, which opens a feedback popup, and 4 to 5 reveal the right control. The caption control
 * opens the app's store listing and records a rate flag, and the close controls just dismiss. Most
 * exit controls call the optional listener's onDismiss2.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.base.PopupHelper;
import app.net.service.SpUtil;
import app.ui.binding.DetailBinding;
import app.ui.binding.SearchBarBinding;
import com.dratalio.evnelia.R;

/**
 * Acts as PopupHelper.DismissListener for its own popups, passing onDismiss2 on to listener.
 */
public class RatePopup implements PopupHelper.DismissListener {
    public final Activity activity;
    /**
     * Copied into the rating popup's focusable setting each time show() runs.
     */
    public boolean cancelable = true;
    /**
     * Optional outside observer; it may be null, so each use checks it first.
     */
    public PopupHelper.DismissListener listener;
    /**
     * 0 until a star is tapped in the current show(), then 1 to 5; the feedback popup reads it to
     * copy the stars.
     */
    public int selected = 0;
    /**
     * Attached to the feedback popup's window only when listener was non-null at the moment that
     * popup opened, so closing it then reaches listener.
     */
    public PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // listener is read when the dismiss fires, so a later change to it is seen here.
            if (RatePopup.this.listener != null) {
                RatePopup.this.listener.onDismiss2();
            }
        }
    };

    public RatePopup(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss2() {
        // Forwards PopupHelper dismiss notices for both popups, since show() and the feedback path
        // set this object as their dismissListener.
        if (this.listener != null) {
            this.listener.onDismiss2();
        }
    }

    /**
     * Each call builds a fresh PopupHelper and binding, so the listeners below capture that popup
     * and not an earlier one.
     */
    public void show() {
        // Resets the rating so a previous showing's choice does not carry into this one.
        this.selected = 0;
        PopupHelper popup = new PopupHelper(this.activity);
        popup.focusable = this.cancelable;
        // Outside touches are turned off for the rating popup, so its own controls are the main
        // way to close it.
        popup.outsideTouchable = false;
        popup.layoutId = R.layout.popup_rate;
        popup.build();
        // Set after build(), so PopupHelper can report the dismissal back through onDismiss2.
        popup.dismissListener = this;
        DetailBinding binding = DetailBinding.bind(popup.contentView);
        // The decor view is the anchor, so the popup centres on the whole activity window.
        View root = this.activity.getWindow().getDecorView();
        popup.popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        // Before any star is chosen only titleOne is visible; the left and right controls appear
        // after a rating.
        binding.right.setVisibility(View.GONE);
        binding.left.setVisibility(View.GONE);
        binding.titleOne.setVisibility(View.VISIBLE);
        // Star icons map to ratings in this order: secondaryIcon 1, fourthIcon 2, fifthIcon 3,
        // thirdIcon 4, primaryIcon 5. Each handler fills every star up to its own rating in that
        // order and clears the rest; for example, tapping fifthIcon fills secondary, fourth and
        // fifth and clears third and primary.
        binding.secondaryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatePopup.this.selected = 1;
                binding.secondaryIcon.setImageResource(R.mipmap.ic_star_selected);
                binding.fourthIcon.setImageResource(R.mipmap.ic_star_normal);
                binding.fifthIcon.setImageResource(R.mipmap.ic_star_normal);
                binding.thirdIcon.setImageResource(R.mipmap.ic_star_normal);
                binding.primaryIcon.setImageResource(R.mipmap.ic_star_normal);
                // Ratings 1 to 3 swap titleOne for the left control, which leads to the feedback
                // popup.
                binding.titleOne.setVisibility(View.GONE);
                binding.left.setVisibility(View.VISIBLE);
                binding.right.setVisibility(View.GONE);
            }
        }
        );
        binding.fourthIcon.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      RatePopup.this.selected = 2;
                                                      binding.secondaryIcon.setImageResource(R.mipmap.ic_star_selected);
                                                      binding.fourthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                      binding.fifthIcon.setImageResource(R.mipmap.ic_star_normal);
                                                      binding.thirdIcon.setImageResource(R.mipmap.ic_star_normal);
                                                      binding.primaryIcon.setImageResource(R.mipmap.ic_star_normal);
                                                      binding.titleOne.setVisibility(View.GONE);
                                                      binding.left.setVisibility(View.VISIBLE);
                                                      binding.right.setVisibility(View.GONE);
                                                  }
                                              }
        );
        binding.fifthIcon.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     RatePopup.this.selected = 3;
                                                     binding.secondaryIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.fourthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.fifthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.thirdIcon.setImageResource(R.mipmap.ic_star_normal);
                                                     binding.primaryIcon.setImageResource(R.mipmap.ic_star_normal);
                                                     binding.titleOne.setVisibility(View.GONE);
                                                     binding.left.setVisibility(View.VISIBLE);
                                                     binding.right.setVisibility(View.GONE);
                                                 }
                                             }
        );
        binding.thirdIcon.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     RatePopup.this.selected = 4;
                                                     binding.secondaryIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.fourthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.fifthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.thirdIcon.setImageResource(R.mipmap.ic_star_selected);
                                                     binding.primaryIcon.setImageResource(R.mipmap.ic_star_normal);
                                                     // Ratings 4 and 5 show the right control instead and
                                                     // hide left, so the feedback path is not offered.
                                                     binding.right.setVisibility(View.VISIBLE);
                                                     binding.titleOne.setVisibility(View.GONE);
                                                     binding.left.setVisibility(View.GONE);
                                                 }
                                             }
        );
        binding.primaryIcon.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       RatePopup.this.selected = 5;
                                                       binding.secondaryIcon.setImageResource(R.mipmap.ic_star_selected);
                                                       binding.fourthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                       binding.fifthIcon.setImageResource(R.mipmap.ic_star_selected);
                                                       binding.thirdIcon.setImageResource(R.mipmap.ic_star_selected);
                                                       binding.primaryIcon.setImageResource(R.mipmap.ic_star_selected);
                                                       binding.right.setVisibility(View.VISIBLE);
                                                       binding.titleOne.setVisibility(View.GONE);
                                                       binding.left.setVisibility(View.GONE);
                                                   }
                                               }
        );
        // titleTwo, titleOne and footer all close the rating popup the same way, notifying
        // listener before dismissing.
        binding.titleTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RatePopup.this.listener != null) {
                    RatePopup.this.listener.onDismiss2();
                }
                popup.popupWindow.dismiss();
            }
        });
        binding.caption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception here is swallowed; if one is thrown before putBoolean, the flag is
                // not saved and the popup stays open.
                try {
                    // Open the store app, falling back to the store web page
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri mUri = Uri.parse("market://details?id=" + RatePopup.this.activity.getPackageName());
                    intent.setData(mUri);
                    // Limiting the intent to the store app's package makes resolveActivity return
                    // null when that app is missing, which triggers the web fallback.
                    intent.setPackage("com.android.vending");
                    if (intent.resolveActivity(RatePopup.this.activity.getPackageManager()) != null) {
                        RatePopup.this.activity.startActivity(intent);
                    } else {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + RatePopup.this.activity.getPackageName()));
                        // If no app can open the web link either, nothing is launched.
                        if (intent2.resolveActivity(RatePopup.this.activity.getPackageManager()) != null) {
                            RatePopup.this.activity.startActivity(intent2);
                        }
                    }
                    // Stores true under the rate key through SpUtil whenever no exception was
                    // thrown, even when nothing was launched.
                    SpUtil.putBoolean(RatePopup.this.activity, "rate", true);
                    popup.popupWindow.dismiss();
                    // Here listener is told after the dismiss, unlike the close controls, which
                    // notify first.
                    if (RatePopup.this.listener != null) {
                        RatePopup.this.listener.onDismiss2();
                    }
                } catch (Exception ignored) {

                }
            }
        }
        );
        // Opens the feedback popup, copies the current rating into its stars, wires its two
        // controls and then closes the rating popup.
        binding.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupHelper popup2 = new PopupHelper(RatePopup.this.activity);
                popup2.focusable = true;
                // Unlike the rating popup, the feedback popup allows outside touches and is always
                // focusable.
                popup2.outsideTouchable = true;
                popup2.layoutId = R.layout.popup_feedback;
                popup2.build();
                popup2.dismissListener = RatePopup.this;
                SearchBarBinding binding2 = SearchBarBinding.bind(popup2.contentView);
                View root2 = RatePopup.this.activity.getWindow().getDecorView();
                popup2.popupWindow.showAtLocation(root2, Gravity.CENTER, 0, 0);
                // The window's own dismiss hook is added only when a listener exists right now; a
                // listener set later is not wired through this hook, though dismissListener reads
                // the field when it fires.
                if (RatePopup.this.listener != null) {
                    popup2.popupWindow.setOnDismissListener(dismissListener);
                }
                // Same fill order as the rating stars: iconTwo, iconFour, iconFive, iconThree and
                // iconOne match ratings 1 to 5.
                if (RatePopup.this.selected == 1) {
                    binding2.iconTwo.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFour.setImageResource(R.mipmap.ic_star_normal);
                    binding2.iconFive.setImageResource(R.mipmap.ic_star_normal);
                    binding2.iconThree.setImageResource(R.mipmap.ic_star_normal);
                    binding2.iconOne.setImageResource(R.mipmap.ic_star_normal);
                } else if (RatePopup.this.selected == 2) {
                    binding2.iconTwo.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFour.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFive.setImageResource(R.mipmap.ic_star_normal);
                    binding2.iconThree.setImageResource(R.mipmap.ic_star_normal);
                    binding2.iconOne.setImageResource(R.mipmap.ic_star_normal);
                } else if (RatePopup.this.selected == 3) {
                    binding2.iconTwo.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFour.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFive.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconThree.setImageResource(R.mipmap.ic_star_normal);
                    binding2.iconOne.setImageResource(R.mipmap.ic_star_normal);
                } else if (RatePopup.this.selected == 4) {
                    binding2.iconTwo.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFour.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFive.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconThree.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconOne.setImageResource(R.mipmap.ic_star_normal);
                } else {
                    // This branch fills all five stars for a rating of 5 and for any other value,
                    // including 0.
                    binding2.iconTwo.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFour.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconFive.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconThree.setImageResource(R.mipmap.ic_star_selected);
                    binding2.iconOne.setImageResource(R.mipmap.ic_star_selected);
                }
                binding2.titleOne.setOnClickListener(new DismissClickListener(RatePopup.this, popup2));
                binding2.searchInput.requestFocus();
                // FeedbackClickListener gets binding2 and popup2 so it can check the input and
                // close the feedback popup; it does not touch the rating popup.
                binding2.titleTwo.setOnClickListener(new FeedbackClickListener(RatePopup.this, binding2, popup2));
                // The rating popup closes only after the feedback popup is on screen, and listener
                // is not called directly here.
                popup.popupWindow.dismiss();
            }
        }
        );
        binding.titleOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RatePopup.this.listener != null) {
                    RatePopup.this.listener.onDismiss2();
                }
                popup.popupWindow.dismiss();
            }
        }
        );
        binding.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RatePopup.this.listener != null) {
                    RatePopup.this.listener.onDismiss2();
                }
                popup.popupWindow.dismiss();
            }
        }
        );
    }
}
