// Stand-in for the Google Mobile Ads SDK (not served): ads are not rebuilt here, nothing ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
