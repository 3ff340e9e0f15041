package com.daldelin.videodownload2021;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The files screen: lists the public Downloads folder. The adapter's move sets filepath and
 * starts the folder chooser with request code 34; the file is moved into the chosen folder here.
 */
public class Allvideo_Recyclerview_Activity extends AppCompatActivity {

    public static String filepath;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        listFiles();
    }

    /**
     * Lists the folder again, as after a rename or a move.
     */
    public void listFiles() {
        ArrayList<Allvideo_Recylerview_Map_Adapter_Activity> arrayList = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        if (files != null) {
            for (File file : files) {
                arrayList.add(new Allvideo_Recylerview_Map_Adapter_Activity(file.getPath(), file.getName(), file.lastModified()));
            }
        }
        recyclerView.setAdapter(new Allvideo_Recylerview_Adapter_Activity(this, arrayList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34 && resultCode == DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED) {
            File file = new File(filepath);
            file.renameTo(new File(data.getStringExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR), file.getName()));
            listFiles();
        }
    }

}
