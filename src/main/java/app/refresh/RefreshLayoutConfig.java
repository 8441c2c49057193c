package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.BaseApplication;

import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

/**
 * The static block runs once when the class loads, so the refresh header and footer are set before
 * any SmartRefreshLayout is created.
 */
public class RefreshLayoutConfig extends BaseApplication {
    static {
        //全局设置默认的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {
            @Override
            public d_2 a(Context context, f_2 layout) {
                return new e.n.a.a.b.a_2(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new e.n.a.a.c.d.b_2() {
            @Override
            public e.n.a.a.c.a.c_2 a(Context context, f_2 layout) {
                e.n.a.a.a.a_2 footer = new e.n.a.a.a.a_2(context);
                // Minimum footer height of 80.
                footer.setMinimumHeight(80);
                // o(-1) is applied to every footer created.
                footer.o(-1);
                return footer;
            }
        });
    }
    /**
     * 应用全局的 AppContext
     */
    public static Context appContext;
}
