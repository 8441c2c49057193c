/*
 * Sets up app-wide state before any screen opens. A static block installs the default
 * SmartRefreshLayout header and footer factories when the class loads, so every refresh layout
 * created later gets them. onCreate then registers the activity stack and the float window manager
 * as lifecycle callbacks, starts the video cache, and fills shared singletons with their
 * implementations for the navigator, chat client and binding holder.
 */
package com.dratalio.evnelia.application;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.account.CallEventDispatcher;
import app.account.RegisterRequest;
import app.account.UserInfoProvider2;
import app.base.BaseApplication;
import app.callback.ChatClient;
import app.holder.BindingHolder;
import app.chat.popup.FloatWindowManager;
import app.lifecycle.ActivityStack;
import app.net.service.VideoCacheManager;
import app.nav.AppNavigator;

public class MyApplication extends BaseApplication {
    static {
        //全局设置默认的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                // setMinimumHeight takes pixels, so the footer is at least 80 px tall whatever the
                // screen density.
                footer.setMinimumHeight(80);
                // A white background is applied to every footer created.
                footer.setPrimaryColor(-1);
                return footer;
            }
        });
    }
    /**
     * 应用全局的 AppContext
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity starts, so the stack's callbacks run for every screen,
        // including the launcher.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // The application is handed over before registration, so the manager already holds it when
        // its first lifecycle callback runs.
        FloatWindowManager.SingletonHolder.instance.application = this;
        registerActivityLifecycleCallbacks(FloatWindowManager.SingletonHolder.instance);
        VideoCacheManager.getInstance().init(this);
        AppNavigator.getInstance().delegate = new CallEventDispatcher();
        ChatClient.InstanceHolder.instance.client = new RegisterRequest();
        BindingHolder.Holder.shared.binding = new UserInfoProvider2();
    }
}
