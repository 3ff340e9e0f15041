// Stand-in for Meta's Audience Network SDK (not served): ads are not rebuilt here, nothing ever fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
