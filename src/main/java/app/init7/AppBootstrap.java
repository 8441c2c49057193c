/*
 * Registers, once when the class is initialised, the default creators that SmartRefreshLayout uses
 * to build its header and footer, so every refresh layout made afterwards gets them without
 * per-screen setup; it also holds the static Context that AppContextHolder reads.
 */
package app.init7;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.BaseApplication;
import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

public class AppBootstrap extends BaseApplication {

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {
            @Override
            public d_2 a(Context context, f_2 refreshLayout) {
                return new e.n.a.a.b.a_2(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new e.n.a.a.c.d.b_2() {
            @Override
            public e.n.a.a.c.a.c_2 a(Context context, f_2 refreshLayout) {
                e.n.a.a.a.a_2 classicsFooter = new e.n.a.a.a.a_2(context);
                // Each layout gets a new footer instance, at least 80 pixels tall.
                classicsFooter.setMinimumHeight(80);
                classicsFooter.o(-1);
                return classicsFooter;
            }
        });
    }

    public static Context context;
}
