/*
 * Bundles an AppConfig, a list of ContactItem tags and profile strings for one detail response,
 * all mapped by Gson.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import app.model.AppConfig;

import java.util.List;

public class DetailResult {
    @SerializedName("uafsucegcr")
    public AppConfig info;
    @SerializedName("pymrqlioucxiecfIrhtciepjmeos")
    public List<ContactItem> tags;
    @SerializedName("depefkselc")
    public String intro;
    @SerializedName("vrlinadarentoipUoorjkl")
    public String name;
    /**
     * The id, name, avatar and intro keys are the ones AccountInfo uses for userId, nickname,
     * avatarUrl and phone, but id here is an int rather than a long.
     */
    @SerializedName("vpqicmdsuekeowfIafd")
    public int id;
    @SerializedName("ceeojhvhmetwrfmUmgruhl")
    public String avatar;
}
