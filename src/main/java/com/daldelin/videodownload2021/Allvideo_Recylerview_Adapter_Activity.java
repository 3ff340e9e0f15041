/*
 * Binds a list of saved files to cards in a RecyclerView. Each card gets a thumbnail and badge
 * chosen by file type, a shortened name, a modified time and a size. Each ViewHolder wires its
 * card and menu button to itself. A tap on the card hands an in-app player intent to the
 * interstitial helper, while the menu button and a long press both raise a popup with play,
 * rename, move, share and delete. Both handlers read the row's item from mData at click time, and
 * delete removes it from mData before notifying the adapter. The file field is written by binding
 * and by delete alike, so it holds whichever file was touched last.
 */
package com.daldelin.videodownload2021;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_AdmobPreLoadAds;
import com.daldelin.videodownload2021.Allvideo_First_Class.Allvideo_ThreeActivity;
import com.bumptech.glide.Glide;
import com.downloader.videodownload.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;
import net.rdrei.android.dirchooser.DirectoryChooserConfig;

class Allvideo_Recylerview_Adapter_Activity extends RecyclerView.Adapter<Allvideo_Recylerview_Adapter_Activity.ViewHolder> {

    /**
     * Shared with the caller, not copied, so a delete here also shrinks the caller's list.
     */
    public ArrayList<Allvideo_Recylerview_Map_Adapter_Activity> mData;
    /**
     * Serves as the context for Glide, drawables, popups and intents. Rename casts it to
     * FragmentActivity, so it must be one for that menu entry to work.
     */
    public Activity activity;
    /**
     * Scratch field reassigned on every bind and every delete. It carries no per-row state.
     */
    public File file;


    /**
     * Index 0 is the menu button and index 1 is the card. onClick and onLongClick compare the
     * clicked view's id against these entries.
     */
    public int[] clickableIds = {R.id.menu, R.id.card_view};


    /**
     * Titles longer than this many characters are cut to this length with the extension included.
     * Shorter titles keep everything before the last dot.
     */
    int rmCharacter = 20;



    /**
     * Holds the size last read in onBindViewHolder, kept only to feed the formatter.
     */
    Long size;

    Allvideo_Recylerview_Adapter_Activity(Activity activity, ArrayList<Allvideo_Recylerview_Map_Adapter_Activity> mData) {
        this.mData = mData;
        this.activity = activity;

    }

