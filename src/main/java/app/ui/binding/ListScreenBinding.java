/*
 * Binds a ranking list screen made of a side header, an included podium block, an included retry
 * header, a progress bar and a refreshable RecyclerView. bind resolves the top-level views from
 * rootView, but it builds the podium's ContentLayoutBinding directly from eighteen lookups scoped
 * to the included view, and it hands the retry header to IncludeHeaderBinding.bind. All lookups
 * share one id variable and one labelled block, so a failure inside either include is reported the
 * same way as a top-level one. inflate creates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Nested binding for the podium include, holding three sets of avatar, country image, level
   * mark, row container, name and score views.
   */
  @NonNull
  public final ContentLayoutBinding content;

  @NonNull
  public final IncludeHeaderBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresher;

  public ListScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull ContentLayoutBinding content, @NonNull IncludeHeaderBinding toolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.list = list;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation, and it must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.ll_side;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include_podium;
      // content is the root of the include, and its children are then searched from content rather
      // than rootView, so matching ids elsewhere on the screen cannot be picked up.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The included content layout is bound in place from its own children.
      id = R.id.iv_avatar_1;
      ImageView firstIcon = content.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView secondIcon = content.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      ImageView thirdIcon = content.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.iv_country_1;
      ImageView firstImage = content.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_country_2;
      ImageView secondImage = content.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_country_3;
      ImageView thirdImage = content.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.iv_level_1;
      ImageView firstMark = content.findViewById(id);
      if (firstMark == null) {
        break missingId;
      }

      id = R.id.iv_level_2;
      ImageView secondMark = content.findViewById(id);
      if (secondMark == null) {
        break missingId;
      }

      id = R.id.iv_level_3;
      ImageView thirdMark = content.findViewById(id);
      if (thirdMark == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      LinearLayout firstItem = content.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout secondItem = content.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      LinearLayout thirdItem = content.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }

      // The cast sits between the lookups but needs only content itself; an include whose root is
      // not a LinearLayout throws ClassCastException here, before the name and score views are
      // checked.
      LinearLayout contentRoot = (LinearLayout) content;

      id = R.id.tv_name_1;
      TextView firstLabel = content.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView secondLabel = content.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView thirdLabel = content.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView firstValue = content.findViewById(id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      TextView secondValue = content.findViewById(id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.tv_score_3;
      TextView thirdValue = content.findViewById(id);
      if (thirdValue == null) {
        break missingId;
      }

      // contentRoot is passed twice: as the nested binding's root, and again in the slot after the
      // three item rows.
      ContentLayoutBinding binding_content = new ContentLayoutBinding(contentRoot, firstIcon,
          secondIcon, thirdIcon, firstImage, secondImage, thirdImage, firstMark, secondMark,
          thirdMark, firstItem, secondItem, thirdItem, contentRoot, firstLabel, secondLabel,
          thirdLabel, firstValue, secondValue, thirdValue);

      // The header include is resolved after the podium, so a missing podium view is reported
      // before any problem with include_retry.
      id = R.id.include_retry;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_toolbar = IncludeHeaderBinding.bind(toolbar);

      id = R.id.pb_loading;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      // The screen root must be a RelativeLayout, and this cast is the last step that can fail.
      return new ListScreenBinding((RelativeLayout) rootView, header, binding_content,
          binding_toolbar, progressBar, list, refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
