/*
 * Robolectric tests of the home screen. Each test opens the screen and then waits, through
 * Loop.until, for the first list's adapter. Tapping a tab replaces the adapter, so a tab's list is
 * read only once a new adapter with laid-out rows is in place. Each row loads a Dailymotion embed
 * URL built from its video id into its WebView. The menu buttons, Back and the games button are
 * checked by the activity they start.
 */
package com.daldelin.videodownload2021.Allvideo_Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.videodownload2021.Loop;
import com.downloader.videodownload.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Allvideo_DirectMsg_ActivityTest {

    private Allvideo_DirectMsg_Activity home;

    @Before
    public void openHomeScreen() throws Exception {
        home = Robolectric.buildActivity(Allvideo_DirectMsg_Activity.class).setup().get();
        // The first list loads asynchronously, so the tests go on only once an adapter is set.
        Loop.until(() -> home.recyclerView.getAdapter() != null);
    }

    /** Taps a tab and waits for its list: its titles, each row shown checked to load its embed. */
    private List<String> rowsAfterTapping(int tab) throws Exception {
        // Keeping the old adapter makes it possible to tell when the tapped tab's list has
        // replaced it.
        RecyclerView.Adapter<?> before = home.recyclerView.getAdapter();
        home.findViewById(tab).performClick();
        Loop.until(() -> home.recyclerView.getAdapter() != before && home.recyclerView.getChildCount() > 0);
        Allvideo_DirectMsg_Activity.AdapterDailymotion adapter = (Allvideo_DirectMsg_Activity.AdapterDailymotion) home.recyclerView.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.data.get(i).title);
        }
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            View row = home.recyclerView.getChildAt(i);
            WebView webView = row.findViewById(R.id.webview_data);
            // Each visible row loads "embed/video/" plus its item's id, with a trailing slash.
            assertEquals("https://www.dailymotion.com/embed/video/" + adapter.data.get(i).id + "/", shadowOf(webView).getLastLoadedUrl());
            assertEquals(titles.get(i), ((TextView) row.findViewById(R.id.video_title)).getText().toString());
        }
        // The loading dialog must be closed once the list is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return titles;
    }

    @Test
    public void aTabListsItsChannel() throws Exception {
        // The sports tab lists three videos, in the adapter's order.
        assertEquals(Arrays.asList("Best Goals of the Season", "Marathon Finish Line", "Cricket Final Overs"), rowsAfterTapping(R.id.sports));

        // The selected tab's label turns light and the others stay grey.
        assertEquals(Color.parseColor("#f2f2f2"), ((TextView) home.findViewById(R.id.sports_txt)).getCurrentTextColor());
        assertEquals(Color.parseColor("#929292"), ((TextView) home.findViewById(R.id.shortfilm_txt)).getCurrentTextColor());
        // No banner fills: both slots ran their fallbacks and stay hidden.
        assertEquals(View.GONE, home.findViewById(R.id.banner).getVisibility());
        // Both banner slots stay GONE when no ad fills them.
        assertEquals(View.GONE, home.findViewById(R.id.banner1).getVisibility());
    }

    @Test
    public void musicListsOnlyTitlesWithEveryWordOfItsSearch() throws Exception {
        // Only titles containing every word of the music search are kept, in any order of the
        // words.
        assertEquals(Arrays.asList("Indian Hot Video Song Remix", "Hot Summer Indian Dance Video"), rowsAfterTapping(R.id.music));
    }

    @Test
    public void menusAndBackOpenTheirScreens() {
        // The buttons and screens are parallel arrays, so entry i of one belongs with entry i of
        // the other.
        int[] buttons = {R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.btnBack};
        Class<?>[] screens = {Allvideo_Tabs_Activity.class, Allvideo_Download_Activity.class, Allvideo_VideoFolder_Activity.class,
                Allvideo_WPDirect_Activity.class, Allvideo_Third_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Back opens the same screen as the back button, and the home screen stays open rather
        // than finishing.
        home.onBackPressed();
        assertEquals(Allvideo_Third_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());

        // The games button opens a web address with ACTION_VIEW.
        home.findViewById(R.id.playGames).performClick();
        Intent games = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, games.getAction());
        assertEquals("https://498.win.qureka.com", games.getDataString());
    }
}
