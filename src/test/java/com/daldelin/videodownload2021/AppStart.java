/*
 * Launches the app from its launch intent and prints each screen it opens. It builds each activity
 * from the intent that started it and runs the main looper in 100 ms steps. Every new permission
 * request is answered by granting all of it. The first started intent in the app's own package is
 * then followed. The run stops when 100 steps pass with no such intent, and each screen's name and
 * visible texts are printed.
 */
package com.daldelin.videodownload2021;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Not a test: README's start command. Launches the app as Android would, with the stub servers
 * running, and prints each screen it opens until it waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity, in which case no screen is built.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            ShadowActivity shadow = shadowOf(activity);
            // Holds the request last handled; an identical request object is not answered twice,
            // but any new one is.
            ShadowActivity.PermissionsRequest answered = null;
            // Ten seconds of the app's clock with nothing new started: it waits for the user.
            for (int i = 0; i < 100 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // A real pause gives the stub servers' threads time to answer, since idling only
                // advances the looper's clock.
                Thread.sleep(20);
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                if (request != null && request != answered) {
                    // The user taps Allow.
                    answered = request;
                    System.out.println("   (allowed: " + String.join(", ", request.requestedPermissions) + ")");
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    // Results line up with requestedPermissions by index, all granted.
                    int[] granted = new int[request.requestedPermissions.length];
                    Arrays.fill(granted, PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                }
                for (Intent next; intent == null && (next = shadow.getNextStartedActivity()) != null; ) {
                    // Intents with no component or for another package give null, so draining
                    // continues; it stops at the first in-package one, leaving later intents
                    // unread.
                    intent = next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()) ? next : null;
                }
            }
            // Printed after the wait, so the texts show the screen as it ended up.
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        }
        System.out.println("(waiting for the user)");
    }

    /**
     * Depth-first; a view that is not VISIBLE hides its whole subtree. Any non-empty TextView
     * subclass, buttons included, is printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
