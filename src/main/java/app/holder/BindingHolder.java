package app.holder;

import app.account.UserInfoProvider2;

/**
 * Wraps a single shared UserInfoProvider2 reference; the constructor is private so Holder.shared
 * is the only instance.
 */
public class BindingHolder {
    public UserInfoProvider2 binding;

    private BindingHolder() {
    }

    // Holds the shared instance, created when Holder is first used.
    public static class Holder {
        /**
         * The JVM initialises this nested class lazily and thread-safely on first access, so no
         * explicit locking is needed.
         */
        public static BindingHolder shared = new BindingHolder();
    }
}
