/*
 * Holds profile fields as strings except age, which is an int; birthday stays a raw string, so any
 * date parsing happens outside this class.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class ProfileDetail {
    /**
     * nickname shares its key with the int ids of GroupInfo, ScoreItem and SessionItem, but here
     * it is a String, so Gson reads a numeric value as its text.
     */
    @SerializedName("iwxd")
    public String nickname;
    @SerializedName("depefkselc")
    public String phone;
    @SerializedName("gbroazovfdcosltIcfcyjonkn")
    public String birthday;
    @SerializedName("gfuodlocadyhsxbTaoyegphie")
    public int age;
    @SerializedName("rypehdbkmajxtkhe")
    public String hobby;
    @SerializedName("pxareqipickpe")
    public String website;
    @SerializedName("nqpulpmpwbhkeesr")
    public String region;
    @SerializedName("cmrovpumcnxxtpbrtwyonTveypbpmve")
    public String school;
    @SerializedName("cmwururhyrnzedxnqgcqdyakTunywvpjze")
    public String occupation;
    @SerializedName("ngqayvmkwe")
    public String email;
    @SerializedName("mkzocunrotpnhkiPgxrcpimqcnme")
    public String signature;
}
