/*
 * Carries the views of a page that has a loading bar, a list, three text views and a ViewPager2.
 * The caller passes all of them in, and they are kept as public final fields under a
 * RelativeLayout root.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class LoadingPagerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ProgressBar loadingBar;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final ViewPager2 pager;

    /**
     * The title and subtitle arguments go to titleText and subtitleText, while the error argument
     * is stored as footerText.
     */
    public LoadingPagerBinding(RelativeLayout rootView, ProgressBar pb,
            RecyclerView recyclerView, RelativeLayout rightImg,
            TextView title, TextView subtitle, TextView error,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.loadingBar = pb;
        this.recyclerView = recyclerView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.footerText = error;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
