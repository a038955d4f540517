/*
 * Runs the guide menu screen. On creation it loads an Audience Network banner and interstitial and
 * starts background audio from a raw resource. Each guide button checks connectivity first:
 * offline, it opens its HamActivity at once; online, it requests an interstitial whose dismissal
 * or load failure opens that same activity. Buttons 1, 3 and 5 go through the Audience Network
 * methods and buttons 2, 4 and 6 through the AdMob ones, and each request method overwrites its
 * network's single interstitial field. The rate and more-apps buttons build Play Store view
 * intents, trying the market: scheme first and falling back to an https address. A back press
 * requests one more interstitial and finishes the activity.
 */
package com.draberel.A02MarvelVSCapcomGuides;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * The activity registers itself as a View.OnClickListener, but every button wired in onCreate gets
 * its own anonymous listener, so the activity-level onClick below runs only for views that hand it
 * clicks some other way.
 */
public class MainActivity2 extends AppCompatActivity implements View.OnClickListener{

    /**
     * The AdMob interstitial currently in use. Each POPUPADMOD method replaces it. Their listeners
     * call isLoaded and show on whatever instance this field holds when onAdLoaded fires, not on a
     * reference captured when the listener was made.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    /**
     * Only runBANNERAdMod sets this, taking it from the admob_adview view in the layout rather
     * than building it in code.
     */
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Built and loaded in runBANNERFAN. It joins the layout only after a successful load and is
     * destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * One shared Audience Network interstitial. Each POPUPFAN call overwrites it; the listeners
     * show or destroy the ad they are handed, so a newer request does not change an older one.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created and started in onCreate and released in onDestroy. It must not be touched after that
     * release.
     */
    MediaPlayer mediaPlayer;
    Button NUT1, NUT2, NUT3, NUT4, NUT5,NUT6,NUT7,NUT8,NUT9,NUT10,NUT11, NUT12;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below, and before the
        // banner's load callback looks up ad_container.
        setContentView(R.layout.mainactivity2);

        // Both ads are requested on every creation of the activity. POPUPFAN shows its
        // interstitial as soon as it loads and sets up no navigation afterwards.
        runBANNERFAN();
        POPUPFAN();

        // create() returns a prepared player, so start() can follow directly. onDestroy releases
        // it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ktvn);
        mediaPlayer.start();

        // Same pattern as the other guide buttons. When online, POPUPFAN1 makes the listener, not
        // this click, responsible for opening HamActivity1, either after the ad is dismissed or
        // when loading fails. When offline, no ad is requested at all.
        NUT1 = findViewById(R.id.button1);
        NUT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isConnected also returns true while a network is still connecting. A device in
                // that state takes the ad path and relies on the error callback to reach the guide
                // if the load then fails.
                if(isConnected()){
                    POPUPFAN1();}
                else {
                    Intent intent = new Intent(MainActivity2.this, HamActivity1.class);
                    startActivity(intent);
                }
            }
        });

        NUT2 = findViewById(R.id.button2);
        NUT2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even-numbered buttons go through the AdMob path. If the load fails online, its
                // listener's error callback opens HamActivity2.
                if(isConnected()){
                    POPUPADMOD2();}
                else {
                    Intent intent = new Intent(MainActivity2.this, HamActivity2.class);
                    startActivity(intent);
                }
            }
        });

        NUT3 = findViewById(R.id.button3);
        NUT3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isConnected()){
                    POPUPFAN3();}
                else {
                    Intent intent = new Intent(MainActivity2.this, HamActivity3.class);
                    startActivity(intent);
                }
            }
        });

        NUT4 = findViewById(R.id.button4);
        NUT4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isConnected()){
                    POPUPADMOD4();}
                else {
                    Intent intent = new Intent(MainActivity2.this, HamActivity4.class);
                    startActivity(intent);
                }
            }
        });


        // The target activity number always matches the button number: NUT5 reaches HamActivity5
        // on both the offline path and the path through the ad listener.
        NUT5 = findViewById(R.id.button5);
        NUT5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isConnected()){
                    POPUPFAN5();}
                else {
                    Intent intent = new Intent(MainActivity2.this, HamActivity5.class);
                    startActivity(intent);
                }
            }
        });

        NUT6 = findViewById(R.id.button6);
        NUT6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isConnected()){
                    POPUPADMOD6();}
                else {
                    Intent intent = new Intent(MainActivity2.this, HamActivity6.class);
                    startActivity(intent);
                }
            }
        });


        // The last two buttons skip the connectivity check and the ads and go straight to the Play
        // Store intents.
        NUT11 = findViewById(R.id.button11);
        NUT11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });


        NUT12 = findViewById(R.id.button12);
        NUT12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreApp();
            }
        });

    }
    /**
     * The Audience Network banner is destroyed and the media player released here. The
     * interstitial field is left as it is.
     */
    @Override
    protected void onDestroy() {
        // adView is null only if runBANNERFAN never ran. Its own onError callback destroys it but
        // leaves the reference in place.
        if (adView != null) {
            adView.destroy();
        }
        // Stops playback and frees the player's native resources. Any later call on this player
        // object is invalid.
        mediaPlayer.release();
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        // Destroy the full screen ad if it's on the screen
        if (interstitialAd != null) {
            // Acts on whichever Audience Network interstitial was requested most recently. Earlier
            // instances replaced in the field are not reached from here.
            interstitialAd.destroy();
        }
    }
    //----------------------------------------------------------------
    //                        FACEBOOK CODE
