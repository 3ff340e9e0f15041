// Stand-in for Meta's Audience Network SDK (not served): what every ad is.
package com.facebook.ads;

public interface Ad {
}
