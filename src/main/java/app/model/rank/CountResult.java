/*
 * Wraps a single integer total, read as 0 when its JSON key is missing.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class CountResult {
    @SerializedName("sgstoloyzndbe")
    public int total;
}
