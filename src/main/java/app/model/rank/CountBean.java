/*
 * Wraps one integer count from JSON, which stays 0 when the key is absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class CountBean {
    @SerializedName("rrdednspqufmlbnt")
    public int count;
}
