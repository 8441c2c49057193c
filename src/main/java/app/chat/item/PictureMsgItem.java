/*
 * Binds an image message. It sizes the image view to the picture's aspect ratio and loads the
 * thumbnail, or else the full file, through Glide with rounded corners. When neither local file
 * exists yet, it starts a download. Tapping the image opens the full-screen viewer for the
 * message. updateStatusViews then places the content frame on the row's side and picks the fail
 * icon and which of two spinners shows, from the message and attachment status.
 */
package app.chat.item;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.ui.ScanImageActivity;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.DrawableIds;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import chat.ui.binding.ChatFileMessageBinding;
import app.util.Logger;
import app.chat.core.util.DensityUtil;
import app.chat.core.util.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

public class PictureMsgItem extends ChatItemProvider {
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_picture;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }



    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        ChatFileMessageBinding viewBinding = ChatFileMessageBinding.bind(holder.itemView);


        FileAttachment msgAttachment = (FileAttachment) item.getAttachment();
        String path = msgAttachment.getPath();
        String thumbPath = msgAttachment.getThumbPath();
        // The thumbnail path wins over the original path; with neither, the slot is still sized
        // but shows a transparent image.
        if (!TextUtils.isEmpty(thumbPath)) {
            msgAttachment.getExtension();
            loadImage(viewBinding.contentImage, item,thumbPath);
        } else if (!TextUtils.isEmpty(path)) {
            msgAttachment.getExtension();
            loadImage(viewBinding.contentImage, item,path);
        } else {
            msgAttachment.getExtension();
            loadImage(viewBinding.contentImage, item,null);
            // The download starts only when the attachment is transferred or in its default state,
            // so a row that is already transferring or has failed does not start another request.
            if (item.getAttachStatus() == AttachStatusEnum.transferred || item.getAttachStatus() == AttachStatusEnum.def) {
                downloadAttachment(item, new ImageDownloadCallback(this, viewBinding,item, msgAttachment));
            }
        }
        viewBinding.contentImage.setOnClickListener(v -> ScanImageActivity.start(getContext(), item));

        updateStatusViews(viewBinding, item);
        viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);

    }

    public final void loadImage(ImageView contentImage, IMMessage message, String path){
        int imageWidth ;
        int imageHeight;
        // The cast means this provider must receive only image attachments, since width and height
        // come from ImageAttachment.
        ImageAttachment imageAttachment = (ImageAttachment) message.getAttachment();
        imageWidth = imageAttachment.getWidth();
        imageHeight = imageAttachment.getHeight();
        Logger.log("setImageViewWidthHeight",imageWidth+"+"+imageHeight);
        int maxWidth = contentImage.getMaxWidth();
        int maxHeight = contentImage.getMaxHeight();
        // The longer side keeps its max and the other side scales down. For a 1200 × 800 image in
        // a 600 × 600 box, 800 / 1200 × 600 gives a height of 400, so the view becomes 600 × 400.
        // Equal sides take the else branch and use maxHeight for the width.
        if (imageWidth>imageHeight){
            maxHeight = (int) (imageHeight*1.0f/imageWidth*maxWidth);
        }else {
            maxWidth = (int) (imageWidth*1.0f/imageHeight*maxHeight);
        }
        ViewGroup.LayoutParams params = contentImage.getLayoutParams();
        params.width = maxWidth;//指定宽度
        params.height = maxHeight;//指定高度
        contentImage.setLayoutParams(params);

        // A null path skips Glide entirely; the view keeps the size computed above.
        if (path==null){
            contentImage.setImageResource(DrawableIds.img_transparent);
        }else {
            int radiusPx = DensityUtil.Holder.INSTANCE.dpToPx(22.0F);
            int placeholderId = DrawableIds.img_transparent;
            int errorId = DrawableIds2.img_failed;
            // Center-crop, then 22 dp rounded corners; DiskCacheStrategy.ALL caches both the
            // source data and the transformed result.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radiusPx));
            RequestBuilder<Drawable> requestBuilder = Glide.with(contentImage).asDrawable();
            // set the load model
            requestBuilder = requestBuilder.load(path);
            RequestBuilder<Drawable> request = requestBuilder.apply(options);
            request = request.diskCacheStrategy(DiskCacheStrategy.ALL);
            if (placeholderId != -1) {
                request = request.error(ImageLoader.resourceRequest(contentImage, radiusPx, placeholderId));
            }
            if (errorId != -1) {
                request = request.error(ImageLoader.resourceRequest(contentImage, radiusPx, errorId));
            }
            request.into(contentImage);
        }

    }



    public final void updateStatusViews(ChatFileMessageBinding viewBinding, IMMessage item) {
        // 调整消息体位置
        int index = isLeft(item)?1:2;
        View currentShowView = viewBinding.messageContent.getChildAt(index);
        FrameLayout contentFrame = viewBinding.contentFrame;
        if (currentShowView != contentFrame) {
            viewBinding.messageContent.removeView(contentFrame);
            viewBinding.messageContent.addView(viewBinding.contentFrame, index);
        }
        FileAttachment msgAttachment = (FileAttachment) item.getAttachment();
        // Without a local file either failure shows the fail icon; otherwise only a failed
        // message status does.
        if (TextUtils.isEmpty(msgAttachment.getPath()) && TextUtils.isEmpty(msgAttachment.getThumbPath())) {
            if (item.getAttachStatus() == AttachStatusEnum.fail
                    || item.getStatus() == MsgStatusEnum.fail) {
                viewBinding.progressStatus.alertIcon.setVisibility(View.VISIBLE);
            } else {
                viewBinding.progressStatus.alertIcon.setVisibility(View.GONE);
            }
        } else {
            viewBinding.progressStatus.alertIcon.setVisibility(
                    item.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        }

        // Rows where isLeft is true use the downloadProgress overlay for both sending and
        // transferring. Other rows show statusProgress only while sending, because a transferring
        // status alone does not count for them. Both spinners are hidden in every other case.
        if (item.getStatus() == MsgStatusEnum.sending||(isLeft(item) && item.getAttachStatus()==AttachStatusEnum.transferring)) {
            if (isLeft(item)){
                viewBinding.progressStatus.statusProgress.setVisibility(View.GONE);
                viewBinding.downloadProgress.setVisibility(View.VISIBLE);
            }else {
                viewBinding.progressStatus.statusProgress.setVisibility(View.VISIBLE);
                viewBinding.downloadProgress.setVisibility(View.GONE);
            }
        } else {
            viewBinding.progressStatus.statusProgress.setVisibility(View.GONE);
            viewBinding.downloadProgress.setVisibility(View.GONE);
        }

    }
}
