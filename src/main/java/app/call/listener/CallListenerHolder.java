/*
 * Holds one shared CallStateListener, reached through the lazily loaded Holder.instance.
 */
package app.call.listener;

public class CallListenerHolder {
    //单例模式
    public static class Holder{
        public static CallListenerHolder instance =  new CallListenerHolder();
    }

    public CallStateListener listener;

}
