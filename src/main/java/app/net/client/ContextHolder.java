/*
 * Lazily created singleton that copies AppInit.appContext once, at construction; later changes to
 * appContext are never seen through it.
 */
package app.net.client;

import android.content.Context;

import app.init4.AppInit;

public class ContextHolder {

    public static ContextHolder instance;

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    public final Context context;

    public ContextHolder() {
        this.context = AppInit.appContext;
    }
}
