/*
 * Marker interface with no methods; BillingManager stores one as its static connection listener.
 */
package app.billing2;

public interface BillingConnectionListener {
}
