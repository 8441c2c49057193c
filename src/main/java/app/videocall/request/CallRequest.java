/*
 * Gson request body for starting a call: the call type, the invited user ids, whether the call
 * comes from a group, and that group's id.
 */
package app.videocall.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallRequest {

    @SerializedName(("callType"))
    public int callType;

    @SerializedName(("callUserList"))
    public ArrayList<String> callUserList;

    /**
     * The serialized names differ from the field names here: fromGroup is written as isFromGroup
     * and groupId as groupID.
     */
    @SerializedName(("isFromGroup"))
    public boolean fromGroup;

    @SerializedName(("groupID"))
    public String groupId;


    public CallRequest(int callType, ArrayList<String> callUserList, boolean isFromGroup,String groupId) {
        this.callType = callType;
        this.callUserList = callUserList;
        this.fromGroup = isFromGroup;
        this.groupId = groupId;
    }

}
