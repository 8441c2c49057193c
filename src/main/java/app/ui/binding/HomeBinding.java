/*
 * Inflates the main fragment layout, optionally adds it to a parent, and requires twenty-eight
 * child views, looked up by id one after another, before it builds the binding. The binding
 * exposes the root and the found views as public final fields that callers use directly. The
 * lookups run from the container through the image, tab and menu views to the text labels. The
 * first id that resolves to null ends the sequence and is reported in a NullPointerException, so a
 * binding is only ever returned with every lookup satisfied.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from R.id.container, the first id that inflate checks.
   */
  public final FrameLayout frameContainer;

  /**
   * imageFirst to imageThird hold the three fa_ image ids, in the same order as the lookups.
   */
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  /**
   * sectionOne to sectionThree come from tab1 to tab3, while sectionFour is the menu_about
   * LinearLayout, not tab4.
   */
  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  /**
   * itemOne to itemTen follow the ten menu_ RelativeLayout ids in lookup order, from menu_notes to
   * menu_quit.
   */
  public final RelativeLayout itemOne;

  public final RelativeLayout itemTwo;

  public final RelativeLayout itemThree;

  public final RelativeLayout itemFour;

  public final RelativeLayout itemFive;

  public final RelativeLayout itemSix;

  public final RelativeLayout itemSeven;

  public final RelativeLayout itemEight;

  public final RelativeLayout itemNine;

  public final RelativeLayout itemTen;

  /**
   * labelOne to labelEight follow the text_ ids in lookup order, from text_version to
   * text_build_details, and labelNine is tv_signature.
   */
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  /**
   * Parameters are positional and many share a type. tabFour sits between sectionThree and
   * sectionFour, and both are LinearLayouts, so shifting an argument here would bind tab4 or
   * menu_about to the wrong field without any compile error.
   */
  public HomeBinding(LinearLayout rootView, FrameLayout frameContainer,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout tabFour,
      LinearLayout sectionFour, RelativeLayout itemOne,
      RelativeLayout itemTwo, RelativeLayout itemThree,
      RelativeLayout itemFour, RelativeLayout itemFive,
      RelativeLayout itemSix, RelativeLayout itemSeven,
      RelativeLayout itemEight, RelativeLayout itemNine,
      RelativeLayout itemTen, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params generated by
    // parent. Attaching is left to the flag below, and parent must not be null when that flag is
    // true.
    View rootView = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Attachment happens before any lookup, so a failed lookup throws after the root has already
      // been added to parent.
      parent.addView(rootView);
    }
    // id holds the view looked up last, for the error below
    int id;
    // Each step stores its id before calling findViewById, so a break leaves id on the view that
    // was null. For example, if menu_help is missing, all earlier checks pass, id is
    // R.id.menu_help, and that name appears in the message.
    missingId: {
      id = R.id.container;
      FrameLayout frameContainer = rootView.findViewById(R.id.container);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.fa_home;
      ImageView imageFirst = rootView.findViewById(R.id.fa_home);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.fa_github;
      ImageView imageSecond = rootView.findViewById(R.id.fa_github);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.fa_settings;
      ImageView imageThird = rootView.findViewById(R.id.fa_settings);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout sectionOne = rootView.findViewById(R.id.tab1);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout sectionTwo = rootView.findViewById(R.id.tab2);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout sectionThree = rootView.findViewById(R.id.tab3);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tabFour = rootView.findViewById(R.id.tab4);
      if (tabFour == null) {
        break missingId;
      }

      // menu_about is required to be a LinearLayout, unlike the RelativeLayout menu_ rows that
      // follow. If the layout declared another type for it, the assignment from findViewById's
      // generic result would throw ClassCastException.
      id = R.id.menu_about;
      LinearLayout sectionFour = rootView.findViewById(R.id.menu_about);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.menu_notes;
      RelativeLayout itemOne = rootView.findViewById(R.id.menu_notes);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      RelativeLayout itemTwo = rootView.findViewById(R.id.menu_settings);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.menu_logs;
      RelativeLayout itemThree = rootView.findViewById(R.id.menu_logs);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.menu_restart;
      RelativeLayout itemFour = rootView.findViewById(R.id.menu_restart);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.menu_magisk;
      RelativeLayout itemFive = rootView.findViewById(R.id.menu_magisk);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.menu_recovery;
      RelativeLayout itemSix = rootView.findViewById(R.id.menu_recovery);
      if (itemSix == null) {
        break missingId;
      }

      id = R.id.menu_download;
      RelativeLayout itemSeven = rootView.findViewById(R.id.menu_download);
      if (itemSeven == null) {
        break missingId;
      }

      id = R.id.menu_edXposed;
      RelativeLayout itemEight = rootView.findViewById(R.id.menu_edXposed);
      if (itemEight == null) {
        break missingId;
      }

      id = R.id.menu_help;
      RelativeLayout itemNine = rootView.findViewById(R.id.menu_help);
      if (itemNine == null) {
        break missingId;
      }

      id = R.id.menu_quit;
      RelativeLayout itemTen = rootView.findViewById(R.id.menu_quit);
      if (itemTen == null) {
        break missingId;
      }

      // The labels are checked last, so when a layout lacks both a menu row and a label, the menu
      // row is the one reported.
      id = R.id.text_version;
      TextView labelOne = rootView.findViewById(R.id.text_version);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.text_version_code;
      TextView labelTwo = rootView.findViewById(R.id.text_version_code);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView labelThree = rootView.findViewById(R.id.text_username);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.text_installer;
      TextView labelFour = rootView.findViewById(R.id.text_installer);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.text_root;
      TextView labelFive = rootView.findViewById(R.id.text_root);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.text_license;
      TextView labelSix = rootView.findViewById(R.id.text_license);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView labelSeven = rootView.findViewById(R.id.text_description);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.text_build_details;
      TextView labelEight = rootView.findViewById(R.id.text_build_details);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView labelNine = rootView.findViewById(R.id.tv_signature);
      if (labelNine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly, and the cast requires the
      // layout root to be a LinearLayout.
      return new HomeBinding((LinearLayout) rootView, frameContainer, imageFirst, imageSecond,
          imageThird, sectionOne, sectionTwo, sectionThree, tabFour, sectionFour, itemOne,
          itemTwo, itemThree, itemFour, itemFive, itemSix, itemSeven, itemEight, itemNine, itemTen,
          labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight,
          labelNine);
    }
    // Converts the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
