/*
 * Builds the profile tab: it inflates the layout, sends each tappable row to its screen through
 * one onClick, and fills the avatar, nickname and signature. Values are shown first from the
 * cached UserSession user, then replaced when the profile request answers, which also saves the
 * new user to the session. lazyFetchData starts four more requests and the VIP check, each
 * answered by a separate callback holding this fragment. The unread-count LiveData and avatar
 * change events keep the message banner and avatar current.
 */
package app.home.rank;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.helper.Helpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.LevelActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.MineAttentionActivity;
import com.dratalio.evnelia.module.ui.activity.ModifyActivity;
import com.dratalio.evnelia.module.ui.activity.MySpaceActivity;
import com.dratalio.evnelia.module.ui.activity.SeeMeActivity;
import com.dratalio.evnelia.module.ui.activity.SettingsActivity;
import com.dratalio.evnelia.module.ui.activity.SystemMsgActivity;
import com.dratalio.evnelia.module.ui.activity.UploadAvatarActivity;
import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.base.BaseListFragment;
import app.event.AvatarChangedEvent;
import app.helper.AppHelper;
import app.model.AppConfig;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.net.service.VipManager;
import app.ui.binding.HomeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @description Mine page
 */
public class MeFragment extends BaseListFragment<HomeBinding> implements View.OnClickListener {


    @Override
    public View createView(LayoutInflater inflater, ViewGroup vg) {
        // The binding inflated here is the one every other method reads; passing false leaves it
        // unattached to vg at inflate time.
        binding = HomeBinding.inflate(inflater, vg, false);
        return binding.rootView;
    }

