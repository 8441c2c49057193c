/*
 * Completion callback for downloading a picture message's attachment. On success it asks the
 * owning PictureMsgItem to load the thumbnail into the bound image view and to refresh the
 * message's status views. Failures and exceptions leave the views untouched.
 */
package app.chat.item;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import chat.ui.binding.ChatFileMessageBinding;

public class ImageDownloadCallback implements RequestCallback<Void> {
    public final PictureMsgItem owner;
    public final ChatFileMessageBinding holder;
    public final IMMessage message;
    public final FileAttachment attachment;

    public ImageDownloadCallback(PictureMsgItem ownerdata, ChatFileMessageBinding holderdata, IMMessage messagedata, FileAttachment attachmentdata) {
        this.owner = ownerdata;
        this.holder = holderdata;
        this.message = messagedata;
        this.attachment = attachmentdata;
    }

    @Override
    public void onSuccess(Void param) {
        // The thumbnail path is read only after the download has succeeded.
        String thumbPath = this.attachment.getThumbPath();
        this.attachment.getExtension();
        this.owner.loadImage(holder.contentImage, message, thumbPath);
        this.owner.updateStatusViews(this.holder, this.message);
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
