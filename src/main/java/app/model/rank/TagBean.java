/*
 * Wraps one tag string from JSON, which is null when its key is missing.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class TagBean {
    @SerializedName("cbqhbdabtrnft")
    public String tag;
}
