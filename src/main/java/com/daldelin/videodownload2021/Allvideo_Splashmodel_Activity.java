/*
 * Gson model for a JSON object whose appdetail_data array lists apps, each with name, id, link and
 * icon strings. @Expose matters only when Gson is built to exclude unexposed fields.
 */
package com.daldelin.videodownload2021;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Allvideo_Splashmodel_Activity {

    @SerializedName("appdetail_data")
    @Expose
    public List<AppdetailDatum> appdetailData = null;

    public class AppdetailDatum {

        @SerializedName("appname")
        @Expose
        public String appname;
        @SerializedName("appid")
        @Expose
        public String appid;
        @SerializedName("applink")
        @Expose
        public String applink;
        @SerializedName("appicon")
        @Expose
        public String appicon;

    }

}
