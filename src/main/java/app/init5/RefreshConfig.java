/*
 * Registers, in a static initializer that runs once when the class loads, the default header and
 * footer creators SmartRefreshLayout uses for every layout that has none set; it also holds the
 * application Context that AppSession reads.
 */
package app.init5;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.chat.client.ten.base.AppBase;
import e.n.a.a.c.a.d_2;
import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.c_2;

public class RefreshConfig extends AppBase {

    static {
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
                // Minimum height is in pixels.
                footer.setMinimumHeight(80);
                footer.o(-1);
                return footer;
            }
        });
    }

    public static Context appContext;

}
