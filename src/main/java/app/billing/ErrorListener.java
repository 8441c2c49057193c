/*
 * Marker type with no methods; BillingSession installs ErrorListenerImpl as the manager's
 * errorListener.
 */
package app.billing;

public interface ErrorListener {
}
