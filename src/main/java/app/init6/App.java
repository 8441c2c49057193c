/*
 * Application class whose static initializer registers default header and footer creators for
 * SmartRefreshLayout once, when the class loads, so refresh layouts built later receive them.
 * appContext is the static Context that AppContextHolder reads.
 */
package app.init6;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.lock.client.three.base.SessionManager;
import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

public class App extends SessionManager {
    public static Context appContext;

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
                e.n.a.a.a.a_2 footer = new e.n.a.a.a.a_2(context);
                footer.setMinimumHeight(80);
                footer.o(-1);
                return footer;
            }
        });
    }
}
