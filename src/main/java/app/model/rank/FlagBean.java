/*
 * Wraps one boolean flag from JSON, false when its key is absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class FlagBean {
    @SerializedName("eyjnlrovpuqpgazh")
    public boolean flag;
}
