package com.dratalio.evnelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratalio.evnelia.module.ui.activity.LoginActivity;
import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;

import app.callback.CallManager;
import app.net.service.UserSession;
import app.net.service.VipManager;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.ViewSearchBarBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a phone would and reads what a screen shows: shared by the start command
 * and the tests.
 */
public final class Screens {

    /**
     * Launches the activity that the manifest names as the launcher, in a fresh process: the
     * app's singletons of an earlier test are dropped.
     */
    public static Activity launch() throws Exception {
        // Robolectric reuses the JVM between tests, so these static singletons are reset here as a
        // new process would start them.
        UserSession.instance = null;
        VipManager.instance = null;
        CallManager.getInstance().cachedState = -1;
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest, so a changed launcher activity needs no change
        // here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        // Runs the work that the launcher posted while it was being created.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the program and logs in with a password, up to the main screen's first data. */
    public static MainActivity login(String account, String password) throws Exception {
        LoginIndexActivity index = (LoginIndexActivity) launch();
        ((ItemHeaderBinding) LoginIndexActivity.getBinding(index)).detail.performClick();
        LoginActivity login = (LoginActivity) next(index);
        ViewSearchBarBinding binding = LoginActivity.getSearchBarBinding(login);
        binding.searchInput.setText(account);
        binding.secondaryInput.setText(password);
        binding.labelView.performClick();
        // Peeks rather than takes, so that next() below still finds the started intent.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) next(login);
        // Main is returned only after its first data arrived.
        await(() -> main.dataLoaded);
        return main;
    }

    /** The controllers of the activities that next built, to pause and resume them. */
    public static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    /** Builds and shows the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        // Takes the intent off Robolectric's queue, so a second call gives the next started
        // activity. If nothing was started, the intent is null and the lines after it fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(target, intent).setup().visible();
        // Only activities built here can be used with comeBack, because launch() stores no
        // controller.
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to the activity from one it started. */
    public static void comeBack(Activity activity) {
        controllers.get(activity).pause().resume();
    }

    /** Runs the main thread until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline runs on the real clock, because server replies come from other threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The main thread's clock moves on as the real one does, so animations and delayed
            // tasks run.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Leaves time to the threads that answer requests.
            Thread.sleep(10);
        }
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, gone or invisible alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out, so the list holds only what a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Bitmaps cannot have a zero size, and a window that has not been laid out measures 0 by
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
