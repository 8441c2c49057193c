/*
 * Marker type; callers cast it to BillingSession.BillingStateListenerImpl to deliver query
 * results.
 */
package app.billing;

public interface BillingStateListener{
}
