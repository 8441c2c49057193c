/*
 * Registers, once per process when this application class is initialised, the creators
 * SmartRefreshLayout uses to build its default refresh header and footer.
 */
package app.init3;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseApplication;
import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.b_2;
import e.n.a.a.c.d.c_2;

public class App extends BaseApplication {

    public static Context appContext;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {
            @Override
            public d_2 a(Context context, f_2 layout) {
                return new e.n.a.a.b.a_2(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new b_2() {
            @Override
            public e.n.a.a.c.a.c_2 a(Context context, f_2 layout) {
                // Each call builds a new footer, and the minimum height of 80 is set on every one
                // before it is handed back.
                e.n.a.a.a.a_2 footer = new e.n.a.a.a.a_2(context);
                footer.setMinimumHeight(80);
                footer.o(-1);
                return footer;
            }
        });
    }

}
