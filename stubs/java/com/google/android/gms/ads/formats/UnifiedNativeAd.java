// Stand-in for the Google Mobile Ads SDK (not served): only named as a field's type.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
