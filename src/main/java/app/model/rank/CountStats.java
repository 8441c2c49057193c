/*
 * Groups three integer counters for likes, comments and shares, each mapped from its own JSON key
 * and 0 when that key is missing.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

/**
 * 统计计数
 */
public class CountStats {

    @SerializedName("fexapynrxsdpNgsubamgwbhneior")
    public int likeCount;
    @SerializedName("fugomtlsflrjocxwilewodlqNcvupkmzvbedeoyr")
    public int commentCount;
    @SerializedName("fxirttizeectnqvdzkNdjucgmmhbsuekkr")
    public int shareCount;

}
