/*
 * Pairs an enabled flag with a label string, both mapped by Gson.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class SwitchConfig {
    @SerializedName("bkaipwnewd")
    public boolean enabled;
    @SerializedName("ngqayvmkwe")
    public String label;


}
