/*
 * Wraps one name string from JSON, which is null when the key is absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class NameBean {
    @SerializedName("rhnexhtwxaikihwnlriylnahgtbWmdofhrwjdfqs")
    public String name;
}
