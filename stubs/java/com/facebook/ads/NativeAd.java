// Stand-in for Meta's Audience Network SDK (not served): only named as a field's type.
package com.facebook.ads;

public class NativeAd implements Ad {
}
