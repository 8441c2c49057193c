/*
 * Marker interface with no methods; purchase code casts it to
 * PurchaseHolder.PurchaseUpdateHandler.
 */
package app.billing2;

public interface PurchaseUpdateListener {
}
