package app.model.response;

/**
 * The server's answer to a call started: nothing the app reads yet.
 */
public class CallResponse {
}
