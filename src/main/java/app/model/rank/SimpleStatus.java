/*
 * Carries a status code, a success flag and a message from JSON.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class SimpleStatus {
    @SerializedName("iwxd")
    public int code;
    @SerializedName("ptmomoslpiiqtgsizwvble")
    public boolean success;
    @SerializedName("ngqayvmkwe")
    public String message;
    public boolean verified;
}
