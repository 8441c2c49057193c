/*
 * Application subclass with a static setup method whose body is empty.
 */
package app.ui.base;

import android.app.Application;

public class BaseApplication extends Application {

    public static void setup() {
    }

}
