/*
 * Receives the events of an HTTP request: its start, the raw response body, or an error message
 * with a code.
 */
package app.callback;

public interface RequestCallback2 {
    void onStart();
    void onResponse(String body);
    void onError(String error, int code);
}
