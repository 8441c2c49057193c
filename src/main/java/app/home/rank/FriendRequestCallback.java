/*
 * Handles the server's answer to a request made from the chat list for the row at position. On
 * success it shows a toast, passes a HiEvent carrying the type to c_2.b().g, and sends the
 * doNotchat text to the row's account. Errors are split by sub-code: 14 opens a popup with confirm
 * and cancel handlers, 27 changes the row in place, and any other sub-code shows a generic toast.
 */
package app.home.rank;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratalio.evnelia.R;

import app.base.PopupHelper;
import app.event.HiEvent;
import app.model.rank.DetailResult;
import app.model.rank.IdBean;
import app.net.callback.ApiCallback;
import app.ui.binding.ItemCountsBinding;
import app.ui.binding.RefreshBinding;

import m.a.a.c_2;

public class FriendRequestCallback extends ApiCallback<IdBean> {

    public FriendRequestCallback(ChatListFragment owner, String type, int position) {
        this.owner = owner;
        this.type = type;
        this.position = position;
    }

    public final ChatListFragment owner;
    public final int position;
    public final String type;

    @Override
    public void onBizSuccess(IdBean param, String msg) {
        Helpers.toast(R.string.twoDelTo, 0);
        c_2.b().g(new HiEvent(type));
        // The row is read twice from owner.adapter by the stored position, so its accid and phone
        // come from the row as it stands when this answer arrives; RemoveFriendCallback receives
        // the send result.
        Helpers.sendText(((DetailResult) owner.adapter.getItem(position)).info.accid, owner.getString(R.string.doNotchat), ((DetailResult) owner.adapter.getItem(position)).info.phone, false, new RemoveFriendCallback(this));
    }

    @Override
    public void onBizError(int code, int subCode, String msg, IdBean data) {
        if (subCode == 14) {
            FragmentActivity context = owner.getActivity();
            final PopupHelper popupHelper = new PopupHelper(context);
            popupHelper.layoutId = R.layout.item_counts;
            popupHelper.focusable = true;
            popupHelper.outsideTouchable = true;
            popupHelper.build();
            ItemCountsBinding itemCountsBinding = ItemCountsBinding.bind(popupHelper.contentView);
            // owner.binding is cast to RefreshBinding to reach the root view that the popup is
            // centered on.
            popupHelper.popupWindow.showAtLocation(((RefreshBinding) owner.binding).rootView, Gravity.CENTER, 0, 0);
            itemCountsBinding.titleView.setOnClickListener(new ConfirmDialogClickListener(owner, popupHelper));
            itemCountsBinding.subtitleView.setOnClickListener(new CancelDialogClickListener(owner, popupHelper));
        } else if (subCode == 27) {

            // Sub-code 27 sets the row's info.settings to true and swaps its visible button:
            // deleteTextView is hidden and titleTextViewhe shown. getViewByPosition can return
            // null, so each view is checked before its visibility is changed.
            BaseQuickAdapter quickAdapter = owner.adapter;
            if (quickAdapter != null) {
                ((DetailResult) (quickAdapter.getItem(position))).info.settings = true;
                View deleteView = quickAdapter.getViewByPosition(position, R.id.deleteTextView);
                if (deleteView != null) {
                    deleteView.setVisibility(View.GONE);
                }
                View titleView = quickAdapter.getViewByPosition(position, R.id.titleTextViewhe);
                if (titleView != null) {
                    titleView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Helpers.toast(R.string.del, Toast.LENGTH_SHORT);
        }
    }
}
