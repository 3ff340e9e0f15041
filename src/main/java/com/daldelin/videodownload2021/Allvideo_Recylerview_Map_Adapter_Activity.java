/*
 * Holds one row of the file list: a path, a display title and a last-modified number. Only the
 * last-modified value has a setter. The adapter reads a number over ten digits as milliseconds.
 */
package com.daldelin.videodownload2021;

class Allvideo_Recylerview_Map_Adapter_Activity {
    private String url;
    private String title;
    private Long lastModifed;

    Allvideo_Recylerview_Map_Adapter_Activity(String url, String title, Long lastModifed) {
        this.url = url;
        this.title = title;
        this.lastModifed = lastModifed;
    }

    public String getFilePath() {
        return this.url;
    }

    public Long getLastModifed() {
        return this.lastModifed;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLastModifed(Long lastModifed) {
        this.lastModifed = lastModifed;
    }

}
