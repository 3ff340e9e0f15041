package com.daldelin.videodownload2021.Allvideo_Screen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A destination of the home screen; its label in the manifest shows in the action bar.
 */
public class Allvideo_Tabs_Activity extends AppCompatActivity {
}