    @Override
    public void registerEventBus() {
        // Registers this fragment with the event bus that delivers avatarUpdateEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {

        // Each branch compares the tapped view by identity with a binding field; itemNine and
        // itemThree both open ModifyActivity, and a view not listed does nothing.
        if (binding.itemNine == view) {
            ModifyActivity.start(getActivity());
        }
        else if (binding.frameContainer == view) {
            UploadAvatarActivity.start(getActivity());
        }
        else if (binding.itemFour == view) {
            VipGoodsListActivity.start(getActivity());
        }
        else if (binding.itemTwo == view) {
            CurrentDiamondActivity.start(getActivity());
        }
        else if (binding.itemSix == view) {
            MySpaceActivity.start(getActivity());
        }
        else if (binding.itemSeven == view) {
            SeeMeActivity.start(getActivity());
        }
        else if (binding.itemThree == view) {
            ModifyActivity.start(getActivity());
        }
        else if (binding.itemEight == view) {
            SettingsActivity.start(getActivity());
        }
//        点叉隐藏
        else if (binding.imageSecond == view) {
            // This hides the banner only until showUnreadCount next runs with a positive count,
            // which makes it visible again.
            binding.sectionFour.setVisibility(View.GONE);
        }
        else if (binding.itemOne == view) {
            SystemMsgActivity.start(context);
        }
        // Switches the main page to its third tab
        else if (binding.sectionFour == view) {
            // getActivity is cast to MainActivity, so this fragment must be hosted there; the
            // pager and the tab strip are both set to index 2 so they stay in step.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.tabFragments != null) {
                ViewPager viewPager = mainActivity.binding.pager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(2);
                    mainActivity.binding.tabLayout.setCurrentTab(2);
                }
            }
        } else if (binding.sectionThree == view) {
            // The three sections open MineAttentionActivity with different indexes: 0 here, 1 for
            // sectionTwo and 2 for sectionOne.
            MineAttentionActivity.start(getContext(), 0);

        } else if (binding.sectionTwo == view) {
            MineAttentionActivity.start(getContext(), 1);

        } else if (binding.sectionOne == view) {
            MineAttentionActivity.start(getContext(), 2);

        }
        else if (binding.itemFive == view) {
            LevelActivity.start(context);
        }
    }

    /**
     * Runs on the main thread for each AvatarChangedEvent once registerEventBus has run. A null or
     * empty URL shows the placeholder; otherwise Glide loads the URL circle-cropped into
     * imageThird, with options built around the same placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void avatarUpdateEvent(AvatarChangedEvent event) {
        String avatarUrl = event.avatarUrl;
        ImageView view = binding.imageThird;
        if (TextUtils.isEmpty(avatarUrl)) {
            view.setImageResource(R.mipmap.normal_placeholder);
        } else {
            RequestOptions options = AppHelper.createOptions(R.mipmap.normal_placeholder);
            options.apply(RequestOptions.circleCropTransform());
            // lock makes the options immutable after the circle crop is applied.
            options.lock();
            RequestBuilder<Drawable> builder = Glide.with(this).asDrawable();
            builder = builder.load(avatarUrl);
            builder.apply(options).into(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.itemNine.setOnClickListener(this);//Modify personal information
        binding.frameContainer.setOnClickListener(this);//Upload avatar
        binding.itemTwo.setOnClickListener(this);//Current lobby currency
        binding.itemFour.setOnClickListener(this);//Recharge
        binding.itemFive.setOnClickListener(this);//My level page
        binding.itemSix.setOnClickListener(this);//My space
        binding.itemSeven.setOnClickListener(this);//Who wants to see me
        binding.itemThree.setOnClickListener(this);
        binding.itemEight.setOnClickListener(this);//Settings
        binding.imageSecond.setOnClickListener(this);//No longer seen
        binding.itemOne.setOnClickListener(this);//System news
        binding.sectionFour.setOnClickListener(this);//Message list
        binding.sectionThree.setOnClickListener(this);
        binding.sectionTwo.setOnClickListener(this);
        binding.sectionOne.setOnClickListener(this);

        AppConfig user = UserSession.getInstance().getUser();
        // The gender code "1" picks the male placeholder; any other value, null included, picks
        // the female one.
        if ("1".equals(user.gender)) {
            Helpers.loadImage(this, user.avatar, binding.imageThird, R.mipmap.ic_male_portrait_placeholder);
        } else {
            Helpers.loadImage(this, user.avatar, binding.imageThird,  R.mipmap.ic_female_portrait_placeholder);
        }

        StringBuilder builder = new StringBuilder().append(getResources().getString(R.string.text_set_signature));
        // AppHelper.setViewTextBuilder is handed a builder holding text_set_signature, the user's
        // signature and the target label.
        AppHelper.setViewTextBuilder(builder, user.signature, binding.labelNine);

        binding.labelFour.setText(user.nickname);
        // On success the user is saved to the session before the views are updated, so later
        // session reads see the new data; an error only logs the code and sub-code with the tag
        // meFragment and leaves the cached values on screen.
        HttpClient.getInstance().postJson("/kt3FUiWxmnQyG4Mwu1U3SA==/YCJ5wFija9QpPYdQ1mvNGQ==", this, new Object(), new ApiCallback<AppConfig>() {

            @Override
            public void onBizError(int code, int subCode, String msg, AppConfig object) {
                AppHelper.logSum(code, ",", subCode, "meFragment");
            }

            @Override
            public void onBizSuccess(AppConfig user, String message) {
                UserSession.getInstance().saveUser(user);
                binding.labelFour.setText(user.nickname);
                if ("1".equals(user.gender)) {
                    Helpers.loadImage(MeFragment.this, user.avatarUrl, binding.imageThird, R.mipmap.ic_male_portrait_placeholder);
                } else {
                    Helpers.loadImage(MeFragment.this, user.avatarUrl, binding.imageThird, R.mipmap.ic_female_portrait_placeholder);
                }
            }
        });
        // The observer is bound to this fragment's lifecycle, and each new count goes to
        // showUnreadCount.
        IMLoginHelper.getInstance().unreadCount.observe(this, (Observer<Integer>) this::showUnreadCount);
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();

        // These requests and the VIP check are all sent at once, so their answers may come back in
        // any order; each callback updates its own part of the page.
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/vw-4493aJx8K7yvUBzHX89uy4SrIpv2o5N41FV4NUaU=", this, new Object(), new AvatarCallback(this));

        HttpClient.getInstance().postJson("/7N5Y5BPddf8OEpih_V4dMA==/6zhAiowH97jU98sO-Ddv0Q==", this, new Object(), new CountCallback(this));

        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/MD0wU0CSk55CdXDZaQg-oA==", this, new Object(), new SetTextCallback(this));

        HttpClient.getInstance().postJson("/XgJpTn-S-RhLZHzOvBDdag==/cBNgH6QPAqQNLU1OVgGDpw==", this, new Object(), new DiamondStatsCallback(this));

        // Load vip data
        VipManager.getInstance().requestVip(this, new ProfileLoadCallback(this));

        // The nickname is set again from the session, which the profile request in onViewCreated
        // may already have updated.
        AppConfig user2 = UserSession.getInstance().getUser();
        binding.labelFour.setText(user2.nickname);
    }

    /** The name and signature again from the session, which an edit may have changed. */
    @Override
    public void onFragmentResume() {
        AppConfig user = UserSession.getInstance().getUser();
        binding.labelFour.setText(user.nickname);
        AppHelper.setViewTextBuilder(new StringBuilder().append(getResources().getString(R.string.text_set_signature)), user.signature,
                binding.labelNine);
    }

    /**
     * Formats a millisecond timestamp with the pattern yyyy-MM-dd through
     * AppHelper.formatDateLocal.
     */
    public static String formatDate(MeFragment fragment, long date) {
        return AppHelper.formatDateLocal(new SimpleDateFormat("yyyy-MM-dd"), new Date(date));
    }

    // The badge is only visible for a positive count
    public static void updateBadgeVisibility(MeFragment fragment, int count) {
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        if (count > 0) {
            fragment.binding.labelSeven.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.labelSeven.setVisibility(View.INVISIBLE);
        }
    }

    public void showUnreadCount(Integer count) {
        int intValue = count;
        // A positive count shows the message banner with the count filled into the
        // bottom_unread_messasge_count_1 format string; zero or less hides it.
        if (intValue > 0) {
            binding.sectionFour.setVisibility(View.VISIBLE);
            binding.labelEight.setText(String.format(getString(R.string.bottom_unread_messasge_count_1), AppHelper.concatIntString(intValue, "")));
        } else {
            binding.sectionFour.setVisibility(View.GONE);
        }

    }
}
