/*
 * Marker interface with no methods; BillingManager casts it to PayActivity.ProductListHandler.
 */
package app.billing2;

public interface ProductListCallback {
}
