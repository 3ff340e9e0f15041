/*
 * Gson model for one paged JSON response. page, limit, total, has_more and explicit describe the
 * page, and list holds entries with id, title, channel and owner strings. Boxed types leave
 * missing keys as null rather than zero or false.
 */
package com.daldelin.videodownload2021;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Allvideo_Webservice_Shortfilms_Activity {

    @SerializedName("page")
    @Expose
    public Integer page;
    @SerializedName("limit")
    @Expose
    public Integer limit;
    @SerializedName("explicit")
    @Expose
    public Boolean explicit;
    @SerializedName("total")
    @Expose
    public Integer total;
    @SerializedName("has_more")
    @Expose
    public Boolean hasMore;
    @SerializedName("list")
    @Expose
    public List<Listt> list = null;

    public class Listt {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("channel")
        @Expose
        public String channel;
        @SerializedName("owner")
        @Expose
        public String owner;

    }

}
