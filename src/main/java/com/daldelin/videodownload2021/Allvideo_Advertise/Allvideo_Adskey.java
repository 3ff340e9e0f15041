package com.daldelin.videodownload2021.Allvideo_Advertise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the ad-id server's answer: its data array holds one Allvideo_Adskeystatic per id.
 */
public class Allvideo_Adskey {

    @SerializedName("data")
    @Expose
    public ArrayList<Allvideo_Adskeystatic> data = new ArrayList<>();

}
