package app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import app.common.util.LoadingDialog;
import app.util.Logger;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class of fragments
 *
 */

public abstract class BaseListFragment<BD extends ViewBinding> extends Fragment {

    /**
     * Simple class name is used as the log tag for every lifecycle trace of the subclass.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * 是否已经加载过数据
     */
    public boolean lazyFetched = false;

    /**
     * 是否已经开始懒加载
     */
    public boolean lazyStarted;

    /**
     * Contexto al que se adjunta el fragmento
     */
    public Context context;

    /*
     * mark current Fragment visible with outer code
     */
    public boolean visible = false;

    /**
     * 标记当前Fragment是否对用户可见，
     * 以配合getviewpager使用时能正确触发懒加载
     */
    public boolean userVisible = true;

    /**
     * 标记当前Fragment是否需要延迟触发onFragmentShow事件，
     * 等待视图初始化再触发
     */
    public boolean showPending = false;

    /**
     * 临时标记，被标记的目标child Fragment为待切换显示的目标
     */
    public String visibilityTag = "";

    //绑定变量
    public BD binding;

    // View创建标志位，控制懒加载不过度提前发生
    public boolean viewCreated;
    // 根视图
    public View rootView;
    // 加载中提示动画
    public LoadingDialog loadingDialog;


    /**
     * create window view
     *
     * @param inflater  解析xml影射类
     * @param container 父视图容器
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Forwards to createView, whose default null leaves the fragment without a view.
        return createView(inflater, container);
    }

    /**
     * The same hook under the name most fragments override.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }


    /**
     * init view
     */
    public void initViews() {
        // Forwards to initView; a subclass overrides one of the two names.
        initView();
    }

    /**
     * The same hook under the name most fragments override.
     */
    public void initView() {

    }

    /**
     * Where a fragment registers with the event bus, once its views exist; the three names are
     * those the fragments override.
     */
    public void registerEventBus() {

    }

    /**
     * Further hooks, called after registerEventBus in this order; the defaults do nothing.
     */
    public void bindEventBus() {

    }

    public void initEvents() {

    }


    /**
     * 初始化附属数据入口
     */
    public void initData() {

    }


    /**
     * 遍历所有子级Fragment，合并结果集
     *
     * @param fragment 当前fragment
     * @param result   遍历结果集
     */
    public final void collectChildFragments(Fragment fragment, List<Fragment> result) {

        //判断被遍历对象是否还有子级fragment
        if (fragment.getChildFragmentManager().getFragments().size() == 0) {

            // Recursion stops at fragments with no children, so an empty child manager adds
            // nothing to the result.
            return;
        }

        //获取当前fragment对象的所有子级fragment
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();

        // Depth-first pre-order: each child is added before its own descendants, so parents
        // precede children in the result.
        for (Fragment child : children) {

            //添加数据
            result.add(child);

            //收集fragment子级fragment
            collectChildFragments(child, result);
        }
    }

    /**
     * BaseFragment可继承并实现此方法/When inherited BaseFragment, this method can be implemented
     */
    public void lazyFetchData() {

        // The default only logs; subclasses put their first load here.
        Log.v(tag, getClass().getName() + "------>lazyFetchData");
    }

    /**
     * 满足条件时仅触发一次懒加载
     */
    public final void tryLazyFetch() {

        //Data initialization is triggered only when visible, view created and not yet fetched
        if (getUserVisibleHint() && !lazyStarted && viewCreated && !lazyFetched) {

            //Record the current fragment life cycle has begun to initialize data
            lazyStarted = true;

            // lazyStarted is set before this call and lazyFetched after it, so a re-entrant
            // tryLazyFetch from inside lazyFetchData does nothing.
            lazyFetchData();

            // Once set, this flag is never cleared here, so lazyFetchData runs at most once per
            // instance even across view recreation.
            lazyFetched = true;
        }
    }


    /* ------------- onFragment Show&Hide ------------ */

    /**
     * onFragmentHide and onFragmentShow are recommended in inherited class
     */
    public void onFragmentHide() {

        Log.v(tag, getClass().getName() + "------>onFragmentHide");
        // A subclass that overrides onFragmentHide without calling super also skips
        // onFragmentPause.
        onFragmentPause();
    }

    public void onFragmentShow() {

        Log.v(tag, getClass().getName() + "------>onFragmentShow");
        onFragmentResume();
    }

    /**
     * onFragmentHide and onFragmentShow under the names the fragments override.
     */
    public void onFragmentPause() {

    }

    public void onFragmentResume() {

    }

    public void showLoading() {
        // Valid only after onCreateView, which creates loadingDialog; until then the field is
        // null.
        loadingDialog.show();
    }

    public void hideLoading() {
        // Same precondition as showLoading: onCreateView must have run.
        loadingDialog.dismiss();
    }


    /* ------------- Life cycle method:  ------------ */


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        Logger.log(tag, "------>onActivityCreated");