    /**
     * Takes seconds since the epoch and multiplies them by 1000 for Date, so 90 becomes 90000 ms.
     * The pattern is rendered in the device locale and the default time zone.
     */
    private String getDate(long time) {
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date(time * 1000));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Allvideo_Recylerview_Map_Adapter_Activity model = mData.get(position);
        file = new File(model.getFilePath());
        // Only plain files are bound. For a directory, the holder's views keep whatever an earlier
        // bind left in them.
        if (!file.isDirectory()) {
            // A recycled holder may still carry the badges, the thumbnail or a pending load of
            // the row it showed before.
            holder.imagePlayer.setVisibility(View.GONE);
            holder.imagePlayerGif.setVisibility(View.GONE);
            Glide.with(activity).clear(holder.imagevi);
            // The type checks run in the order video, audio, image, pdf. A path matching none of
            // them gets no new thumbnail after the clear above.
            if (Allvideo_ThreeActivity.isVideo(model.getFilePath())) {
                holder.imagePlayer.setVisibility(View.VISIBLE);
                try {
                    // Glide loads a frame of the local video and shows the placeholder until it is
                    // ready. Any exception while building the request is swallowed.
                    Glide.with(activity).load(file).placeholder(R.drawable.thunbails).into(holder.imagevi);
                } catch (Exception e) {
                }

            } else if (Allvideo_ThreeActivity.isAudio(model.getFilePath())) {
                holder.imagevi.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.music));
            } else if (Allvideo_ThreeActivity.isImage(model.getFilePath())) {
                // The check is case-insensitive, so both .gif and .GIF get the extra badge over
                // the image.
                if (model.getFilePath().toLowerCase().endsWith(".gif")) {
                    holder.imagePlayerGif.setVisibility(View.VISIBLE);
                }
                Glide.with(activity).load(file).into(holder.imagevi);
            } else if (Allvideo_ThreeActivity.isPdf(model.getFilePath())) {
                holder.imagevi.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.pdf));
            }
            // Short titles lose their extension; names without one are shown whole
            int dotIndex = model.getTitle().lastIndexOf(".");
            // Example: "beach_trip.mp4" has 14 characters and shows as "beach_trip". A
            // 25-character name shows its first 20 characters, dot and all.
            holder.title.setText((model.getTitle().length() > rmCharacter) ? model.getTitle().substring(0, rmCharacter) : model.getTitle().substring(0, dotIndex >= 0 ? dotIndex : model.getTitle().length()));

            try {
                String s = model.getLastModifed().toString();
                // A value longer than ten digits is read as milliseconds and cut to its first ten
                // digits, which gives seconds for getDate; a 13-digit value drops its last three
                // digits. Shorter values are used as seconds unchanged. A null value or a parse
                // failure throws here, and the catch leaves the date text as it was.
                long lastModifed = s.length() > 10 ? Integer.parseInt(s.substring(0,10)) : model.getLastModifed();
                holder.lastmodifed.setText(getDate(lastModifed));
            } catch (Exception e) {
            }

            try {
                // File.length returns 0 for a file that no longer exists, so a vanished file shows
                // a zero size instead of failing.
                size = file.length();
                holder.size.setText(Formatter.formatShortFileSize(activity, size));
            } catch (Exception e) {
            }


        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself. The parent still
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.allvideo_my_videos_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One holder listens to both its menu button and its card, and clickableIds tells the two
     * apart in each handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView imagevi, imagePlayer, imagePlayerGif;
        public TextView title, size;
        public TextView lastmodifed;
        /**
         * Log tag for the interstitial callbacks below.
         */
        String TAG = "msg";
        private ImageButton menu;
        private CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            imagevi = itemView.findViewById(R.id.imageView);
            imagePlayer = itemView.findViewById(R.id.iconplayer);
            imagePlayerGif = itemView.findViewById(R.id.iconplayergif);
            title = itemView.findViewById(com.hbb20.R.id.title);
            size = itemView.findViewById(R.id.size);
            lastmodifed = itemView.findViewById(R.id.lastmodifed);
            menu = itemView.findViewById(R.id.menu);
            cardView = itemView.findViewById(R.id.card_view);
            // The card takes both taps and long presses, while the menu button takes taps only.
            menu.setOnClickListener(this);
            cardView.setOnClickListener(this);
            cardView.setOnLongClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // The item is looked up at click time from the holder's current position, not from the
            // position it was bound at. A row that is being removed has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Captured as final so the popup listener, which runs later, acts on the row that was
            // tapped.
            final Allvideo_Recylerview_Map_Adapter_Activity recylerview_map_adapter = mData.get(getAdapterPosition());
            if (clickableIds[0] == view.getId()) {
                // Anchored to the menu button so the popup opens next to it.
                PopupMenu popup = new PopupMenu(activity, menu);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Play from this popup builds the in-app player intent whatever the file
                        // type and hands it to the ad helper.
                        if (item.getItemId() == R.id.menu_play) {
                            final Intent intent = new Intent(activity, Allvideo_VideoPlayer_Activity.class);
                            intent.putExtra("vid", recylerview_map_adapter.getFilePath());
                            intent.putExtra("name", recylerview_map_adapter.getTitle());
                            // The intent goes to the ad helper together with a listener whose
                            // callbacks only log.
                            new Allvideo_AdmobPreLoadAds().Allvideo_ShowIntertistial_WithIntentAds(activity, intent, new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                                @Override
                                public void onAdsDismissed() {
                                    Log.w(TAG, "Interstitial ad dismissed.");
                                }

                                @Override
                                public void onAdsLoaded() {
                                    Log.w(TAG, "Interstitial ad displayed.");
                                }

                                @Override
                                public void onAdsFailedToLoad(int i) {
                                    Log.e(TAG, "Interstitial ad failed to load: " + i);
                                }

                                @Override
                                public void onAllEmpty() {
                                    Log.e(TAG, "Interstitial ad failed to load!");
                                }

                                @Override
                                public void onAdClicked() {
                                    Log.w(TAG, "Interstitial ad clicked!");
                                }

                                @Override
                                public void onLoggingImpression() {
                                    Log.w(TAG, "Interstitial ad impression logged!");
                                }
                            });
                        } else if (item.getItemId() == R.id.menu_rename) {
                            // Throws ClassCastException unless activity is a FragmentActivity.
                            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                            Allvideo_Dialog_rename_Activity alertDialog = Allvideo_Dialog_rename_Activity.newInstance(recylerview_map_adapter.getFilePath());
                            // Not cancelable, so the back key and taps outside the dialog do not
                            // close it.
                            alertDialog.setCancelable(false);
                            alertDialog.show(fm, "fragment_alert");
                        } else if (item.getItemId() == R.id.menu_movefile) {
                            final Intent intent = new Intent(activity, DirectoryChooserActivity.class);

                            // Lets the user pick read-only directories and edit the name of a new
                            // folder, which starts out as newfile.
                            final DirectoryChooserConfig config = DirectoryChooserConfig.builder()
                                    .newDirectoryName("newfile")
                                    .allowReadOnlyDirectory(true)
                                    .allowNewDirectoryNameModification(true)
                                    .build();

                            intent.putExtra("config", config);
                            // The source path is parked in a static field of
                            // Allvideo_Recyclerview_Activity before the chooser starts. The result
                            // for request code 34 goes back to activity, not to this adapter.
                            Allvideo_Recyclerview_Activity.filepath = recylerview_map_adapter.getFilePath();
                            activity.startActivityForResult(intent, 34);
                        } else if (item.getItemId() == R.id.menu_share) {
                            Allvideo_ThreeActivity.share(recylerview_map_adapter.getFilePath(), activity);
                        } else if (item.getItemId() == R.id.menu_delete) {
                            // Reuses the shared file field. The row is removed only if the file
                            // existed and File.delete succeeded; otherwise the row stays and
                            // nothing is reported.
                            file = new File(recylerview_map_adapter.getFilePath());
                            if (file.exists()) {
                                if (file.delete()) {
                                    try {
                                        // The media scanner takes only file URIs. A failure here
                                        // is swallowed and the row is still removed.
                                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                    } catch (Exception e) {
                                        e.getStackTrace();
                                    }
                                    // The position is read again when the menu item is chosen,
                                    // because rows above may have moved since the popup opened.
                                    int position = getAdapterPosition();
                                    mData.remove(position);
                                    notifyItemRemoved(position);
                                    // Rebinds the rows from the removed position onward so they
                                    // pick up their new positions.
                                    notifyItemRangeChanged(position, mData.size());
                                }
                            }
                        }
                        // Returning true marks every menu item as handled, including ids not
                        // matched above.
                        return true;
                    }
                });
                popup.show();
            } else if (clickableIds[1] == view.getId()) {
                // A plain tap builds the in-app player intent even for images, audio or PDFs, and
                // passes it to the ad helper.
                final Intent intent = new Intent(activity, Allvideo_VideoPlayer_Activity.class);
                intent.putExtra("vid", recylerview_map_adapter.getFilePath());
                intent.putExtra("name", recylerview_map_adapter.getTitle());
                new Allvideo_AdmobPreLoadAds().Allvideo_ShowIntertistial_WithIntentAds(activity, intent, new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        Log.w(TAG, "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onAdsLoaded() {
                        Log.w(TAG, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {
                        Log.e(TAG, "Interstitial ad failed to load: " + i);
                    }

                    @Override
                    public void onAllEmpty() {
                        Log.e(TAG, "Interstitial ad failed to load!");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.w(TAG, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression() {
                        Log.w(TAG, "Interstitial ad impression logged!");
                    }
                });
            }
        }

        @Override
        public boolean onLongClick(View view) {

            // Returns false for a row that is being removed, so the long press is not consumed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
            final Allvideo_Recylerview_Map_Adapter_Activity recylerview_map_adapter = mData.get(getAdapterPosition());
            if (clickableIds[1] == view.getId()) {
                // This popup is anchored to the card rather than to the menu button.
                PopupMenu popup = new PopupMenu(activity, cardView);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menu_play) {
                            // Unlike the badge check in onBindViewHolder, this check is
                            // case-sensitive, so ".GIF" goes to Allvideo_ThreeActivity.play.
                            if (recylerview_map_adapter.getFilePath().endsWith(".gif")) {
                                // Lower-case .gif paths open in Allvideo_Animate_Activity, with
                                // the path under the key gif.
                                Intent intent = new Intent(activity, Allvideo_Animate_Activity.class);
                                intent.putExtra("gif", recylerview_map_adapter.getFilePath());
                                activity.startActivity(intent);
                            } else {
                                // Other files go through Allvideo_ThreeActivity.play, not through
                                // the in-app player that a tap uses.
                                Allvideo_ThreeActivity.play(recylerview_map_adapter.getFilePath(), activity);
                            }
                        } else if (item.getItemId() == R.id.menu_rename) {
                            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                            Allvideo_Dialog_rename_Activity alertDialog = Allvideo_Dialog_rename_Activity.newInstance(recylerview_map_adapter.getFilePath());
                            alertDialog.setCancelable(false);
                            alertDialog.show(fm, "fragment_alert");
                        } else if (item.getItemId() == R.id.menu_movefile) {
                            final Intent intent = new Intent(activity, DirectoryChooserActivity.class);

                            final DirectoryChooserConfig config = DirectoryChooserConfig.builder()
                                    .newDirectoryName("newfile")
                                    .allowReadOnlyDirectory(true)
                                    .allowNewDirectoryNameModification(true)
                                    .build();

                            intent.putExtra("config", config);
                            Allvideo_Recyclerview_Activity.filepath = recylerview_map_adapter.getFilePath();
                            activity.startActivityForResult(intent, 34);
                        } else if (item.getItemId() == R.id.menu_share) {
                            Allvideo_ThreeActivity.share(recylerview_map_adapter.getFilePath(), activity);
                        } else if (item.getItemId() == R.id.menu_delete) {

                            // Follows the same delete path as the tap menu: the row goes only
                            // after the file is really deleted.
                            file = new File(recylerview_map_adapter.getFilePath());
                            if (file.exists()) {
                                if (file.delete()) {
                                    try {
                                        // Scanning the deleted path lets the media store see that
                                        // the file is gone.
                                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                    } catch (Exception e) {
                                        e.getStackTrace();
                                    }

                                    int position = getAdapterPosition();
                                    mData.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, mData.size());
                                }
                            }
                        }

                        return true;
                    }
                });

                popup.show();
            }
            // Consumed, so the card's click does not follow the long press.
            return true;
        }
    }
}
