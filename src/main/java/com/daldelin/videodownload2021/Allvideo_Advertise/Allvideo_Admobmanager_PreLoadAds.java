package com.daldelin.videodownload2021.Allvideo_Advertise;

import android.app.Activity;
import android.content.Intent;

import com.daldelin.videodownload2021.Allvideo_Screen.Allvideo_Splash_Activity;

/**
 * The same interstitial, with the AdMob ad that the splash loaded from the bundled id
 * (ADMOBInterstitialAd1) first.
 */
public class Allvideo_Admobmanager_PreLoadAds extends Allvideo_AdmobPreLoadAds {

    @Override
    public void Allvideo_Show_IntertistialAds(Activity activity, Class<?> destination, OnIntertistialAdsListner listner) {
        showFirstReady(activity, new Intent(activity, destination), listner, Allvideo_Splash_Activity.ADMOBInterstitialAd1);
    }

}
