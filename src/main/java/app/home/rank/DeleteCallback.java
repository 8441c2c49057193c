/*
 * Finishes a delete started by DeleteClickListener: on either outcome it hides the loading view of
 * MySpacePicturesFragment and toasts success or failure, and on success it also drops the deleted
 * row from the fragment's adapter.
 */
package app.home.rank;

import android.widget.Toast;

import app.helper.Helpers;

import app.net.callback.ApiCallback;
import com.dratalio.evnelia.R;

public class DeleteCallback extends ApiCallback<Void> {
    public final DeleteClickListener clickListener;

    public DeleteCallback(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(int status, int code, String message, Void data) {
        MySpacePicturesFragment.hideLoading(clickListener.handler.owner);
        Helpers.toast(R.string.space_delete_failed, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Void data, String message) {
        MySpacePicturesFragment.hideLoading(clickListener.handler.owner);
        // Uses the position captured when the popup opened; the item is looked up before removal,
        // and notifyDataSetChanged then redraws the list.
        clickListener.handler.owner.adapter.remove(clickListener.handler.owner.adapter.getItem(clickListener.position));
        clickListener.handler.owner.adapter.notifyDataSetChanged();
        Helpers.toast(R.string.space_delete_success, Toast.LENGTH_SHORT);
    }
}