//----------------------------------------------------------------
    //Banner
    protected void runBANNERFAN() {
        // A 50dp-high Audience Network banner whose placement ID comes from a string resource. The
        // listener below decides whether it is ever shown.
        adView = new com.facebook.ads.AdView(this, getString(R.string.FBANNER), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The container is looked up when the load finishes, so the view is only inserted
                // once it has content. A banner that fails to load never takes up space in the
                // layout.
                LinearLayout adcontainer = findViewById(R.id.ad_container);
                adcontainer.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // banner ad failed to load, free up resource
                adView.destroy();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Registers the device ID from resources as a test device before the request is made, so
        // that device gets test ads from this load.
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        // The load runs asynchronously. Attaching the banner to the layout happens later, in the
        // onAdLoaded callback above.
        adView.loadAd();
    }
    //FULLSCREEN
    public void POPUPFAN(){
        // Unlike the numbered variants, this listener starts no activity on error or dismissal.
        // That fits its callers, onCreate and onBackPressed, where no guide is being opened.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, free up resources
                ad.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }

    //FULLSCREEN 1
    public void POPUPFAN1(){
        // Every path ends in HamActivity1: onError destroys the ad and opens it, and
        // onInterstitialDismissed opens it after the ad is closed. No activity opens while the ad
        // is still loading or still on screen.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, free up resources
                ad.destroy();
                // The failed ad is destroyed first, then the user continues to the guide as if no
                // ad had been requested.
                Intent intent = new Intent(MainActivity2.this, HamActivity1.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is not destroyed here. This activity stays on the back stack because it
                // is not finished, so Back from the guide returns to this menu.
                Intent intent = new Intent(MainActivity2.this, HamActivity1.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }
    //FULLSCREEN 3
    public void POPUPFAN3(){
        // Identical flow to POPUPFAN1, with HamActivity3 as the target on both the error path and
        // the dismissal path. NUT3 calls it when online.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, free up resources
                ad.destroy();
                Intent intent = new Intent(MainActivity2.this, HamActivity3.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(MainActivity2.this, HamActivity3.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }
    //FULLSCREEN 5
    public void POPUPFAN5(){
        // Identical flow to POPUPFAN1, with HamActivity5 as the target. NUT5 calls it when online.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, free up resources
                ad.destroy();
                Intent intent = new Intent(MainActivity2.this, HamActivity5.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(MainActivity2.this, HamActivity5.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }
    //FULLSCREEN 7
    public void POPUPFAN7(){
        // Same flow, with HamActivity7 as the target for both error and dismissal. None of the
        // buttons wired in onCreate calls it.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, free up resources
                ad.destroy();
                Intent intent = new Intent(MainActivity2.this, HamActivity7.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(MainActivity2.this, HamActivity7.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }
    //FULLSCREEN 9
    public void POPUPFAN9(){
        // Same flow, with HamActivity9 as the target for both error and dismissal. None of the
        // buttons wired in onCreate calls it.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load, free up resources
                ad.destroy();
                Intent intent = new Intent(MainActivity2.this, HamActivity9.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(MainActivity2.this, HamActivity9.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }
    //----------------------------------------------------------------
//                        ADMOD CODE
//----------------------------------------------------------------
    //Banner
    protected void runBANNERAdMod() {
        // Requires the current layout to contain a view with the admob_adview ID. The request
        // marks both the emulator and the device ID from resources as test devices.
        mAdMobAdView = findViewById(R.id.admob_adview);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobAdView.loadAd(adRequest);
    }
    //FULLSCREEN
    public void POPUPADMOD1() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        // AdMob needs the ad unit ID before loadAd is called, so this line has to stay ahead of
        // the load.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The isLoaded check keeps show from being called on an instance that has no ad
                // ready. That instance is the one in the field at the moment this callback fires.
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            // Navigation happens after the ad closes, or at once if loading fails.
            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity1.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is ignored. Every kind of failure, including a lack of fill,
                // sends the user straight to the guide.
                Intent intent = new Intent(MainActivity2.this, HamActivity1.class);
                startActivity(intent);
            }
        });

    }

    /**
     * NUT2 calls this when online. Closing the ad and failing to load it both lead to
     * HamActivity2.
     */
    public void POPUPADMOD2() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest2);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity2.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity2.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Same AdMob flow, with HamActivity3 as the target on close and on failure.
     */
    public void POPUPADMOD3() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity3.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity3.class);
                startActivity(intent);
            }
        });

    }

    /**
     * NUT4 calls this when online. Closing the ad and failing to load it both open HamActivity4.
     */
    public void POPUPADMOD4() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity4.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity4.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Same AdMob flow, with HamActivity5 as the target on close and on failure.
     */
    public void POPUPADMOD5() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity5.class);

                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity5.class);
                startActivity(intent);
            }
        });

    }

    /**
     * NUT6 calls this when online. Closing the ad and failing to load it both open HamActivity6.
     */
    public void POPUPADMOD6() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity6.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity6.class);
                startActivity(intent);
            }

        });

    }

    /**
     * Same AdMob flow, with HamActivity7 as the target on close and on failure.
     */
    public void POPUPADMOD7() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Ad Unit ID của quảng cáo full-screen của bạn
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));
        // Yêu cầu tải quảng cáo. (Tải ở background)

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        // Bắt lỗi khi quảng cáo đã đóng.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity7.class);

                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity7.class);
                startActivity(intent);
            }

        });

    }

    /**
     * Same AdMob flow, with HamActivity8 as the target on close and on failure.
     */
    public void POPUPADMOD8() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity8.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity8.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Same AdMob flow, with HamActivity9 as the target on close and on failure.
     */
    public void POPUPADMOD9() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {
                Intent intent = new Intent(MainActivity2.this, HamActivity9.class);
                startActivity(intent);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity9.class);
                startActivity(intent);
            }

        });

    }

    /**
     * Same AdMob flow, with HamActivity10 as the target on close and on failure.
     */
    public void POPUPADMOD10() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            public void onAdClosed() {

                Intent intent = new Intent(MainActivity2.this, HamActivity10.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(MainActivity2.this, HamActivity10.class);
                startActivity(intent);
            }

        });

    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false. A
     * network that is merely connecting counts as connected.
     */
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Only onAdLoaded is overridden. A close or a failed load falls through to the default
     * AdListener methods, so nothing is opened afterwards.
     */
    public void POPUPADMOD() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Ad Unit ID của quảng cáo full-screen của bạn
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));
        // Yêu cầu tải quảng cáo. (Tải ở background)

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

        mAdMobInterstitialAd.loadAd(adRequest1);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });

    }

    /**
     * Tries the Play Store app through the market: scheme first. If no installed app handles that
     * URI, startActivity throws ActivityNotFoundException and the https page is opened instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (android.content.ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page off the back stack once the user leaves it.
        // MULTIPLE_TASK combined with the document or reset flag opens the store apart from this
        // app's task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21. Older releases get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Same fallback order as rateApp, but it targets the developer page rather than this app's
     * details page.
     */
    public void moreApp() {
        try {
            Intent moreIntent = moreappsIntentForUrl("market://developer");
            startActivity(moreIntent);
        } catch (android.content.ActivityNotFoundException e) {
            Intent moreIntent = moreappsIntentForUrl("https://play.google.com/store/apps/developer");
            startActivity(moreIntent);
        }
    }

    private Intent moreappsIntentForUrl(String url) {
        Intent moreintent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, "EXAMPLE+PUBLISHER")));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        moreintent.addFlags(flags);
        return moreintent;
    }

    @Override
    public void onBackPressed() {
        // This only starts an interstitial load. finish runs immediately afterwards, so any show
        // happens from the load callback after the activity has begun finishing.
        // super.onBackPressed is not called, and finish takes its place.
        POPUPFAN();
        finish();
    }
}
