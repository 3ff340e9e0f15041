package com.daldelin.videodownload2021.Allvideo_Advertise;

import android.app.Activity;

import com.daldelin.videodownload2021.Allvideo_Screen.Allvideo_Splash_Activity;

/**
 * The same interstitial, with no destination: the caller stays where it is.
 */
public class Allvideo_NoActivityPreLoadAds extends Allvideo_AdmobPreLoadAds {

    public void Allvideo_Show_IntertistialAds(Activity activity, OnIntertistialAdsListner listner) {
        showFirstReady(activity, null, listner, Allvideo_Splash_Activity.ADMOBInterstitialAd);
    }

}
