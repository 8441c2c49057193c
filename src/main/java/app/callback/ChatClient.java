/*
 * Holds one shared client, which CallManager casts to RegisterRequest for every request.
 */
package app.callback;

public class ChatClient {

    public GiftSendApi client;

    public static class InstanceHolder {
        public static ChatClient instance = new ChatClient();
    }
}
