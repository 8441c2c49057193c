/*
 * Marker type; BillingManager casts the stored callback to RoomSessionManager.RoomListListener to
 * deliver purchases.
 */
package app.billing;

public interface PurchaseCallback {
}
