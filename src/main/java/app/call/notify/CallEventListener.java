/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.call.notify;

public interface CallEventListener {

}
