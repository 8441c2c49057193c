/*
 * Registers process-wide default header and footer creators for SmartRefreshLayout in a static
 * block, and exposes a static Context slot that UserManager reads.
 */
package app.init2;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.BaseApplication;

import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

public class AppInit extends BaseApplication {

    /**
     * Read once by the UserManager constructor, which keeps whatever value it holds at that
     * moment.
     */
    public static Context appContext;

    static {
        // Runs once when the class is loaded, so each SmartRefreshLayout that needs a default
        // header after that gets a fresh one from this creator.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new c_2() {
            @Override
            public d_2 a(Context context, f_2 layout) {
                return new e.n.a.a.b.a_2(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new e.n.a.a.c.d.b_2() {
            @Override
            public e.n.a.a.c.a.c_2 a(Context context, f_2 layout) {
                // A new footer is built for each layout and given a minimum height of 80 before it
                // is returned.
                e.n.a.a.a.a_2 footer = new e.n.a.a.a.a_2(context);
                footer.setMinimumHeight(80);
                footer.o(-1);
                return footer;
            }
        });
    }
}
