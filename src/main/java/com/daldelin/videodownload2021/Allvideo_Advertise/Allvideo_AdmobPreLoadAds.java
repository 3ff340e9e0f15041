/*
 * Picks which preloaded interstitial to show and, after it, continues to the caller's destination.
 * Both public entry points turn their arguments into an Intent and pass them to showFirstReady
 * with the splash screen's static ADMOBInterstitialAd. The subclasses call showFirstReady with
 * another AdMob ad or with a null intent. The ads are static fields of Allvideo_Splash_Activity,
 * so every caller shares one instance per network, and each show reloads that same instance.
 * Closing an AdMob or Facebook ad, or a Unity show that completes or fails, goes through goOn,
 * which starts the intent and then reports onAdsDismissed.
 */
package com.daldelin.videodownload2021.Allvideo_Advertise;

import android.app.Activity;
import android.content.Intent;

import com.daldelin.videodownload2021.Allvideo_Screen.Allvideo_Splash_Activity;
import com.downloader.videodownload.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the first interstitial that the splash preloaded and that is ready: AdMob, then Facebook,
 * then Unity. The destination, if any, is started when the ad closes. When none is ready,
 * onAllEmpty is called and the destination is started at once. Callers never navigate themselves.
 */
public class Allvideo_AdmobPreLoadAds {

    /**
     * Callbacks to the screen that asked for the ad. Which network fires each one differs: AdMob
     * reports only onAdsLoaded and onAdsDismissed, and Facebook adds clicks and impressions.
     */
    public interface OnIntertistialAdsListner {
        void onAdsLoaded();

        /**
         * Only a failed Unity show calls this, with the ordinal of its UnityAdsShowError as the
         * code.
         */
        void onAdsFailedToLoad(int error);

        void onAdsDismissed();

        /**
         * Only the Facebook path reports impressions.
         */
        void onLoggingImpression();

        void onAdClicked();

        /**
         * Called after the destination, if any, has already been started.
         */
        void onAllEmpty();
    }

    public void Allvideo_Show_IntertistialAds(Activity activity, Class<?> destination, OnIntertistialAdsListner listner) {
        Allvideo_ShowIntertistial_WithIntentAds(activity, new Intent(activity, destination), listner);
    }

    /**
     * A ready-made Intent lets the caller add extras that a bare Class could not carry.
     */
    public void Allvideo_ShowIntertistial_WithIntentAds(Activity activity, Intent intent, OnIntertistialAdsListner listner) {
        showFirstReady(activity, intent, listner, Allvideo_Splash_Activity.ADMOBInterstitialAd);
    }

    /**
     * intent may be null: then nothing is started. A shown AdMob or Facebook ad is loaded again
     * once it closes, ready for its next show.
     */
    void showFirstReady(final Activity activity, final Intent intent, final OnIntertistialAdsListner listner, final InterstitialAd admobAd) {
        final com.facebook.ads.InterstitialAd fbAd = Allvideo_Splash_Activity.FBinterstitialAd;
        // The Unity placement id comes from the intersitialAd string resource, so it is read from
        // the activity each time.
        final String unityPlacement = activity.getString(R.string.intersitialAd);
        // isLoaded is false while a load is still running, so an AdMob ad that has not finished
        // loading falls through to Facebook.
        if (admobAd != null && admobAd.isLoaded()) {
            // The listener is set again on each show, replacing the last one, so that the close
            // handler holds this call's intent and listener and not an earlier caller's.
            admobAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The reload starts before navigation, so the shared ad can be ready by the
                    // time another screen asks for it.
                    admobAd.loadAd(new AdRequest.Builder().build());
                    goOn(activity, intent, listner);
                }
            });
            admobAd.show();
            // AdMob reports onAdsLoaded right after show() is called, not when the ad appears on
            // screen as the other two networks do.
            listner.onAdsLoaded();
        } else if (fbAd != null && fbAd.isAdLoaded()) {
            fbAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    listner.onAdsLoaded();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    fbAd.loadAd();
                    goOn(activity, intent, listner);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                    listner.onAdClicked();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    listner.onLoggingImpression();
                }
            });
            fbAd.show();
        } else if (UnityAds.isReady(unityPlacement)) {
            UnityAds.show(activity, unityPlacement, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    // The enum's ordinal is passed on because the callback takes only an int.
                    listner.onAdsFailedToLoad(error.ordinal());
                    goOn(activity, intent, listner);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    listner.onAdsLoaded();
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    listner.onAdClicked();
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // Every completion state, whether skipped or watched to the end, continues to
                    // the destination.
                    goOn(activity, intent, listner);
                }
            });
        } else {
            // A null intent comes from Allvideo_NoActivityPreLoadAds, whose caller stays on its
            // own screen.
            if (intent != null) {
                activity.startActivity(intent);
            }
            listner.onAllEmpty();
        }
    }

    /**
     * The activity is started before the listener hears onAdsDismissed, so the listener runs after
     * the new screen has been requested.
     */
    private static void goOn(Activity activity, Intent intent, OnIntertistialAdsListner listner) {
        if (intent != null) {
            activity.startActivity(intent);
        }
        listner.onAdsDismissed();
    }

}
