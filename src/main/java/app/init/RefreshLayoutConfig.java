/*
 * Registers the default header and footer creators for SmartRefreshLayout in a static block, which
 * runs once, on first access to this class, such as a read of appContext.
 */
package app.init;

import android.content.Context;
import android.graphics.Color;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.client.feature.five.support.LoginRedirect;

import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

/**
 * 统一设置SmartRefreshLayout的默认头部和尾部
 */
public class RefreshLayoutConfig extends LoginRedirect {

    /**
     * Application context that SessionManager copies into its final field when it is first built,
     * so it has to be set before that first getInstance call.
     */
    public static Context appContext;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {
            @Override
            public d_2 a(Context context, f_2 layout) {
                return new e.n.a.a.b.a_2(context);
            }
        });
        // A new footer is created for each layout, with a minimum height of 80 and Color.WHITE
        // passed to o.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new e.n.a.a.c.d.b_2() {
            @Override
            public e.n.a.a.c.a.c_2 a(Context context, f_2 layout) {
                e.n.a.a.a.a_2 footerView = new e.n.a.a.a.a_2(context);
                footerView.setMinimumHeight(80);
                footerView.o(Color.WHITE);
                return footerView;
            }

        });
    }

}
