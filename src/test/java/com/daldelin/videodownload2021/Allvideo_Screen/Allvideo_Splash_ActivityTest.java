/*
 * Robolectric tests for the splash screen. The splash fetches ad ids and stores them in the
 * "ads_data" preferences, or stores the ids bundled as string resources when the fetch fails.
 * Without a network it shows a retry view that restarts the splash. It asks for storage access and
 * goes on to the start screen once that request is settled. Each test drives one of these paths
 * and waits, through Loop.until, for the start screen to be opened or for a view or request to
 * appear.
 */
package com.daldelin.videodownload2021.Allvideo_Screen;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.daldelin.videodownload2021.Loop;
import com.downloader.videodownload.R;

import cz.msebera.android.httpclient.Header;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class Allvideo_Splash_ActivityTest {

    /**
     * Both permissions are requested together, and results are given in this order.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    /**
     * The preferences the splash writes the ad ids into.
     */
    private static SharedPreferences ads() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ads_data", Context.MODE_PRIVATE);
    }

    /** Whether the splash has opened the start screen (the permission dialog's intents aside). */
    private static boolean openedStartScreen(ShadowActivity shadow) {
        // Consumes every started intent in turn, so an intent checked here is not seen again;
        // intents without a component are skipped.
        for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(Allvideo_Start_Activity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Runs a splash with storage granted until it opens the start screen and finishes. */
    private static Allvideo_Splash_Activity runToStartScreen() throws Exception {
        // Granting before the build lets the splash go on without asking for storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Allvideo_Splash_Activity splash = Robolectric.buildActivity(Allvideo_Splash_Activity.class).setup().get();
        Loop.until(() -> openedStartScreen(shadowOf(splash)));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void storesTheServersIdsAndOpensTheStartScreen() throws Exception {
        runToStartScreen();

        assertEquals("ca-app-pub-1111111111111111/1000000002", ads().getString("AM_INTERSTITIAL_ID", null));
        assertEquals("ca-app-pub-1111111111111111/1000000001", ads().getString("AM_BANNER_ID", null));
    }

    @Test
    public void unreachableServerStoresTheBundledIdsUnlessAnIdIsStored() throws Exception {
        StubServers.stop();
        try {
            Allvideo_Splash_Activity splash = runToStartScreen();
            assertEquals(splash.getString(R.string.admob_Interstitial), ads().getString("AM_INTERSTITIAL_ID", null));
            assertEquals(splash.getString(R.string.admob_Banner), ads().getString("AM_BANNER_ID", null));

            // commit writes at once, so the next splash reads "stored-id" and no banner id.
            ads().edit().clear().putString("AM_INTERSTITIAL_ID", "stored-id").commit();
            runToStartScreen();
            assertEquals("stored-id", ads().getString("AM_INTERSTITIAL_ID", null));
            assertNull(ads().getString("AM_BANNER_ID", null));
        } finally {
            // Restarted in finally so later tests have the stub servers again, even if an
            // assertion fails.
            StubServers.start();
        }
    }

    @Test
    public void withoutConnectionTheRetryViewShowsAndStartsTheSplashAgain() throws Exception {
        // A null active network is read as no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Allvideo_Splash_Activity splash = Robolectric.buildActivity(Allvideo_Splash_Activity.class).setup().get();
        View connection = splash.findViewById(R.id.connection);

        Loop.until(() -> connection.getVisibility() == View.VISIBLE);
        // Five more seconds pass with nothing started: the splash waits for the retry tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        connection.performClick();
        // The tap starts a new splash.
        assertEquals(Allvideo_Splash_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens a splash without storage and waits for its storage request. */
    private static Allvideo_Splash_Activity askedForStorage() throws Exception {
        // Storage is not granted here, so the splash asks for it and the test waits for that
        // request.
        Allvideo_Splash_Activity splash = Robolectric.buildActivity(Allvideo_Splash_Activity.class).setup().get();
        Loop.until(() -> shadowOf(splash).getLastRequestedPermission() != null);
        assertEquals(Allvideo_Splash_Activity.RequestPermissionCode, shadowOf(splash).getLastRequestedPermission().requestCode);
        return splash;
    }

    @Test
    public void anAnswerThatDoesNotParseStillOpensTheStartScreen() throws Exception {
        Allvideo_Splash_Activity splash = askedForStorage();
        // Granted only now, so the answer below decides whether the splash goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // As when the fetch repeated after a grant is answered by an error page
        splash.new response_adskey().onSuccess(200, new Header[0], "<html>Service Unavailable</html>".getBytes());
        Loop.until(() -> openedStartScreen(shadowOf(splash)));
    }

    @Test
    public void storageDeniedForGoodGoesOnWithoutAskingAgain() throws Exception {
        Allvideo_Splash_Activity splash = askedForStorage();
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        // Both denied, and no rationale is set for either permission, so the request must not be
        // repeated.
        splash.onRequestPermissionsResult(first.requestCode, STORAGE, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertSame(first, shadowOf(splash).getLastRequestedPermission());
        Loop.until(() -> openedStartScreen(shadowOf(splash)));
    }

    @Test
    public void deniedStorageIsAskedAgainAndAGrantGoesOn() throws Exception {
        Allvideo_Splash_Activity splash = askedForStorage();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        // A rationale for write access makes its denial one that can be asked about again.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);

        splash.onRequestPermissionsResult(first.requestCode, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        // The partial grant leads to a new request, and for five seconds nothing moves on.
        assertNotSame(first, shadow.getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(openedStartScreen(shadow));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Once both are granted, the splash goes on to the start screen.
        splash.onRequestPermissionsResult(first.requestCode, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        Loop.until(() -> openedStartScreen(shadow));
    }
}
