/*
 * Robolectric tests for the downloads list screen. Before each test, one file of each kind is
 * written to a scratch Downloads folder and the screen is opened on them. Each test then works on
 * the laid-out rows: it taps a row, long-presses it or opens its menu, and asserts what changed on
 * disk, in the rows, or in the intent the screen started. The helpers idle the main looper before
 * reading rows, so adapter updates made by a menu action are laid out first.
 */
package com.daldelin.videodownload2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.downloader.videodownload.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen qualifier lets all five rows be laid out at once; row and titles only see the
 * children the RecyclerView has attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Allvideo_Recyclerview_ActivityTest {

    /** One storage for all tests, as a device has: the FileProvider keeps the first root it sees. */
    private static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "videodownload-" + ProcessHandle.current().pid());

    /**
     * The scratch Downloads folder under STORAGE, cleaned and refilled before each test.
     */
    private File downloads;
    /**
     * The list screen under test, built fresh for each test after its files exist.
     */
    private Allvideo_Recyclerview_Activity screen;

    @Before
    public void makeFilesAndOpenTheScreen() throws Exception {
        // Dates are shown in the default zone, so pinning UTC makes the row's date text the same
        // on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        // Resolves to a folder under STORAGE because of the two shadow settings above.
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // STORAGE is shared by every test in the process, and earlier tests rename, move or delete
        // files; clearing the folder gives each test the same five files.
        for (File old : downloads.listFiles()) {
            old.delete();
        }
        // One video, one gif, one audio file and one PDF, plus a name longer than a row's title
        // shows.
        for (String name : new String[]{"clip.mp4", "anim.gif", "song.mp3", "notes.pdf", "a_very_long_video_name_2026.mp4"}) {
            File file = new File(downloads, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 1500 bytes shows as "1.5 kB", because 1500 / 1000 = 1.5.
                out.write(new byte[1500]);
            }
            // A fixed modification time, so the asserted date text does not depend on when the
            // test runs.
            file.setLastModified(1600000000000L);
        }
        screen = Robolectric.buildActivity(Allvideo_Recyclerview_Activity.class).setup().get();
    }

    private View row(String title) {
        // Runs pending main-thread work first, so a change made by a menu action is laid out
        // before the rows are searched; throws if no attached row has that title.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            View row = screen.recyclerView.getChildAt(i);
            if (text(row, R.id.title).equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private List<String> titles() {
        // Returns the titles sorted in natural order, so the assertions do not depend on the order
        // the adapter uses.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            titles.add(text(screen.recyclerView.getChildAt(i), R.id.title));
        }
        titles.sort(null);
        return titles;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Picks an item of the popup menu that the last tap or long press opened. */
    private static void choose(String item) {
        // The last popup opened from the application; its content is a ListView whose adapter
        // items are the menu's MenuItems, and an item is clicked by its position, which is also
        // passed as its id.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getTitle().equals(item)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null if none
     * is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsEachFileWithTitleDateSizeAndType() {
        // Titles drop the extension and are cut to 20 characters:
        // "a_very_long_video_name_2026.mp4" becomes "a_very_long_video_na".
        assertEquals(Arrays.asList("a_very_long_video_na", "anim", "clip", "notes", "song"), titles());

        View clip = row("clip");
        assertEquals("2020-09-13 12:26:40", text(clip, R.id.lastmodifed));
        // The five files all have the same time and size, so clip's row stands for them all.
        assertEquals("1.5 kB", text(clip, R.id.size));
        // The video row shows the play badge and the gif row shows its own gif badge; audio and
        // PDF rows get fixed drawables instead of a preview.
        assertEquals(View.VISIBLE, clip.findViewById(R.id.iconplayer).getVisibility());
        assertEquals(View.VISIBLE, row("anim").findViewById(R.id.iconplayergif).getVisibility());
        ImageView song = row("song").findViewById(R.id.imageView);
        assertEquals(R.drawable.music, shadowOf(song.getDrawable()).getCreatedFromResId());
        ImageView notes = row("notes").findViewById(R.id.imageView);
        assertEquals(R.drawable.pdf, shadowOf(notes.getDrawable()).getCreatedFromResId());

        // The clip's row, recycled for the song, loses its play badge.
        screen.recyclerView.getAdapter().bindViewHolder(screen.recyclerView.getChildViewHolder(clip), screen.recyclerView.getChildAdapterPosition(row("song")));
        // The rebound view now shows the song, and the badge a video had set must be hidden again.
        assertEquals("song", text(clip, R.id.title));
        assertEquals(View.GONE, clip.findViewById(R.id.iconplayer).getVisibility());
    }

    @Test
    public void renameKeepsTheExtensionAndRefusesAnEmptyName() {
        row("clip").findViewById(R.id.menu).performClick();
        choose("Rename");
        // Lets the dialog that the menu choice opened get shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("clip", name.getText().toString());
        name.setText("holiday");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the rename and the list update that follows the OK click.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(downloads, "holiday.mp4").exists());
        assertFalse(new File(downloads, "clip.mp4").exists());
        assertTrue(titles().contains("holiday"));

        row("holiday").findViewById(R.id.menu).performClick();
        choose("Rename");
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(downloads, "holiday.mp4").exists());
    }

    @Test
    public void moveTakesTheFileToTheChosenFolder() {
        row("song").findViewById(R.id.menu).performClick();
        choose("Move");
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // The result is told apart by this request code, so it must match what the screen expects
        // back.
        assertEquals(34, chooser.requestCode);
        assertEquals(DirectoryChooserActivity.class.getName(), chooser.intent.getComponent().getClassName());

        // The folder chooser opens on the storage root; Confirm returns it.
        Activity folders = Robolectric.buildActivity(DirectoryChooserActivity.class, chooser.intent).setup().get();
        folders.findViewById(net.rdrei.android.dirchooser.R.id.btnConfirm).performClick();
        // Hands the chooser's result code and intent back to the screen, as the system would when
        // the chooser finishes.
        shadowOf(screen).receiveResult(chooser.intent, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());

        // The folder path returned by the chooser; the file must now be there and gone from
        // Downloads.
        File root = new File(shadowOf(folders).getResultIntent().getStringExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR));
        assertTrue(new File(root, "song.mp3").exists());
        assertFalse(new File(downloads, "song.mp3").exists());
        assertFalse(titles().contains("song"));
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() {
        View notes = row("notes");
        notes.findViewById(R.id.menu).performClick();
        choose("Delete");
        // A tap on the removed row before the list is laid out again does nothing.
        notes.findViewById(R.id.card_view).performClick();
        // No activity was started by tapping the stale view.
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertFalse(new File(downloads, "notes.pdf").exists());
        assertFalse(titles().contains("notes"));
        assertEquals(4, titles().size());
    }

    @Test
    public void shareSendsAContentUriThroughTheChooser() {
        row("clip").findViewById(R.id.menu).performClick();
        choose("Share");

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.downloader.videodownload.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/clip.mp4"));
    }

    @Test
    public void playOpensThePlayerWithTheFileAndAGifOpensTheGifScreen() {
        row("clip").findViewById(R.id.card_view).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        // Builds the player from the intent the screen started, so it reads the same extras.
        Allvideo_VideoPlayer_Activity player = Robolectric.buildActivity(Allvideo_VideoPlayer_Activity.class, play).setup().get();
        // The player is given the plain file path, not a content URI.
        assertEquals(new File(downloads, "clip.mp4").getPath(), shadowOf(player.videoView).getVideoURIString());
        assertEquals("clip.mp4", ((Toolbar) player.findViewById(R.id.video_view_toolbar)).getTitle().toString());
        // A file the player cannot play goes to another app.
        shadowOf(player.videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(Allvideo_VideoPlayer_Activity.progressDialog.isShowing());
        assertTrue(player.isFinishing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(player).getNextStartedActivity().getAction());

        // A long press opens the menu and not the player.
        View card = row("clip").findViewById(R.id.card_view);
        // A long press by hand: both events share the down time, and the looper is advanced a
        // second between them, past the long-press timeout, so the press counts as long.
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was started by the press; only the menu is open.
        assertNull(shadowOf(screen).getNextStartedActivity());
        choose("Play");
        assertEquals(Allvideo_VideoPlayer_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        row("anim").findViewById(R.id.card_view).performLongClick();
        choose("Play");
        Intent gif = shadowOf(screen).getNextStartedActivity();
        // The gif screen gets the file path in the "gif" extra.
        assertEquals(new File(downloads, "anim.gif").getPath(), gif.getStringExtra("gif"));
        // Setting the gif screen up from that intent must not throw.
        Robolectric.buildActivity(Allvideo_Animate_Activity.class, gif).setup();
    }
}
