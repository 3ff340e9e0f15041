/*
 * Offers a rename dialog for one file and, when a valid name is given, renames the file in place
 * and has the hosting files screen list its folder again.
 */
package com.daldelin.videodownload2021;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.File;

/**
 * Asks for a new name for the file at the "path" argument, prefilled with its name, and renames
 * it in its folder, keeping its extension. An empty name is refused with a message.
 */
public class Allvideo_Dialog_rename_Activity extends DialogFragment {

    /**
     * Keeping the path in the arguments Bundle lets the fragment rebuild its dialog after
     * recreation.
     */
    public static Allvideo_Dialog_rename_Activity newInstance(String path) {
        Allvideo_Dialog_rename_Activity dialog = new Allvideo_Dialog_rename_Activity();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final File file = new File(getArguments().getString("path"));
        // dotIndex > 0 means a name that only starts with a dot, such as ".nomedia", has no
        // extension and is offered whole.
        int dotIndex = file.getName().lastIndexOf(".");
        final String extension = dotIndex > 0 ? file.getName().substring(dotIndex) : "";
        final EditText editText = new EditText(getActivity());
        // The extension is cut off the prefill: "clip.mp4" gives dotIndex 4 and extension ".mp4",
        // so the field shows "clip".
        editText.setText(file.getName().substring(0, file.getName().length() - extension.length()));
        return new AlertDialog.Builder(getActivity())
                .setTitle("Rename")
                .setView(editText)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Rename", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The trim turns an entry of only spaces into an empty name, so it is
                        // refused.
                        String name = editText.getText().toString().trim();
                        if (name.isEmpty()) {
                            Toast.makeText(getActivity(), "Please enter a name", Toast.LENGTH_SHORT).show();
                            // An AlertDialog button still closes the dialog after this return, so
                            // the user has to open Rename again.
                            return;
                        }
                        // The stored extension is added back, so "holiday" becomes "holiday.mp4".
                        // The next line casts the host to Allvideo_Recyclerview_Activity, so the
                        // dialog must be shown from that screen.
                        file.renameTo(new File(file.getParent(), name + extension));
                        ((Allvideo_Recyclerview_Activity) getActivity()).listFiles();
                    }
                })
                .create();
    }

}
