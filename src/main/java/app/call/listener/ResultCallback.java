/*
 * Reports whether an operation succeeded as a single boolean.
 */
package app.call.listener;

public interface ResultCallback {
    void onResult(boolean isSuccess);
}
