/*
 * Holds an enabled flag and a long update time, which are false or 0 when their keys are absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class StatusInfo {
    @SerializedName("isoscdMcaeyjmkjbumencr")
    public boolean enabled;
    @SerializedName("ovquwmtjwTwnislmyee")
    public long updateTime;
}
