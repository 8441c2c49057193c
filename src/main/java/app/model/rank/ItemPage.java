/*
 * Holds one page of ItemBean entries with an integer total; a missing list key leaves items null,
 * not empty.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPage {
    @SerializedName("doxefftcyakwiyol")
    public List<ItemBean> items;
    @SerializedName("gbzijufyntytTxkyoiprnedfNomumfmajbuxeudr")
    public int total;
}
