/*
 * Runs when the delete option in the long-press popup is tapped: it builds a DeleteRequest keyed
 * by the chosen item's timestamp, shows the fragment's footer loading view, posts the request with
 * a DeleteCallback bound to this listener, and closes the popup.
 */
package app.home.rank;

import android.view.View;

import app.net.service.HttpClient;
import app.base.PopupHelper;
import app.model.request.DeleteRequest;

public class DeleteClickListener implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final int position;
    public final PopupHelper popup;

    public DeleteClickListener(ItemLongClickHandler handler, int position, PopupHelper popup) {
        this.handler = handler;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        DeleteRequest request = new DeleteRequest();
        request.timestamp = this.handler.owner.adapter.getItem(this.position).timestamp;
        this.handler.owner.binding.footerPanel.loadingView.setVisibility(View.VISIBLE);
        HttpClient.getInstance().postJson("/Ykv_YK9otI97cvnOu6CEcQ==/NwGpIRabWmis6tmaP11gVA8VYG82FFtyOC2lnetlqJk=", this.handler.owner, request, new DeleteCallback(this));
        // The popup closes at once, without waiting for the reply.
        this.popup.popupWindow.dismiss();
    }
}
