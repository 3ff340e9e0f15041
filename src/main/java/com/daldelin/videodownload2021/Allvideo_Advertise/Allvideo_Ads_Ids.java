package com.daldelin.videodownload2021.Allvideo_Advertise;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Stores the AdMob ids in the "ads_data" preferences that the screens read, each under
 * "AM_" + its type in capitals + "_ID": Interstitial under AM_INTERSTITIAL_ID, Banner under
 * AM_BANNER_ID, Native Banner under AM_NATIVE_BANNER_ID.
 */
public class Allvideo_Ads_Ids {

    public void Vmate_ADs_IDs_set(Context context, Allvideo_Adskey adskey) {
        Allvideo_ADs_IDs_set_static(context, adskey.data);
    }

    public void Allvideo_ADs_IDs_set_static(Context context, ArrayList<Allvideo_Adskeystatic> arrayList) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ads_data", Context.MODE_PRIVATE).edit();
        for (Allvideo_Adskeystatic adskey : arrayList) {
            if (adskey.network.equals("AdMob")) {
                editor.putString("AM_" + adskey.type.toUpperCase().replace(' ', '_') + "_ID", adskey.id);
            }
        }
        editor.apply();
    }

}
