/*
 * Restarts RankPagerFragment's list from the first page: a sets page to 1 and posts a PageRequest2
 * for page 1 with size 15, handing the response to a RankPageCallback built with the fragment and
 * 1.
 */
package app.home.rank;

import app.model.request.PageRequest2;
import app.net.service.HttpClient;
import e.n.a.a.c.d.f_2;

public class RefreshLoadListener implements f_2 {
    public final RankPagerFragment fragment;

    public RefreshLoadListener(RankPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.n.a.a.c.a.f_2 refreshLayout) {
        this.fragment.page = 1;
        RankPagerFragment fragment = this.fragment;
        PageRequest2 request = new PageRequest2(1, 15);
        HttpClient.getInstance().postJson("/Ykv_YK9otI97cvnOu6CEcQ==/Huv9AUU0CgekskCZ6UmFyJ-4M9gVvZy2tjdk2-5A_38=", fragment, request, new RankPageCallback(fragment, 1));
    }
}
