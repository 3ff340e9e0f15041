/*
 * Shows a screen that lists Dailymotion videos by channel. Fifteen category buttons each send a
 * GET to the Dailymotion videos API with a channel name and a limit of 100. The JSON reply is
 * parsed with Gson into a single-column RecyclerView, where each row plays its video in an
 * embedded WebView. onCreate wires every button, fills two banner slots and loads the short-films
 * channel first; each slot tries AdMob and falls back to a Unity banner, and the first slot also
 * tries a Facebook native banner in between. callDailymotion cancels the earlier client's requests
 * before it starts a new one, and the navigation buttons and back key pass a target class to
 * interstitial helpers whose callbacks are all left empty.
 */
package com.daldelin.videodownload2021.Allvideo_Screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_AdmobPreLoadAds;
import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_Admobmanager_PreLoadAds;
import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_NoActivityPreLoadAds;
import com.daldelin.videodownload2021.Allvideo_Webservice_Shortfilms_Activity;
import com.downloader.videodownload.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its views, ad objects, HTTP client and progress dialog in fields so the listeners built in
 * onCreate and the response handler can reach them later. Every view field is looked up right
 * after setContentView, before any of those listeners can fire.
 */
public class Allvideo_DirectMsg_Activity extends AppCompatActivity {

    /**
     * Back arrow; its click goes through onBackPressed, so it gets the same interstitial handling
     * as the system back key.
     */
    ImageView btnBack;
    private Allvideo_AdmobPreLoadAds preLoadAds;
    /**
     * AdMob banner views for the two slots. Each is created fresh in Load250NativeBanner or
     * Load250NativeBanner1 and is moved into its slot only after it reports a loaded ad.
     */
    public AdView admob_banner250, admob_banner2501;
    /**
     * Slots that receive the loaded banner view, whether it comes from AdMob or from the Unity
     * fallback.
     */
    RelativeLayout banner_250, banner_2501;
    /**
     * Opened in onCreate before the banner loaders run, because Load250NativeBanner reads the
     * AdMob unit id from it.
     */
    SharedPreferences sharedPreferences;
    /**
     * Wrappers that are made visible once a banner loads in the matching slot; no shown code hides
     * them again.
     */
    RelativeLayout banner, banner1;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    UnifiedNativeAd AdmobNativeAd;
    RelativeLayout native_ADmobAds_Layout;
    ImageView playGames;
    /**
     * The client behind the latest channel request, kept so the next callDailymotion can cancel
     * whatever it still has in flight.
     */
    AsyncHttpClient asyncHttpClient;
    /**
     * Spinner shown by callDailymotion; the response handler dismisses it on both success and
     * failure.
     */
    KProgressHUD hud;
    /**
     * List of videos for the selected channel; its adapter is replaced on each successful reply.
     */
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The fifteen channel buttons. After any click, the clicked one has the btn_bg1 background and
     * the other fourteen have bg_btn1.
     */
    LinearLayout shortfilm, lifestyle, music, videogames, sports, news, tv, fun, auto, animal, creation, school, tech, travel, kids;
    /**
     * Labels inside the channel buttons, recoloured together with them: #f2f2f2 for the selected
     * channel and #929292 for the rest.
     */
    TextView shortfilm_txt, lifestyle_txt, music_txt, videogames_txt, sports_txt, news_txt, tv_txt, fun_txt, auto_txt, animal_txt, creation_txt, school_txt, tech_txt, travel_txt, kids_txt;

    /**
     * nativeBannerAd holds the native banner that is currently shown. It is assigned only after a
     * native banner has loaded, so the ad object stays reachable while its views are registered.
     */
    private NativeBannerAd nativeBannerAd, nativeBannerAd1;
    /**
     * Root of the last inflated Facebook native banner layout, assigned inside
     * inflateNativeBannerAd. In Load250NativeBanner and Load250NativeBanner1 the name adView
     * refers to the RelativeLayout parameter instead, not this field.
     */
    private LinearLayout adView;
    /**
     * Log tag for the Facebook native banner error in the first banner slot.
     */
    private static final String TAG = "msg";


