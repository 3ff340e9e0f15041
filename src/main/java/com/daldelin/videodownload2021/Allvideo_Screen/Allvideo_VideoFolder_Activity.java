package com.daldelin.videodownload2021.Allvideo_Screen;

import com.daldelin.videodownload2021.Allvideo_Recyclerview_Activity;

/**
 * The video folder screen of the home menu: the files screen.
 */
public class Allvideo_VideoFolder_Activity extends Allvideo_Recyclerview_Activity {
}
