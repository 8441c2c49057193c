/*
 * Gives a min and a max integer bound and is used as the element type of PageResult's range list.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class RangeBean {
    @SerializedName("ljxewxvgnerkl")
    public int min;
    @SerializedName("lbhesyvmjetllelBcgogotortivotdm")
    public int max;

}
