/*
 * Gson request body carrying a single channel id, serialized under the key cid.
 */
package app.videocall.request;

import com.google.gson.annotations.SerializedName;

public class ChannelIdRequest {

    @SerializedName(("cid"))
    public int channelId;

    public ChannelIdRequest(int channelIdreq) {

        this.channelId = channelIdreq;
    }
}
