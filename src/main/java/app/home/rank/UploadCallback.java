/*
 * Uploads the image file produced by the Tiny file callback to the picture space, then reloads the
 * first page of pictures. While the upload runs, a loading indicator is shown on
 * MySpacePicturesFragment; an upload error hides it again. On success, the reloaded list is handed
 * to ListLoadCallback.
 */
package app.home.rank;

import android.widget.Toast;
import app.helper.Helpers;

import app.model.request.PageRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import com.dratalio.evnelia.R;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

public class UploadCallback implements FileCallback {
    public final MySpacePicturesFragment host;

    public UploadCallback(MySpacePicturesFragment host) {
        this.host = host;
    }

    @Override
    public void callback(final boolean success, final String path, final Throwable throwable) {
        // The loading indicator is shown only when there is a file to upload; a failed callback
        // just logs and shows a toast.
        if (success) {
            MySpacePicturesFragment.showLoading(host);
            // The file is sent under the form field name "image".
            HttpClient.getInstance().uploadFile("/Ykv_YK9otI97cvnOu6CEcQ==/Lxo-MjtZeOfJq2pnLdQ9xvh8Ig5zomU7dzm7eSSRPkQ=",
                    host, "image", new File(path), new ApiCallback<Void>() {
                        @Override
                        public void onBizError(int httpCode, int bizCode, String message, Void data) {
                            Helpers.toast(R.string.space_upload_failed, Toast.LENGTH_SHORT);
                            MySpacePicturesFragment.hideLoading(host);
                        }

                        @Override
                        public void onBizSuccess(Void data, String message) {
                            Helpers.toast(R.string.space_upload_success, Toast.LENGTH_SHORT);
                            // Reloads from page 1 with 50 per page; null fills the third request
                            // field.
                            PageRequest request = new PageRequest(1, 50, null);
                            HttpClient.getInstance().postJson("/Ykv_YK9otI97cvnOu6CEcQ==/47CV6yIa1DgpTZyyiZIn4GvTb2oIzYoTWncj8QOgWZw=",
                                    host, request, new ListLoadCallback(UploadCallback.this));
                        }
                    });
        } else {
            throwable.printStackTrace();
            Helpers.toast(R.string.space_upload_failed, Toast.LENGTH_SHORT);
        }
    }
}
