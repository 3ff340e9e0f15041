// Stand-in for the Unity Ads SDK (not served): one static banner slot that never fills. Each load
// ends later, on the main thread, in onUnityBannerError of the listener set last.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUnityBannerError("No fill for placement " + placementId);
                }
            }
        });
    }

    public static void destroy() {
    }
}
