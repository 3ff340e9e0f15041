package com.daldelin.videodownload2021.Allvideo_Advertise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad id: its network ("AdMob"), its type ("Interstitial", "Banner", ...), the id itself and
 * its status.
 */
public class Allvideo_Adskeystatic {

    @SerializedName("network")
    @Expose
    public String network;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("status")
    @Expose
    public String status;

    public Allvideo_Adskeystatic(String network, String type, String id, String status) {
        this.network = network;
        this.type = type;
        this.id = id;
        this.status = status;
    }

}
