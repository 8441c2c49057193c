/*
 * Carries a province, city and district as three Gson-mapped strings; any key missing from the
 * JSON leaves its field null.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class AddressInfo {
    @SerializedName("ifncydorwn")
    public String province;
    @SerializedName("mpwidrdgadfqlgreimIrjcvjonun")
    public String city;
    @SerializedName("sgdmhvarqlbzlppIhrcwlouxn")
    public String district;
}