    /**
     * Builds the screen in a fixed order: layout, preferences, back button, both banner slots, the
     * outside link button, the channel views and their listeners, the menu buttons, then the
     * RecyclerView and the first channel load. The preferences must be open before
     * Load250NativeBanner runs. The RecyclerView must have its layout manager before the first
     * reply sets an adapter on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so the ids used afterwards must exist in
        // it.
        setContentView(R.layout.allvideo_daily_motion_activity);
        // The ad unit id for the first banner slot is read from this "ads_data" file, so whatever
        // writes AM_BANNER_ID must use the same file name.
        sharedPreferences = getSharedPreferences("ads_data", MODE_PRIVATE);


        btnBack = findViewById(R.id.btnBack);
        // Calls onBackPressed, so the on-screen arrow and the system back key go through the same
        // interstitial call.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        banner_250 = findViewById(R.id.banner_250);
        banner = findViewById(R.id.banner);
        NativeAdLayout native_banner_ad_container = findViewById(R.id.native_banner_ad_container);
        // First slot: banner_250 receives the AdMob or Unity view and banner is the wrapper made
        // visible. The NativeAdLayout is filled only when AdMob fails and the Facebook native
        // banner then loads.
        Load250NativeBanner(banner_250, native_banner_ad_container);

        banner_2501 = findViewById(R.id.banner_2501);
        banner1 = findViewById(R.id.banner1);
        NativeAdLayout native_banner_ad_container1 = findViewById(R.id.native_banner_ad_container1);
        // Second slot: AdMob first, and on failure a Unity banner directly, with no Facebook step
        // in between.
        Load250NativeBanner1(banner_2501, native_banner_ad_container1);


        playGames = findViewById(R.id.playGames);
        // Opens a fixed web address through ACTION_VIEW and leaves the choice of app to the
        // system; startActivity throws ActivityNotFoundException if no installed app can handle
        // it.
        playGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://498.win.qureka.com")));
            }
        });

        // Look up the fifteen channel buttons. Each one needs its own click listener below and a
        // reset pair in every other button's listener, so adding a channel means touching all
        // fifteen listeners.
        shortfilm = findViewById(R.id.shortfilm);
        lifestyle = findViewById(R.id.lifestyle);
        music = findViewById(R.id.music);
        videogames = findViewById(R.id.videogames);
        sports = findViewById(R.id.sports);
        news = findViewById(R.id.news);
        tv = findViewById(R.id.tv);
        fun = findViewById(R.id.fun);
        auto = findViewById(com.google.android.material.R.id.auto);
        animal = findViewById(R.id.animal);
        creation = findViewById(R.id.creation);
        school = findViewById(R.id.school);
        tech = findViewById(R.id.technology);
        travel = findViewById(R.id.travel);
        kids = findViewById(R.id.kids);


        // Labels for the channel buttons, found by the same names with a _txt suffix; the tech
        // label uses the technology_txt id.
        shortfilm_txt = findViewById(R.id.shortfilm_txt);
        lifestyle_txt = findViewById(R.id.lifestyle_txt);
        music_txt = findViewById(R.id.music_txt);
        videogames_txt = findViewById(R.id.videogames_txt);
        sports_txt = findViewById(R.id.sports_txt);
        news_txt = findViewById(R.id.news_txt);
        tv_txt = findViewById(R.id.tv_txt);
        fun_txt = findViewById(R.id.fun_txt);
        auto_txt = findViewById(R.id.auto_txt);
        animal_txt = findViewById(R.id.animal_txt);
        creation_txt = findViewById(R.id.creation_txt);
        school_txt = findViewById(R.id.school_txt);
        tech_txt = findViewById(R.id.technology_txt);
        travel_txt = findViewById(R.id.travel_txt);
        kids_txt = findViewById(R.id.kids_txt);

        // Starts with the short-films button highlighted to match the first channel loaded at the
        // end of onCreate. The other buttons keep whatever look the layout gives them until the
        // first click.
        shortfilm.setBackgroundResource(R.drawable.btn_bg1);
        shortfilm_txt.setTextColor(Color.parseColor("#f2f2f2"));


        // Each of the four menu buttons creates a new Allvideo_AdmobPreLoadAds and passes it this
        // activity and a target activity class. Every callback is left empty, so whatever happens
        // after the click is decided inside that helper.
        findViewById(R.id.menu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target class here is Allvideo_Tabs_Activity; this activity does not finish
                // itself in this listener.
                new Allvideo_AdmobPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, Allvideo_Tabs_Activity.class, new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int error) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }

                });
            }
        });


        // Same pattern as menu2, with Allvideo_Download_Activity as the target class and a new
        // helper instance for each click.
        findViewById(R.id.menu3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Allvideo_AdmobPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, Allvideo_Download_Activity.class, new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int error) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }

                });
            }
        });

        // Same pattern, with Allvideo_VideoFolder_Activity as the target class.
        findViewById(R.id.menu4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Allvideo_AdmobPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, Allvideo_VideoFolder_Activity.class, new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int error) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }

                });
            }
        });

        // Same pattern, with Allvideo_WPDirect_Activity as the target class.
        findViewById(R.id.menu5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Allvideo_AdmobPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, Allvideo_WPDirect_Activity.class, new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int error) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }

                });
            }
        });


        // Each channel listener does three steps in order: request an interstitial from
        // Allvideo_NoActivityPreLoadAds with no target class, start the channel request, then
        // restyle all fifteen buttons so only the clicked one is highlighted.
        shortfilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All six callbacks are empty, so the channel load below starts as soon as this
                // call returns and does not depend on how the ad turns out.
                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });

                // Sends channel=shortfilms with limit=100, the same request onCreate makes when
                // the screen opens.
                callDailymotion("shortfilms");

                // Selected style is btn_bg1 with #f2f2f2 text; the fourteen pairs after it reset
                // every other channel to bg_btn1 with #929292.
                shortfilm.setBackgroundResource(R.drawable.btn_bg1);
                shortfilm_txt.setTextColor(Color.parseColor("#f2f2f2"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));
            }
        });

        // Lifestyle channel; the keyword sent matches the button name exactly.
        lifestyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same empty-callback interstitial call as the other channel buttons; a new helper
                // instance is made on each click.
                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=lifestyle with limit=100 and cancels any channel request still
                // running.
                callDailymotion("lifestyle");

                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                // Highlight moves to lifestyle, while shortfilm, which onCreate highlighted, is
                // reset just above.
                lifestyle.setBackgroundResource(R.drawable.btn_bg1);
                lifestyle_txt.setTextColor(Color.parseColor("#f2f2f2"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));
            }
        });


        // Music is the only channel whose request carries an extra search parameter, added inside
        // callDailymotion by comparing the keyword string.
        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The interstitial request and the channel load are independent; a failed ad does
                // not stop the list from loading.
                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=music with limit=100 plus the search parameter, because
                // callDailymotion matches this exact string.
                callDailymotion("music");

                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                // Music gets the selected style while the shortfilm and lifestyle pairs above and
                // the twelve pairs below are reset.
                music.setBackgroundResource(R.drawable.btn_bg1);
                music_txt.setTextColor(Color.parseColor("#f2f2f2"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Video games channel; the keyword sent is videogames with no space.
        videogames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=videogames with limit=100.
                callDailymotion("videogames");

                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                // Only this pair gets btn_bg1 and #f2f2f2; the reset pairs above and below cover
                // the other fourteen channels.
                videogames.setBackgroundResource(R.drawable.btn_bg1);
                videogames_txt.setTextColor(Color.parseColor("#f2f2f2"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // The button is named sports, but the keyword sent is the singular sport.
        sports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows an interstitial through the same helper as every channel button, with no
                // target activity class.
                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=sport with limit=100. This string is what the API receives, so
                // changing it changes which channel is requested, not just a label.
                callDailymotion("sport");

                // The selected pair is set first here, before the resets; order does not matter
                // since none of the resets touches sports.
                sports.setBackgroundResource(R.drawable.btn_bg1);
                sports_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // News channel; the keyword equals the button name.
        news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=news with limit=100 and replaces the spinner field with a new
                // spinner.
                callDailymotion("news");

                // Highlights news first, then resets the other fourteen buttons.
                news.setBackgroundResource(R.drawable.btn_bg1);
                news_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });


        // TV channel; the keyword sent is tv.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=tv with limit=100.
                callDailymotion("tv");

                // Selected style for tv, followed by reset pairs for every other channel,
                // including kids and tech at the end.
                tv.setBackgroundResource(R.drawable.btn_bg1);
                tv_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Fun channel; the keyword sent is fun.
        fun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=fun with limit=100.
                callDailymotion("fun");

                // Fun gets btn_bg1 and light text; all other channel buttons return to bg_btn1 and
                // grey text.
                fun.setBackgroundResource(R.drawable.btn_bg1);
                fun_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Auto channel; the keyword sent is auto.
        auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=auto with limit=100.
                callDailymotion("auto");

                // Highlights auto; the resets below include every channel except auto.
                auto.setBackgroundResource(R.drawable.btn_bg1);
                auto_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Button and field are named animal, but the keyword sent is the plural animals.
        animal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=animals with limit=100; this is the string the API must recognise.
                callDailymotion("animals");

                // Highlights animal and resets the remaining fourteen pairs.
                animal.setBackgroundResource(R.drawable.btn_bg1);
                animal_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Creation channel; the keyword sent is creation.
        creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=creation with limit=100.
                callDailymotion("creation");

                // Highlights creation; the pairs below restore the unselected look on the rest.
                creation.setBackgroundResource(R.drawable.btn_bg1);
                creation_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // School channel; the keyword sent is school.
        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=school with limit=100.
                callDailymotion("school");

                // Highlights school and resets the other fourteen.
                school.setBackgroundResource(R.drawable.btn_bg1);
                school_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // The tech button's view ids are technology and technology_txt, but the keyword sent is
        // tech.
        tech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=tech with limit=100.
                callDailymotion("tech");

                // Highlights tech; the resets that follow cover every channel from shortfilm to
                // kids.
                tech.setBackgroundResource(R.drawable.btn_bg1);
                tech_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Travel channel; the keyword sent is travel.
        travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }


                });
                // Sends channel=travel with limit=100.
                callDailymotion("travel");

                // Highlights travel and resets the other fourteen pairs, with tech last.
                travel.setBackgroundResource(R.drawable.btn_bg1);
                travel_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                kids.setBackgroundResource(R.drawable.bg_btn1);
                kids_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });

        // Kids channel; the keyword sent is kids.
        kids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new Allvideo_NoActivityPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, new Allvideo_NoActivityPreLoadAds.OnIntertistialAdsListner() {


                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdsFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdsDismissed() {

                    }

                    @Override
                    public void onLoggingImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAllEmpty() {

                    }
                });
                // Sends channel=kids with limit=100.
                callDailymotion("kids");

                // Highlights kids and resets every other pair, with tech last.
                kids.setBackgroundResource(R.drawable.btn_bg1);
                kids_txt.setTextColor(Color.parseColor("#f2f2f2"));
                shortfilm.setBackgroundResource(R.drawable.bg_btn1);
                shortfilm_txt.setTextColor(Color.parseColor("#929292"));
                lifestyle.setBackgroundResource(R.drawable.bg_btn1);
                lifestyle_txt.setTextColor(Color.parseColor("#929292"));
                music.setBackgroundResource(R.drawable.bg_btn1);
                music_txt.setTextColor(Color.parseColor("#929292"));
                videogames.setBackgroundResource(R.drawable.bg_btn1);
                videogames_txt.setTextColor(Color.parseColor("#929292"));
                sports.setBackgroundResource(R.drawable.bg_btn1);
                sports_txt.setTextColor(Color.parseColor("#929292"));
                news.setBackgroundResource(R.drawable.bg_btn1);
                news_txt.setTextColor(Color.parseColor("#929292"));
                tv.setBackgroundResource(R.drawable.bg_btn1);
                tv_txt.setTextColor(Color.parseColor("#929292"));
                fun.setBackgroundResource(R.drawable.bg_btn1);
                fun_txt.setTextColor(Color.parseColor("#929292"));
                auto.setBackgroundResource(R.drawable.bg_btn1);
                auto_txt.setTextColor(Color.parseColor("#929292"));
                animal.setBackgroundResource(R.drawable.bg_btn1);
                animal_txt.setTextColor(Color.parseColor("#929292"));
                creation.setBackgroundResource(R.drawable.bg_btn1);
                creation_txt.setTextColor(Color.parseColor("#929292"));
                school.setBackgroundResource(R.drawable.bg_btn1);
                school_txt.setTextColor(Color.parseColor("#929292"));
                travel.setBackgroundResource(R.drawable.bg_btn1);
                travel_txt.setTextColor(Color.parseColor("#929292"));
                tech.setBackgroundResource(R.drawable.bg_btn1);
                tech_txt.setTextColor(Color.parseColor("#929292"));

            }
        });


        // Must be found and given its layout manager before the first callDailymotion below,
        // because the reply handler sets the adapter on this field.
        recyclerView = findViewById(R.id.recycleview);
        // A GridLayoutManager with span count 1 lays out one video per row across the full width.
        layoutManager = new GridLayoutManager(Allvideo_DirectMsg_Activity.this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // Initial load is the short-films channel, matching the highlight set earlier in onCreate.
        callDailymotion("shortfilms");

    }
    /**
     * Fills the first banner slot through a chain of up to three ad sources. It tries an AdMob
     * banner with the unit id stored under AM_BANNER_ID; if that fails, a Facebook native banner;
     * and if that errors too, a Unity banner. Each stage starts only from the failure callback of
     * the stage before it. adView here is the RelativeLayout slot passed in, banner_250 from
     * onCreate, not the LinearLayout field of the same name.
     */
    private void Load250NativeBanner(final RelativeLayout adView, final NativeAdLayout native_banner_ad_container) {
        // Read on each call, so a changed id takes effect the next time this screen is created.
        String admob_id = sharedPreferences.getString("AM_BANNER_ID", "");
        // A fresh AdView is made on each call and held in admob_banner250, so the load listener
        // can add this same object to the slot.
        admob_banner250 = new AdView(getApplicationContext());
        // AdSize.BANNER requests the standard 320 by 50 dp banner size.
        admob_banner250.setAdSize(AdSize.BANNER);
        admob_banner250.setAdUnitId(admob_id);
        AdRequest request = new AdRequest.Builder().build();
        // The listener is attached before loadAd at the end of the method, so the load result
        // reaches it.
        admob_banner250.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Any exception while showing the banner is ignored, which leaves the slot as it
                // was.
                try {
                    // The wrapper is shown on every load, including a repeat onAdLoaded for the
                    // same AdView.
                    banner.setVisibility(View.VISIBLE);

                    // Clearing the slot first removes any earlier child, so re-adding this same
                    // AdView on a repeat load does not fail because it already has a parent.
                    adView.removeAllViews();
                    adView.addView(admob_banner250);
                } catch (Exception c) {
                }
            }
            // This pass-through and the click, left-application and impression overrides below add
            // nothing beyond the AdListener defaults.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            // The only exit from the AdMob stage; it builds a new Facebook native banner object
            // every time it runs.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Fall back to a Facebook native banner, then to Unity
                final NativeBannerAd nativeBannerAd = new NativeBannerAd(getApplicationContext(), getString(R.string.fb_app_Native_Banner));
                // The load config carries the listener, so every result for this ad arrives
                // through the callbacks below.
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Logs the Facebook error under TAG, then moves on to the Unity stage.
                        Log.w(TAG, "Fb 250 Failed To Load " + adError.getErrorMessage());
                        // UnityBanners is driven through static calls shared by both slots;
                        // destroy() clears the banner it currently holds before a new one is
                        // requested.
                        UnityBanners.destroy();
                        // The placement id comes from the banner string resource, and the loaded
                        // view is delivered to the listener set right after.
                        UnityBanners.loadBanner(Allvideo_DirectMsg_Activity.this, getString(R.string.banner));

