/*
 * Holds a page of SessionItem entries with totalCount, totalPages, pageIndex and pageSize, each
 * under its own key. totalPages is read from JSON, not computed from totalCount and pageSize.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 会话信息
 */
public class SessionInfo {

    @SerializedName("deladotxna")
    public List<SessionItem> items;
    @SerializedName("tnpojstygaozl")
    public int totalCount;
    @SerializedName("pzyaiqgymehns")
    public int totalPages;
    @SerializedName("pboafigeveieNtpuacm")
    public int pageIndex;
    @SerializedName("pvhamggzxeahSgaiztzhqe")
    public int pageSize;

    /**
     * 会话条目
     */
    public static class SessionItem {
        @SerializedName("iwxd")
        public int itemId;
        @SerializedName("cyxolynpotkhesvntqt")
        public String title;
        /**
         * startTime and endTime are longs with no unit or order enforced here, and a missing key
         * leaves either one at 0.
         */
        @SerializedName("ukhpfadcfahxtzheffTheiqymrie")
        public long startTime;
        @SerializedName("cxoryoekhayetyaecqTrziaymwwe")
        public long endTime;
    }

}
