/*
 * A singleton reached through FactoryHolder, plus an empty marker interface for token result
 * callbacks.
 */
package app.videocall.request;

public class TokenCallbackFactory {

    public static class FactoryHolder {
        public static TokenCallbackFactory instance = new TokenCallbackFactory();
    }


    private TokenCallbackFactory() {

    }

    public interface TokenResultCallback {

    }
}
