/*
 * Describes one ranked entry by a string code and name plus an integer rank and score; ItemPage
 * holds these in a list.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class ItemBean {
    @SerializedName("gkmirzfbdtfvIcmcvponjn")
    public String code;

    @SerializedName("gzcissftftkuNczuwtmngblpeakr")
    public int rank;

    @SerializedName("gkuikrfcatliNshaeomiae")
    public String name;
    @SerializedName("gsrizoflntwoPwnrzpinpcqfe")
    public int score;
}
