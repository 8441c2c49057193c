/*
 * Gathers the main page's views into public final fields under a LinearLayout root. These include
 * a list with a SwipeRefreshLayout, an empty-state layout, a chronometer, and two nested bindings
 * for the title bar and the input bar. Nothing is looked up here, so the caller must build the
 * nested bindings and find every view before calling the constructor.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class MainPageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backButton;

    public final LinearLayout contentLayout;

    public final RelativeLayout emptyLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final Chronometer timer;

    /**
     * Because this is a nested binding, its own views are reached through it, as in
     * titleBar.titleText.
     */
    public final TitleBarBinding titleBar;

    /**
     * Input views are reached through this nested binding, such as inputBar.inputText or
     * inputBar.sendButton, rather than through fields of this class.
     */
    public final ChatInputBinding inputBar;

    public final ImageView moreButton;

    public final TextView subtitleText;

    public final ImageView searchButton;

    /**
     * Arguments are matched by position and many share a type, such as the ImageViews, so swapping
     * two of them still compiles but binds the wrong view.
     */
    public MainPageBinding(LinearLayout rootView, ImageView leftIcon, ImageView backButton,
            ImageView chatButton, ImageView moreButton, ImageView btnFb1, ImageView btnTbNew,
            ImageView btnBin, ImageView searchButton, ChatInputBinding inputBar, TitleBarBinding titleBar,
            LinearLayout contentLayout, LinearLayout llSearch,
            RelativeLayout emptyLayout, RelativeLayout bottomBar,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView titleText, TextView subtitleText, Chronometer timer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.searchButton = searchButton;
        this.inputBar = inputBar;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timer = timer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