        // initData runs after onCreateView and onViewCreated, so views from initViews already
        // exist.
        initData();
    }


    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        Logger.log(tag, "------>onAttach");

        //设置上下文
        if (context != null) {

            // Falls back to the host activity only when the framework passes a null context.
            this.context = context;

        } else {

            this.context = getActivity();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Logger.log(tag, "------>onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.log(tag, "------>onCreateView");

        //清空已有视图
        ViewGroup parent = (ViewGroup) getView();
        if (parent != null) {

            // Clears the previous view tree's children before rootView is reused below.
            parent.removeAllViewsInLayout();
        }

        //Create window view, avoid duplication
        if (rootView == null) {

            //Create layer view
            rootView = createContentView(inflater, container);
        }

        // Uses the context stored in onAttach, which must run first; the views may show it.
        loadingDialog = new LoadingDialog(context);

        //init control element
        initViews();
        // The event bus hooks run after initViews, so their handlers may use the views made there.
        registerEventBus();
        bindEventBus();
        initEvents();

        // rootView outlives onDestroyView, so a recreated view returns the first tree instead of
        // inflating again.
        return rootView;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        Logger.log(tag, "------>onDestroy");
    }

    @Override
    public void onDestroyView() {

        // Unregisters from the event bus only when registered, so fragments that never registered
        // are skipped.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }

        //取消okgo请求
        OkGo.getInstance().cancelTag(this.getClass().getSimpleName());
        // Unregistering and cancelling come before super tears the view down.
        super.onDestroyView();
        Logger.log(tag, "------>onDestroyView okgo取消请求" + this.getClass().getSimpleName());
        // Resetting these lets a recreated view retry lazy fetch, but lazyFetched stays true so it
        // will not actually refetch.
        lazyStarted = false;
        viewCreated = false;
    }

    @Override
    public void onDetach() {

        super.onDetach();

        Logger.log(tag, "------>onDetach");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        if (hidden) {

            //fragment暂不可见
            userVisible = false;

            // Only a currently shown fragment emits onFragmentHide, so repeated hide calls fire
            // the callback once.
            if (visible) {

                // Cleared before onFragmentHide, so a nested hide call from the callback does not
                // fire it again.
                visible = false;

                onFragmentHide();

                //遍历当前页面未隐藏的子级fragment
                if (getChildFragmentManager().getFragments().size() > 0) {

                    List<Fragment> allFragment = new ArrayList<>();
                    // Gathers every descendant depth first, including those nested under children
                    // that are not BaseListFragment.
                    collectChildFragments(this, allFragment);

                    for (Fragment fragment : allFragment) {

                        if (fragment instanceof BaseListFragment) {

                            BaseListFragment _fragment = (BaseListFragment) fragment;

                            // Only descendants the user could see are hidden and tagged; already
                            // hidden ones keep their state.
                            if (_fragment.userVisible) {

                                _fragment.visible = false;
                                _fragment.userVisible = false;
                                // Marks descendants that were visible, so only they are re-shown
                                // when this fragment is shown again.
                                _fragment.visibilityTag = "targetChild";
                                _fragment.onFragmentHide();
                            }
                        }

                    }
                }
            }

        } else {

            //fragment将显示在用户前台
            userVisible = true;

            if (!visible) {

                // Set before onFragmentShow, so a nested show call from the callback does not fire
                // it again.
                visible = true;

                onFragmentShow();

                //遍历当前fragment页面visibilityTag被标记为targetChild的子级fragment
                if (getChildFragmentManager().getFragments().size() > 0) {

                    List<Fragment> allFragment = new ArrayList<>();
                    collectChildFragments(this, allFragment);

                    for (Fragment fragment : allFragment) {

                        if (fragment instanceof BaseListFragment) {

                            BaseListFragment _fragment = (BaseListFragment) fragment;

                            // Only descendants hidden by the parent's hide pass are restored; the
                            // marker is cleared afterwards so each is shown once.
                            if (_fragment.visibilityTag.equals("targetChild")) {

                                _fragment.visible = true;
                                _fragment.userVisible = true;
                                _fragment.onFragmentShow();
                                _fragment.visibilityTag = "";
                            }
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onPause() {

        super.onPause();

        Logger.log(tag, "------>onPause");

        // Pause hides without touching userVisible, so onResume can show the fragment again.
        if (visible && userVisible) {

            visible = false;

            onFragmentHide();
        }
    }


    @Override
    public void onResume() {

        super.onResume();

        Logger.log(tag, "------>onResume");

        //初始化及切换后解决显示问题
        if (!visible && userVisible) {

            if (viewCreated) {

                visible = true;

                onFragmentShow();

            } else {

                // View not ready yet, so onViewCreated will fire onFragmentShow instead.
                showPending = true;
            }
        }
    }

    @Override
    public void onStart() {

        super.onStart();

        Logger.log(tag, "------>onStart");
    }

    @Override
    public void onStop() {

        super.onStop();

        Logger.log(tag, "------>onStop");
    }

    /**
     * 初始化视图
     *
     * @param view               This parameter represents the outermost View of the Fragment, which is the View returned by onCreateView.
     * @param savedInstanceState Saved State
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Logger.log(tag, "------>onViewCreated");

        // Must be set before tryLazyFetch, which fetches only once the view exists.
        viewCreated = true;

        // Lazy fetch needs both the view and the visible hint, so it is tried here and again in
        // setUserVisibleHint.
        tryLazyFetch();

        // Fires the onFragmentShow that was deferred until the view existed, then clears the flag.
        if (showPending) {

            showPending = false;
            visible = true;
            onFragmentShow();
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        Log.v(tag, getClass().getName() + "------>isVisibleToUser = " + isVisibleToUser);

        //Readjust to ensure accurate lazy loading when using getviewpager
        if (isVisibleToUser) {

            // Runs before userVisible is updated; tryLazyFetch reads getUserVisibleHint, already
            // set by super.
            tryLazyFetch();
        }

        // Recorded before the show and hide below, so later onResume and onPause calls see the
        // pager's current state.
        userVisible = isVisibleToUser;

        if (isVisibleToUser) {

            //初始化及切换后解决显示问题
            if (!visible) {

                if (viewCreated) {

                    visible = true;

                    onFragmentShow();

                } else {

                    // Same deferral as in onResume: onViewCreated fires the show once the view
                    // exists.
                    showPending = true;
                }

            }

        } else {

            if (visible) {

                visible = false;

                // A page that leaves the screen fires onFragmentHide only when it was shown, so
                // the callback is not repeated.
                onFragmentHide();
            }
        }
    }

}
