/*
 * Shows the start layout and wires its start button to open Allvideo_DirectMsg_Activity.
 */
package com.daldelin.videodownload2021.Allvideo_Screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.downloader.videodownload.R;

/**
 * The start screen after the splash: its one button opens the home screen.
 */
public class Allvideo_Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allvideo_start_activity);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so Back from the home screen returns here.
                startActivity(new Intent(Allvideo_Start_Activity.this, Allvideo_DirectMsg_Activity.class));
            }
        });
    }

}
