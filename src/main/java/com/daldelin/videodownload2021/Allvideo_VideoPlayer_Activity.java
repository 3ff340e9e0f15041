/*
 * Plays the video path passed in the vid extra in a VideoView with media controls, and titles the
 * screen with the name extra. onCreate shows a cancellable buffering dialog before PlayVideo sets
 * up the view. The dialog closes once playback is prepared. If setup throws or the player reports
 * an error, the activity finishes and passes the same path to Allvideo_ThreeActivity.open.
 */
package com.daldelin.videodownload2021;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daldelin.videodownload2021.Allvideo_First_Class.Allvideo_ThreeActivity;
import com.downloader.videodownload.R;

public class Allvideo_VideoPlayer_Activity extends AppCompatActivity {
    /**
     * Static and reassigned on each onCreate, so it refers to the dialog of the most recently
     * created player.
     */
    public static ProgressDialog progressDialog;
    VideoView videoView;
    /**
     * Stays empty when the intent has no vid extra. A bare file path parses to a URI with no
     * scheme, which MediaPlayer opens as a local file.
     */
    private String videoPath = "";

    /**
     * Exceptions thrown while setting up the view reach the catch, and a player error reaches the
     * error listener. Both paths dismiss the dialog, finish, and hand the path to
     * Allvideo_ThreeActivity.open.
     */
    private void PlayVideo() {
        try {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            MediaController mediaController = new MediaController(this);
            // Anchored to the VideoView so the playback controls overlay it.
            mediaController.setAnchorView(videoView);
            Uri video = Uri.parse(videoPath);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(video);

            videoView.requestFocus();
            // Playback starts only after preparation finishes, which is also when the buffering
            // dialog goes away.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressDialog.dismiss();
                    videoView.start();
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    progressDialog.dismiss();
                    System.out.println("Video Play Error :" + what);
                    finish();
                    try {
                        Allvideo_ThreeActivity.open(videoPath, Allvideo_VideoPlayer_Activity.this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own and the completion listener is not called.
                    return true;
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            System.out.println("Video Play Error :" + e.toString());
            finish();
            try {
                Allvideo_ThreeActivity.open(videoPath, Allvideo_VideoPlayer_Activity.this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allvideo_video_playerr_activity);

        Toolbar video_toolbar = findViewById(R.id.video_view_toolbar);
        setSupportActionBar(video_toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        LinearLayout linearLayout = findViewById(R.id.unitads);
        if (getIntent().hasExtra("vid")) {
            videoPath = getIntent().getStringExtra("vid");
        }

        videoView = findViewById(R.id.videoView);

        // Indeterminate, and shown before PlayVideo so it stays up while the source prepares.
        progressDialog = ProgressDialog.show(Allvideo_VideoPlayer_Activity.this,
                "", "Buffering video...", true);
        // Cancellable, so the back key dismisses the dialog while buffering continues underneath.
        progressDialog.setCancelable(true);
        PlayVideo();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button only closes this screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
