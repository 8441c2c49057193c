package app.callback;

/**
 * The client that the chat's requests go through; callers cast it to the request class.
 */
public interface GiftSendApi {
}
