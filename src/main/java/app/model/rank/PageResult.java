/*
 * Carries paging state (index, size, sort field and order, filter text, total and offset) plus a
 * list of RangeBean bounds, all mapped by Gson.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult {
    @SerializedName("ljxewxvgnerkl")
    public int pageIndex;
    @SerializedName("lzteqlvtzevzlucPrmrwkojxpjxotdrfetagihboocn")
    public int pageSize;
    @SerializedName("lszeopvqkelklyqSummdqamolssltlIdscovomjn")
    public String sortField;
    @SerializedName("lsoeiivlmetflllBblikzgprIexcbwolqn")
    public String sortOrder;
    @SerializedName("baxayxcjckongetrmyowwulqnvid")
    public String filter;
    @SerializedName("cbpolinrwshxutfmqoelxd")
    public int total;
    @SerializedName("ndcerxxxxtjlLxweygvaleltlnnGblahep")
    public int offset;
    /**
     * Each RangeBean gives a min and a max; nothing here orders them or checks min against max,
     * and the list is null when its key is missing.
     */
    @SerializedName("ljpehqvnjezilmnCpuoydnjcfpiichg")
    public List<RangeBean> rangeList;

}
