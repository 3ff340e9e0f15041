/*
 * Displays an animated GIF file full-screen in a single ImageView created in code, with no layout
 * resource.
 */
package com.daldelin.videodownload2021;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows the animated GIF whose path is in the "gif" extra.
 */
public class Allvideo_Animate_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // The "gif" extra must be set, because a null path makes the File constructor throw.
        File gif = new File(getIntent().getStringExtra("gif"));
        // asGif asks Glide for an animated drawable, which loops in the view.
        Glide.with(this).asGif().load(gif).into(imageView);
    }

}
