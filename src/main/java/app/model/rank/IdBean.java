/*
 * Wraps one integer id from JSON, which defaults to 0 when the key is absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class IdBean {
    @SerializedName("qctubaosmtlka")
    public int id;

}
