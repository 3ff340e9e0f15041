package com.daldelin.videodownload2021.Allvideo_First_Class;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.daldelin.videodownload2021.Allvideo_VideoPlayer_Activity;

import java.io.File;

/**
 * Helpers on a file path. isVideo, isImage, isAudio and isPdf tell a video, an image (".gif" too),
 * an audio file and a PDF apart by the extension alone, ignoring case, so they answer alike on any
 * device.
 */
public class Allvideo_ThreeActivity {

    public static boolean isVideo(String path) {
        return hasExtension(path, ".mp4", ".mkv", ".webm", ".3gp", ".avi", ".mov", ".m4v", ".flv");
    }

    public static boolean isImage(String path) {
        return hasExtension(path, ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp");
    }

    public static boolean isAudio(String path) {
        return hasExtension(path, ".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac", ".amr");
    }

    public static boolean isPdf(String path) {
        return hasExtension(path, ".pdf");
    }

    /**
     * Plays the file in the app's own player.
     */
    public static void play(String path, Activity activity) {
        Intent intent = new Intent(activity, Allvideo_VideoPlayer_Activity.class);
        intent.putExtra("vid", path);
        intent.putExtra("name", new File(path).getName());
        activity.startActivity(intent);
    }

    /**
     * Opens the file in another app that can show its type.
     */
    public static void open(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri(path, context), type(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shares the file through the system chooser.
     */
    public static void share(String path, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type(path));
        intent.putExtra(Intent.EXTRA_STREAM, uri(path, activity));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    private static boolean hasExtension(String path, String... extensions) {
        for (String extension : extensions) {
            if (path.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private static String type(String path) {
        return isVideo(path) ? "video/*" : isImage(path) ? "image/*" : isAudio(path) ? "audio/*" : isPdf(path) ? "application/pdf" : "*/*";
    }

    /**
     * The FileProvider URI under the authority that the manifest declares.
     */
    private static Uri uri(String path, Context context) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
    }

}
