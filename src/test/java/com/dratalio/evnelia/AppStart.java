package com.dratalio.evnelia;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * The start command (mvn -q test -Dtest=AppStart): starts the API and IM stand-ins on this
 * machine and the program under Robolectric, saves a screenshot of the screen it reaches and prints
 * that screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The API server comes up before the app, so its first requests have somewhere to go.
        ApiServer.start();
        Activity activity = Screens.launch();
        String name = activity.getClass().getSimpleName();
        System.out.println(name + ": " + Screens.save(activity, name));
        // Every text under the window's decor view, one per line.
        for (String text : Screens.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
