/*
 * Holds a LinearLayout root, a RecyclerView and a ViewPager2 as public final fields. The
 * constructor sets each one once from views the caller has already found, and getRoot returns that
 * root.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class EmojiPagerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final ViewPager2 pager;

    public EmojiPagerBinding(LinearLayout rootView, RecyclerView recyclerView,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
