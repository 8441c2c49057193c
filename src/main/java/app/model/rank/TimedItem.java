/*
 * Pairs a long timestamp with a title, each under its own Gson key.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class TimedItem {
    @SerializedName("oprrcodatehjrlzIhed")
    public long timestamp;
    @SerializedName("poyahwygfmdtesqnxetrnUocrldl")
    public String title;



}