                        //Initializing the Banner Listener
                        UnityBanners.setBannerListener(new IUnityBannerListener() {
                            @Override
                            public void onUnityBannerLoaded(String placementId, View view) {
                                //Removing all the Views from the Banner Layout
                                banner_250.removeAllViews();

                                //Adding the Loaded Banner View to the Banner Layout
                                banner_250.addView(view);
                            }

                            // Only the loaded event is acted on. Unload, show, click, hide and
                            // error events do nothing, so a Unity error leaves the slot empty.
                            @Override
                            public void onUnityBannerUnloaded(String placementId) {

                            }

                            @Override
                            public void onUnityBannerShow(String placementId) {

                            }

                            @Override
                            public void onUnityBannerClick(String placementId) {

                            }

                            @Override
                            public void onUnityBannerHide(String placementId) {

                            }

                            @Override
                            public void onUnityBannerError(String s) {

                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // nativeBannerAd here is the final local created above, which shadows the
                        // field; a callback for any other Ad object returns without touching the
                        // layout.
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // The wrapper is shown on the Facebook path too, although the native view
                        // goes into native_banner_ad_container rather than banner_250.
                        banner.setVisibility(View.VISIBLE);
                        Allvideo_DirectMsg_Activity.this.nativeBannerAd = nativeBannerAd;
                        // Builds and registers the native view inside the container passed from
                        // onCreate.
                        inflateNativeBannerAd(nativeBannerAd, native_banner_ad_container);
                    }

                    // Click and impression events from the Facebook ad need no handling here.
                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build());
            }
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        // Starts the AdMob request; everything above runs from its callbacks.
        admob_banner250.loadAd(request);
    }

    /**
     * Fills the second banner slot with an AdMob banner whose unit id is written in the code, and
     * on failure with a Unity banner, with no Facebook stage. adView is again the RelativeLayout
     * slot parameter, banner_2501 from onCreate.
     */
    private void Load250NativeBanner1(final RelativeLayout adView, NativeAdLayout native_banner_ad_container) {
        admob_banner2501 = new AdView(getApplicationContext());
        admob_banner2501.setAdSize(AdSize.BANNER);
        admob_banner2501.setAdUnitId("/000000000/AD_UNIT_ID_PLACEHOLDER");
        AdRequest request = new AdRequest.Builder().build();
        admob_banner2501.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Same re-add pattern as the first slot: show banner1, clear the slot, add the
                // AdView, and ignore any exception.
                try {
                    banner1.setVisibility(View.VISIBLE);
                    adView.removeAllViews();
                    adView.addView(admob_banner2501);

                } catch (Exception c) {
                }

            }

            // This pass-through and the other AdListener overrides below keep the default
            // behaviour.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            // Goes straight to Unity when AdMob fails, with no intermediate stage.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // Shares the static UnityBanners state with the first slot's fallback; the
                // listener set below handles the Unity banner events that follow this load.
                UnityBanners.destroy();
                UnityBanners.loadBanner(Allvideo_DirectMsg_Activity.this, getString(R.string.banner));

                //Initializing the Banner Listener
                UnityBanners.setBannerListener(new IUnityBannerListener() {
                    @Override
                    public void onUnityBannerLoaded(String placementId, View view) {
                        //Removing all the Views from the Banner Layout
                        banner_2501.removeAllViews();

                        //Adding the Loaded Banner View to the Banner Layout
                        banner_2501.addView(view);
                    }

                    // Only the loaded event fills the slot; a Unity error leaves banner_2501 as it
                    // was.
                    @Override
                    public void onUnityBannerUnloaded(String placementId) {

                    }

                    @Override
                    public void onUnityBannerShow(String placementId) {

                    }

                    @Override
                    public void onUnityBannerClick(String placementId) {

                    }

                    @Override
                    public void onUnityBannerHide(String placementId) {

                    }

                    @Override
                    public void onUnityBannerError(String s) {

                    }
                });
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        // Starts the AdMob request for the second slot; the fallback runs only from its failure
        // callback.
        admob_banner2501.loadAd(request);
    }

    /**
     * Builds the Facebook native banner view. It inflates allvideo_native_banner_ad, adds it to
     * the container, fills the AdChoices slot, the text fields and the call-to-action from the ad,
     * and registers the view with the SDK. It expects an ad that has already loaded, which is why
     * it is called only from onAdLoaded.
     */
    private void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd, NativeAdLayout native_banner_ad_container) {
        // Releases any view previously registered for this ad before a new one is registered at
        // the end.
        nativeBannerAd.unregisterView();
        // Inflated with attachToRoot false so the layout params come from the container, then
        // added explicitly; the result is also stored in the adView field.
        native_banner_ad_container.addView((adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.allvideo_native_banner_ad, native_banner_ad_container, false)));
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // AdOptionsView draws the AdChoices control for this ad, tied to the container layout.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, native_banner_ad_container);
        // Clearing first keeps a single options view at index 0 if this container is reused.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // The title view shows the advertiser name rather than an ad headline.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the social
        // context and sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Passes the root layout, the icon MediaView and the clickable list; the SDK renders the
        // icon into the MediaView.
        nativeBannerAd.registerViewForInteraction(adView, nativeIcon, clickableViews);
    }

    /**
     * Requests up to 100 videos for one channel from the Dailymotion videos API and shows a
     * spinner until the reply arrives. Any request still running on the previous client is
     * cancelled first, then a new client is built. For example, callDailymotion("news") sends a
     * GET with channel=news and limit=100, and WebResposeClass handles the reply.
     */
    public void callDailymotion(String keyword) {
        // A new cancellable spinner is created and shown on each call, with the screen dimmed to
        // half; the field keeps only the latest one for the response handler to dismiss.
        hud = KProgressHUD.create(Allvideo_DirectMsg_Activity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please Wait")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // Null only before the first call. cancelRequests with true asks running requests started
        // with this activity as context to stop, even mid-transfer.
        if (asyncHttpClient != null) {
            asyncHttpClient.cancelRequests(Allvideo_DirectMsg_Activity.this, true);
        }
        asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("channel", keyword);
        // Passed as a string, so the API receives limit=100.
        params.put("limit", "100");
        if (keyword.equals("music")) {
            // Extra parameter sent only for the music channel. RequestParams encodes the value, so
            // it is given unencoded.
            params.put("search", "Indian Hot video");
        }
        // Sent with this activity as the request context, which is what cancelRequests matches on
        // the next call; the params become the query string of the GET.
        asyncHttpClient.get(Allvideo_DirectMsg_Activity.this, "https://api.dailymotion.com/videos", params, new WebResposeClass());
    }

    /**
     * Handles the channel reply. On success it turns the JSON body into
     * Allvideo_Webservice_Shortfilms_Activity with Gson and shows its list in the RecyclerView. On
     * failure it only closes the spinner, leaving the previous list in place.
     */
    class WebResposeClass extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decodes the body with the platform default charset.
            String Str = new String(responseBody);
            // Logs the full JSON at error level under the tag Str.
            Log.e("Str", Str);
            // A parse or adapter error is swallowed here, so the old adapter stays and the spinner
            // is still dismissed below.
            try {
                // Field names in that class must match the JSON keys for Gson to fill them; its
                // list supplies the rows.
                Allvideo_Webservice_Shortfilms_Activity allvideo_webservice_shortfilms_activity = new Gson().fromJson(Str, Allvideo_Webservice_Shortfilms_Activity.class);
                // Each successful parse replaces the adapter, so the rows and scroll position of
                // the previous channel are discarded.
                recyclerView.setAdapter(new AdapterDailymotion(Allvideo_DirectMsg_Activity.this, allvideo_webservice_shortfilms_activity.list));
            } catch (Exception e) {

            }
            // Runs after the try, so the spinner closes whether or not parsing worked.
            hud.dismiss();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Network or HTTP errors close the spinner without changing the list.
            hud.dismiss();
        }
    }
    /**
     * Does not call super.onBackPressed, so this activity does not finish by itself here. It
     * passes Allvideo_Third_Activity.class to Allvideo_Admobmanager_PreLoadAds with every callback
     * empty, leaving the next step to that helper.
     */
    @Override
    public void onBackPressed() {
        new Allvideo_Admobmanager_PreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_DirectMsg_Activity.this, Allvideo_Third_Activity.class, new Allvideo_Admobmanager_PreLoadAds.OnIntertistialAdsListner() {
            @Override
            public void onAdsLoaded() {

            }

            @Override
            public void onAdsFailedToLoad(int error) {

            }

            @Override
            public void onAdsDismissed() {

            }

            @Override
            public void onLoggingImpression() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAllEmpty() {

            }
        });
    }


    /**
     * Shows one row per Listt: the title text and the video's embed page in a WebView. The list is
     * stored as given, and getItemCount reads its size on each call.
     */
    public class AdapterDailymotion extends RecyclerView.Adapter<AdapterDailymotion.MyView> {
        Context context;
        List<Allvideo_Webservice_Shortfilms_Activity.Listt> data;

        AdapterDailymotion(Context context1, List<Allvideo_Webservice_Shortfilms_Activity.Listt> data1) {
            context = context1;
            data = data1;
        }

        /**
         * Inflates allvideo_layout_video_data for each new row and wraps it in a MyView.
         */
        public AdapterDailymotion.MyView onCreateViewHolder(ViewGroup parent, int i) {
            View v = LayoutInflater.from(context).inflate(R.layout.allvideo_layout_video_data, null);
            return new AdapterDailymotion.MyView(v);
        }

        /**
         * Sets up the row's WebView and loads the embed page for the item's id; for a Listt whose
         * id is x8abc, the loaded address ends in /embed/video/x8abc/.
         */
        public void onBindViewHolder(AdapterDailymotion.MyView holder, int position) {
            // JavaScript and the default cache mode are set on every bind, before the page load
            // starts.
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            holder.webView.loadUrl("https://www.dailymotion.com/embed/video/" + data.get(position).id + "/");
            // The title is taken from the same list entry as the id, so a row's text and video
            // always match.
            holder.video_title.setText(data.get(position).title);
            // Keeps this holder out of RecyclerView's recycle pool, so a row that scrolls away is
            // not rebound to another video and its WebView keeps its page.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list parsed from the latest successful reply.
            return data.size();
        }

        /**
         * Holds the row's WebView and title, looked up once when the row is created.
         */
        class MyView extends RecyclerView.ViewHolder {
            WebView webView;
            TextView video_title;
            public MyView(View v) {
                super(v);
                webView = v.findViewById(R.id.webview_data);
                video_title = v.findViewById(R.id.video_title);

            }
        }
    }

}
