/*
 * Application subclass whose static block registers, once when the class is initialized, the
 * default header and footer creators used by every SmartRefreshLayout, and which exposes the app
 * Context through a static field.
 */
package app.startup;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseApplication;
import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

public class AppStartup extends BaseApplication {

    static {
        // The header creator returns a new e.n.a.a.b.a_2 built on the given context and ignores
        // the layout argument.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {
            @NonNull
            @Override
            public d_2 a(@NonNull Context context, @NonNull f_2 ly) {
                return new e.n.a.a.b.a_2(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new e.n.a.a.c.d.b_2() {
            @NonNull
            @Override
            public e.n.a.a.c.a.c_2 a(@NonNull Context context, @NonNull f_2 ly) {
                // The footer gets a minimum height of 80 and is passed Color.WHITE through o.
                e.n.a.a.a.a_2 footer = new e.n.a.a.a.a_2(context);
                footer.setMinimumHeight(80);
                footer.o(Color.WHITE);
                return footer;
            }
        });
    }

    /**
     * 为什么上面不能抽取到onCreate里面？
     */

    //app运行的上下文，
    public static Context appContext;

}
