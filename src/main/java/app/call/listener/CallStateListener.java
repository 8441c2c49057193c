/*
 * Marker type with no methods, stored as CallListenerHolder's shared listener.
 */
package app.call.listener;

public interface CallStateListener {

}
