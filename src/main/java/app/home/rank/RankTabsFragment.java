/*
 * Hosts two RankListFragment pages in a ViewPager, built with types 1 and 2, plus two header views
 * that act as tabs. Tapping a header highlights it and moves the pager, while RankPageListener
 * highlights the header when the pager is swiped, so both paths end in selectTab.
 */
package app.home.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseListFragment;
import app.ui.binding.FragmentSearchBinding;
import app.ui.widget.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankTabsFragment extends BaseListFragment<FragmentSearchBinding> {

  public List<Fragment> fragments;

  /**
   * Maps page index to list type: page 0 is type 1 and page 1 is type 2, matching the bundle
   * arguments below.
   */
  public final int[] tabTypes = new int[]{1, 2};

  @Override public View createView(LayoutInflater inflater, ViewGroup parent) {
    return (binding = FragmentSearchBinding.inflate(inflater, parent, false)).rootView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    fragments = new ArrayList<>();
    Fragment leftFragment = new RankListFragment();
    Bundle leftArgs = new Bundle();
    leftArgs.putInt("bundle_key_type", 1);
    leftFragment.setArguments(leftArgs);
    fragments.add(leftFragment);
    Fragment rightFragment = new RankListFragment();
    Bundle rightArgs = new Bundle();
    rightArgs.putInt("bundle_key_type", 2);
    rightFragment.setArguments(rightArgs);
    fragments.add(rightFragment);
    FragmentTabAdapter adapter =
        new FragmentTabAdapter(getChildFragmentManager(), fragments, null);
    binding.pager.setAdapter(adapter);
    binding.pager.addOnPageChangeListener(new RankPageListener(this));

    binding.titleView.setOnClickListener(view -> {
      selectTab(RankListFragment.TAB_LEFT);
      binding.pager.setCurrentItem(0);
    });

    binding.subtitleView.setOnClickListener(view -> {
      selectTab(RankListFragment.TAB_RIGHT);
      binding.pager.setCurrentItem(1);
    });

    binding.countView.setOnClickListener(view -> {
    });

    // The first page and its highlight are set together so the header matches the page on first
    // show.
    binding.pager.setCurrentItem(0);
    selectTab(1);
  }

  /**
   * Type 1 highlights titleView and any other value highlights subtitleView, so exactly one header
   * is selected.
   */
  public final void selectTab(int type) {
    if (type == 1) {
      binding.titleView.setSelected(true);
      binding.subtitleView.setSelected(false);
    } else {
      binding.titleView.setSelected(false);
      binding.subtitleView.setSelected(true);
    }
  }
}
