/*
 * Drives the app from its launcher entry inside one Robolectric test. The backend server is
 * started first. Each activity is built from the intent that reached it, and the main looper and
 * real time are then given room so network replies can arrive. The next activity that screen
 * starts, if any, becomes the next screen. Each screen reached prints its class name, then print
 * walks its view tree for shown texts. The walk ends after eight screens or when a screen starts
 * nothing, and the server is stopped either way.
 */
package com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendServer;

/**
 * The start: runs the backend stand-in, launches the manifest's MAIN/LAUNCHER activity as a phone
 * would, lets its looper and network run, and prints each screen it reaches with its visible texts.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.use();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Limiting the MAIN/LAUNCHER query to this package means queryIntentActivities
            // resolves only the app's own launcher entry.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            for (int screens = 0; intent != null && screens < 8; screens++) {
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
                // Intents started by a screen usually name their class, so that name is used. The
                // first launch has none, so the first resolved activity is taken, and an empty
                // match list throws here.
                String name = intent.getComponent() != null ? intent.getComponent().getClassName() : found.get(0).activityInfo.name;
                Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                // Cleared so that only an activity started by the screen just built keeps the loop
                // going.
                intent = null;
                // Up to 60 rounds per screen, each advancing the looper clock by 100 ms and
                // sleeping 50 ms so background threads can finish. That allows about 6 s of looper
                // time and 3 s of real sleep.
                for (int i = 0; i < 60 && intent == null; i++) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    Thread.sleep(50);
                    intent = shadowOf(app).getNextStartedActivity();
                }
                System.out.println("== " + name);
                print(activity.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Hidden views are skipped with their whole subtree. Subclasses such as buttons count as text
     * views, and empty texts are left out.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
