package app.common.model.request;

/**
 * A Play purchase for the server to verify: its token, its data, the device and the order code
 * that the purchase flow carried.
 */
public class EnterRoomRequest {
    /**
     * All fields are public and unset, so each stays null until assigned.
     */
    public String roomId;
    public String name;
    public String deviceId;
    public String ownerId;
}
