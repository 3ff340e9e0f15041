/*
 * Runs a splash screen that starts three ad SDKs, posts a key to a remote endpoint for ad unit ids
 * and hands the parsed ids to Allvideo_Ads_Ids. If the request or parsing fails and no
 * interstitial id is stored yet, ids bundled in resources are stored instead. Both outcomes then
 * check connectivity and storage permission before startfun. startfun loads the interstitials,
 * waits three seconds and lets Allvideo_AdmobPreLoadAds show an ad and open
 * Allvideo_Start_Activity. sharedPreferences must be assigned before startfun, since the AdMob
 * loader reads the stored interstitial id from it.
 */
package com.daldelin.videodownload2021.Allvideo_Screen;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_AdmobPreLoadAds;
import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_Ads_Ids;
import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_Adskey;
import com.daldelin.videodownload2021.Allvideo_Advertise.Allvideo_Adskeystatic;
import com.downloader.videodownload.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.unity3d.ads.UnityAds;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Allvideo_Splash_Activity extends AppCompatActivity {

    /**
     * Hidden until a callback finds no network; tapping it launches a fresh splash that repeats
     * the whole fetch.
     */
    LinearLayout connection;
    /**
     * Assigned only in the response callbacks and the permission-denied branch, each time before
     * startfun runs.
     */
    SharedPreferences sharedPreferences;
    /**
     * Kept in a field so that a repeated call_adsid_api can cancel requests still pending from an
     * earlier call.
     */
    AsyncHttpClient asyncHttpClient;
    /**
     * Sent with the permission request and matched again in onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 7;
    public static String TAG = "msg";
    private Allvideo_AdmobPreLoadAds preLoadAds;
    /**
     * Interstitials are held in public static fields, so they remain reachable through the class
     * after this activity finishes.
     */
    public static InterstitialAd ADMOBInterstitialAd;
    public static InterstitialAd ADMOBInterstitialAd1;
    public static com.facebook.ads.InterstitialAd FBinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allvideo_splash_activity);

        connection = findViewById(R.id.connection);
        AudienceNetworkAds.initialize(this);
        // SDK initialisation comes before call_adsid_api, whose callbacks lead to the ad loads in
        // startfun.
        MobileAds.initialize(this);
        UnityAds.initialize(this, getString(R.string.unityid), false);
        call_adsid_api();



        connection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity without finishing the current one, which
                // stays on the back stack.
                startActivity(new Intent(Allvideo_Splash_Activity.this, Allvideo_Splash_Activity.class));
            }
        });

    }

    /**
     * Entry point of the splash flow, called from onCreate and again after storage permission is
     * granted; every later step runs from the response handler.
     */
    public void call_adsid_api() {

        if (asyncHttpClient != null) {
            // The true argument lets requests already running be interrupted, not only queued
            // ones.
            asyncHttpClient.cancelRequests(this, true);
        }

        asyncHttpClient = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("keyid", "YOUR_KEY_ID");

        asyncHttpClient.post("https://ads.example/api_ad_key_data.php", requestParams, new response_adskey());
    }

    /**
     * Success and failure both end in the same branch: offline shows the retry layout, granted
     * permission goes to startfun, otherwise a permission request is made.
     */
    class response_adskey extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            // Decodes the bytes with the platform default charset.
            String response = new String(responseBody);

            try {

                // Malformed JSON makes Gson throw here, so the catch block below routes it to
                // onFailure.
                Allvideo_Adskey adsid_data = new Gson().fromJson(response, Allvideo_Adskey.class);

                new Allvideo_Ads_Ids().Vmate_ADs_IDs_set(Allvideo_Splash_Activity.this, adsid_data);

                // Opened after the ids are stored, so LoadADMOBIntertistialAds can read
                // AM_INTERSTITIAL_ID from it.
                sharedPreferences = getSharedPreferences("ads_data", MODE_PRIVATE);

                if (isConnected()) {
                    if (CheckingPermissionIsEnabledOrNot()) {
                        startfun();

                    } else {
                        // The flow continues in onRequestPermissionsResult.
                        RequestMultiplePermission();
                    }
                } else {
                    connection.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // A body that does not parse, or ids that cannot be stored, take the failure path.
                onFailure(statusCode, headers, responseBody, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Concatenating with an empty string turns a null error into the text null before
            // logging.
            Log.e("Fail", "" + error);
            sharedPreferences = getSharedPreferences("ads_data", MODE_PRIVATE);

            // No ad ids stored yet: fall back to the ids bundled in resources
            if (sharedPreferences.getString("AM_INTERSTITIAL_ID", "nodata").equals("nodata")) {
                // An id stored by an earlier run is not overwritten, because the "nodata" default
                // only matches when the key is absent.
                ArrayList<Allvideo_Adskeystatic> arrayList = new ArrayList<>();
                arrayList.add(new Allvideo_Adskeystatic("AdMob", "Banner", getString(R.string.admob_Banner), "0"));
                arrayList.add(new Allvideo_Adskeystatic("AdMob", "Interstitial", getString(R.string.admob_Interstitial), "0"));
                arrayList.add(new Allvideo_Adskeystatic("AdMob", "Native Banner", getString(R.string.admob_Native_Banner), "0"));
                arrayList.add(new Allvideo_Adskeystatic("AdMob", "Rewarded Video", getString(R.string.admob_OpenApp), "0"));
                arrayList.add(new Allvideo_Adskeystatic("AdMob", "App ID", "no app id", "0"));
                new Allvideo_Ads_Ids().Allvideo_ADs_IDs_set_static(Allvideo_Splash_Activity.this, arrayList);
            }

            if (isConnected()) {
                if (CheckingPermissionIsEnabledOrNot()) {
                    startfun();
                } else {
                    RequestMultiplePermission();
                }
            } else {
                connection.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts four ad loads without waiting for them. The three-second delay below is the only time
     * they get before the show attempt.
     */
    private void startfun() {
        // Reads sharedPreferences, which every caller of startfun assigns beforehand.
        LoadADMOBIntertistialAds();
        LoadFBIntertistialAds();
        LoadADMOBIntertistialAds_manager();
        LoadUnityAds();
        // A Handler built without arguments posts to the current thread's looper, the main thread
        // in each caller here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
             // Back during the wait has closed the splash; nothing more is shown or opened.
             if (isFinishing()) return;

             // Only onAdsDismissed and onAllEmpty finish the splash; the other callbacks just log.
             new Allvideo_AdmobPreLoadAds().Allvideo_Show_IntertistialAds(Allvideo_Splash_Activity.this, Allvideo_Start_Activity.class,  new Allvideo_AdmobPreLoadAds.OnIntertistialAdsListner() {
                 @Override
                 public void onAdsDismissed() {

                     Log.w(TAG, "Interstitial ad dismissed.");
                     // Finishing keeps Back on the next screen from returning to the splash.
                     finish();
                 }

                 @Override
                 public void onAdsLoaded() {

                     Log.w(TAG, "Interstitial ad displayed.");
                 }

                 @Override
                 public void onAdsFailedToLoad(int i) {

                     Log.e(TAG, "Interstitial ad failed to load: "+i);
                 }




                 @Override
                 public void onAllEmpty() {
                     Log.e(TAG, "Interstitial ad failed to load!");
                     finish();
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
        }, 3000);

    }

    /**
     * Uses the interstitial unit id from resources directly, independent of the fetched ids, and
     * keeps it in ADMOBInterstitialAd1.
     */
    public void LoadADMOBIntertistialAds_manager() {

        ADMOBInterstitialAd1 = new InterstitialAd(this);
        ADMOBInterstitialAd1.setAdUnitId(getString(R.string.admob_Interstitial));
        ADMOBInterstitialAd1.loadAd(new AdRequest.Builder().build());
        ADMOBInterstitialAd1.setAdListener(new AdListener() {
            public void onAdLoaded() {


            }

            @Override
            public void onAdFailedToLoad(int error) {
                Log.e(TAG, "AdmobInterstitial ad failed to load: " + error);
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "AdmobInterstitial ad displayed.");
            }

            @Override
            public void onAdClosed() {
                // Loading again on close keeps the static instance ready for the next show.
                ADMOBInterstitialAd1.loadAd(new AdRequest.Builder().build());
                Log.e(TAG, "AdmobInterstitial ad dismissed.");
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(TAG, "AdmobInterstitial ad impression logged!");
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    public void LoadADMOBIntertistialAds() {
        // A missing key yields an empty unit id, which is passed to the ad object unchanged.
        String inters = sharedPreferences.getString("AM_INTERSTITIAL_ID", "");
        ADMOBInterstitialAd = new InterstitialAd(this);
        ADMOBInterstitialAd.setAdUnitId(inters);
        ADMOBInterstitialAd.loadAd(new AdRequest.Builder().build());
        ADMOBInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int error) {
                Log.e(TAG, "AdmobInterstitial ad failed to load: " + error);
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "AdmobInterstitial ad displayed.");
            }

            @Override
            public void onAdClosed() {
                // Same reload on close as the resource-based instance, here for the stored id.
                ADMOBInterstitialAd.loadAd(new AdRequest.Builder().build());
                Log.e(TAG, "AdmobInterstitial ad dismissed.");
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(TAG, "AdmobInterstitial ad impression logged!");
            }

            @Override
            public void onAdClicked() {
            }
        });

    }

    public void LoadFBIntertistialAds() {

        // The Audience Network placement id comes from resources, not from the fetched data.
        FBinterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_app_Interstitial));
        // The listener is attached through the load config, so it receives the outcome of this
        // load.
        FBinterstitialAd.loadAd(FBinterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }

        }).build());

    }

    public void LoadUnityAds() {


        // No listener is registered here, so the load result is not observed in this class.
        UnityAds.load(getString(R.string.intersitialAd));

    }

    /**
     * True only when an active network exists and reports both available and connected. Any
     * exception returns false, which makes the callbacks show the retry layout.
     */
    public boolean isConnected() {
        try {
            @SuppressLint("WrongConstant") NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Service.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    /**
     * Both storage permissions are asked for together; the answer arrives in
     * onRequestPermissionsResult with code 7.
     */
    private void RequestMultiplePermission() {

        // Creating String Array with Permissions.
        ActivityCompat.requestPermissions(Allvideo_Splash_Activity.this, new String[]
                {
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE,
                }, RequestPermissionCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only results for RequestPermissionCode are handled; any other code falls through without
        // action.
        switch (requestCode) {
            case RequestPermissionCode:

                // An empty result array, as when the request is interrupted, takes no further
                // step.
                if (grantResults.length > 0) {
                    // Indexes follow the request array order: 0 is read storage, 1 is write
                    // storage.
                    boolean ReadStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WriteStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;


                    if (ReadStorage && WriteStorage) {
                        // Re-runs the fetch; this time its callback finds both permissions granted
                        // and calls startfun.
                        call_adsid_api();

                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                        // A denial asks again while the system can still show the request.
                        RequestMultiplePermission();
                    } else {
                        // Denied for good, or not grantable here: the flow goes on without storage.
                        sharedPreferences = getSharedPreferences("ads_data", MODE_PRIVATE);
                        startfun();
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when both read and write storage are granted; one denial alone gives
     * false.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

}
