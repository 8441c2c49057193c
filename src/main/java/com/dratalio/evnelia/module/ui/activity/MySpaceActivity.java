/*
 * Shows a two-tab paged screen whose header tabs switch the pager between its first and second
 * pages. onCreate inflates the binding and gives the pager a tab adapter holding a pictures
 * fragment. It also attaches a page-change listener that gets this activity. goAlbum and
 * goShortVideo swap the selected and unselected backgrounds between titleView and subtitleView,
 * then move the pager to index 0 or 1.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.helper.AppHelper;
import app.home.rank.MySpacePicturesFragment;
import app.evnelia.ui.listener.MySpacePageChangeListener;
import app.ui.binding.PagerBinding;
import app.ui.widget.FragmentTabAdapter;

import com.dratalio.evnelia.R;

import java.util.ArrayList;

public class MySpaceActivity extends BaseActivity<PagerBinding> {

    public static void start(Context context) {
        AppHelper.startActivityOf(context, MySpaceActivity.class);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Takes an unused View so its signature fits a click handler.
     */
    public void goAlbum(View view) {
        binding.titleView.setBackgroundResource(R.drawable.my_space_tab_selected);
        binding.subtitleView.setBackgroundResource(R.drawable.my_space_tab_invalid);
        binding.viewPager.setCurrentItem(0);
    }

    public void goShortVideo(View view) {
        binding.titleView.setBackgroundResource(R.drawable.my_space_tab_invalid);
        binding.subtitleView.setBackgroundResource(R.drawable.my_space_tab_selected);
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here, before setContentView and before any tab handler reads
        // binding.titleView or binding.viewPager.
        binding = PagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MySpacePicturesFragment());
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, null));
        binding.viewPager.addOnPageChangeListener(new MySpacePageChangeListener(this));
        // Opens on index 0, the same page goAlbum selects.
        binding.viewPager.setCurrentItem(0);
    }
}
