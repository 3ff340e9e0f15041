package com.daldelin.videodownload2021.Allvideo_Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;


import com.daldelin.videodownload2021.Loop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Allvideo_Splash_ActivityTest {

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void storesTheServersIdsAndOpensTheStartScreen() throws Exception {
        grantStorage();
        Allvideo_Splash_Activity splash = Robolectric.buildActivity(Allvideo_Splash_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        Loop.until(() -> shadow.peekNextStartedActivity() != null);

        Intent next = shadow.getNextStartedActivity();
        assertEquals(Allvideo_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SharedPreferences ads = splash.getSharedPreferences("ads_data", 0);
        assertEquals("ca-app-pub-1111111111111111/1000000002", ads.getString("AM_INTERSTITIAL_ID", null));
        assertEquals("ca-app-pub-1111111111111111/1000000001", ads.getString("AM_BANNER_ID", null));
    }
}
