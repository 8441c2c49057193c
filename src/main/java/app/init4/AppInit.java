/*
 * Sets, once when the class loads, the default refresh header and footer that every
 * SmartRefreshLayout in the process gets, and holds a static Context slot that ContextHolder
 * reads.
 */
package app.init4;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.lock.lite.six.base.BaseApplication;
import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

public class AppInit extends BaseApplication {

    // Registers the default refresh header and footer.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {

            @Override
            public d_2 a(Context context, f_2 layout) {
                // A new header is built on each call, and the layout argument is ignored.
                return new e.n.a.a.b.a_2(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new e.n.a.a.c.d.b_2() {

            @Override
            public e.n.a.a.c.a.c_2 a(Context context, f_2 layout) {
                e.n.a.a.a.a_2 footer = new e.n.a.a.a.a_2(context);
                footer.setMinimumHeight(80);
                footer.o(0xFFFFFFFF);
                return footer;
            }
        });
    }

    /**
     * ContextHolder copies this when its single instance is first built, so it must be set before
     * that first call or the holder keeps null.
     */
    public static Context appContext;
}
