/*
 * Long-pressing a row in MySpacePicturesFragment opens a centred delete popup over the fragment's
 * root view. The popup's titleView just closes it, while subtitleView gets a DeleteClickListener
 * carrying this handler, the pressed position and the popup, so the request and its callback can
 * later reach the fragment's adapter and binding.
 */
package app.home.rank;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import app.base.PopupHelper;
import app.ui.binding.ItemDualTextBinding;
import com.dratalio.evnelia.R;

public class ItemLongClickHandler implements OnItemLongClickListener {
    public final MySpacePicturesFragment owner;

    public ItemLongClickHandler(MySpacePicturesFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 holds the placeholder entry inserted when the list is loaded
        if (position == 0) {
            // Returning true marks the press as handled without opening any popup.
            return true;
        }
        Context context = owner.getContext();
        PopupHelper popup = new PopupHelper(context);
        // These fields are set before build(), and contentView and popupWindow are read only after
        // it.
        popup.focusable = true;
        popup.outsideTouchable = true;
        popup.layoutId = R.layout.popup_space_delete;
        popup.build();
        ItemDualTextBinding binding2 = ItemDualTextBinding.bind(popup.contentView);
        RelativeLayout root = owner.binding.rootView;
        popup.popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        binding2.titleView.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      popup.popupWindow.dismiss();
                                                  }
                                              }
        );
        binding2.subtitleView.setOnClickListener(new DeleteClickListener(this, position, popup));
        return true;
    }
}
