/*
 * Holds a list of per-subject ScoreItem entries together with an overall double score and an
 * integer rank.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分数信息
 */
public class ScoreInfo {

    @SerializedName("tgpaohgyis")
    public List<ScoreItem> entries;
    /**
     * score is a double while each ScoreItem's points is an int, and nothing here sums the points
     * into score.
     */
    @SerializedName("fpfldhotpacntieSpgcknocurjoe")
    public double score;
    @SerializedName("syicszoturfge")
    public int rank;

    /**
     * 分数条目
     */
    public static class ScoreItem {
        @SerializedName("iwxd")
        public int subjectId;
        @SerializedName("ngqayvmkwe")
        public String subjectName;
        @SerializedName("nlxuxlm")
        public int points;
    }

}
