/*
 * Singleton that, for each item a purchase callback reports, posts an enter-room request and
 * leaves the reply to ChatRoomEnterCallback.
 */
package app.net.service;

import android.text.TextUtils;

import app.billing.BillingSession;
import app.billing.PurchaseCallback;
import app.common.device.DeviceInfo;
import app.common.model.request.EnterRoomRequest;

import java.util.List;

public class RoomSessionManager {
    public static class Holder {
        public static final RoomSessionManager instance = new RoomSessionManager();
    }

    public BillingSession roomListener;

    public class RoomListListener implements PurchaseCallback {
        /**
         * Sends one request per element and none for an empty list; each uses this manager as the
         * tag, which ApiCallback never treats as gone, so replies always reach their callback.
         */
        public void onPurchased(List<e.a.a.a.j_2> list) {
            for (e.a.a.a.j_2 room : list) {
                EnterRoomRequest request = new EnterRoomRequest();
                request.roomId = room.b();
                request.name = room.c();
                request.deviceId = DeviceInfo.getDeviceId();
                // ownerId stays unset when room.a() is null or its a field is empty.
                if (room.a() != null) {
                    if (!TextUtils.isEmpty(room.a().a)) {
                        request.ownerId = room.a().a;
                    }
                }
                HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/LzCgelq9H1kFbqoop318Y8x3GtbApskgIKmQ5D1T41A=", RoomSessionManager.this, request, new ChatRoomEnterCallback(RoomSessionManager.this, room));
            }
        }
    }

}
