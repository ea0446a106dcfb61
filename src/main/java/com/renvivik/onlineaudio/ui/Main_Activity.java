/*
 * Runs the home screen, where four buttons and a slide-down navigation menu start actions: open
 * MainActivity, share, rate, show the disclaimer, show the privacy dialog, or search the
 * publisher's apps on the store. Every action except the store search passes through an
 * interstitial gate. If the Facebook interstitial is loaded, it is shown and one of five mode
 * flags records the action that its dismiss callback will run. Otherwise a loaded AdMob
 * interstitial gets a listener that runs the action on close, and with neither loaded the action
 * runs at once. Banners fall back the same way: an AdMob view is loaded only from the Facebook
 * banner's error callback.
 */
package com.renvivik.onlineaudio.ui;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.renvivik.onlineaudio.R;
import com.renvivik.onlineaudio.util.FontUtils;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.yalantis.guillotine.animation.GuillotineAnimation;
import com.yalantis.guillotine.interfaces.GuillotineListener;

public class Main_Activity extends AppCompatActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener {
    private static final long RIPPLE_DURATION = 250;
    private GuillotineAnimation guillotineAnimation;
    Toolbar toolbar;
    /**
     * Starts CLOSED to match setClosedOnStart(true). Only guillotineListener changes it, and
     * onBackPressed reads it to decide whether back closes the menu.
     */
    GuillotineState guillotineState = GuillotineState.CLOSED;
    Button More, play1, Share, Rate;
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Used only in onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    SharedPreferences prefs;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    /**
     * Holds whichever dialog was built last, because showdialog and ratecheck both assign it.
     * Listeners that read this field act on the latest dialog, not necessarily their own.
     */
    Dialog dailoge;
    FragmentManager fragmentManager;
    Main_Activity activity = this;
    /**
     * Each fbadsfunc* gate that shows the Facebook interstitial sets exactly one of these five
     * true and the rest false. onInterstitialDismissed runs the action of the first true one, and
     * the flags are not cleared afterwards.
     */
    boolean mainacti = false;
    boolean mainshar = false;
    boolean mainrate = false;
    boolean maindisclamer = false;
    boolean mainprivacy = false;
    /**
     * Set true before show_again is written as its negation, so closing the disclaimer always
     * stores false.
     */
    boolean accepted = false;
    /**
     * Home-screen banner, created once in onCreate and destroyed in onDestroy.
     */
    private AdView fbbanner;
    private AdView fbbannerdailoge;
    /**
     * Replaced with a new instance on every facbookads call, from onCreate, onPause and onStop.
     */
    private com.facebook.ads.InterstitialAd mInterstitialfbAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this precedes
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Init the SDK
        StartAppSDK.init(this, getString(R.string.startacc), getString(R.string.startapp), false);
        setContentView(R.layout.ac_streetview);
        StartAppAd.disableSplash();
        MobileAds.initialize(this,
                getString(R.string.app_id));
        // The banner container is looked up in the layout, so this must follow setContentView.
        // facbookads starts loading the interstitial so it may be ready by the first tap.
        FbBanner();
        facbookads();
        // This one request object is reused for every AdMob interstitial load, in showInterstitial
        // and in onStop.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_publisher_interstitial_id));
        mInterstitialAd.loadAd(adRequest);
        play1 = findViewById(R.id.play);
        Share = findViewById(R.id.bts_share);
        Rate = findViewById(R.id.bts_rate);
        More = findViewById(R.id.bts_more);
        play1.setOnClickListener(this);
        Share.setOnClickListener(this);
        Rate.setOnClickListener(this);
        More.setOnClickListener(this);
        prefs = getSharedPreferences("detail", MODE_PRIVATE);
        // The default of true shows the disclaimer on first launch. Any later dismissal stores
        // false, so it does not open at startup again.
        if (prefs.getBoolean("show_again", true)) {
            showdialog();
        }
        // Inflated without a parent, then added to the root FrameLayout so the menu overlays the
        // screen content.
        View guillotineView = LayoutInflater.from(this).inflate(R.layout.guillotine, null);
        FrameLayout root = findViewById(R.id.root);
        root.addView(guillotineView);
        NavigationView navigationView =
                findViewById(R.id.nav_guillotine);
        navigationView.setNavigationItemSelectedListener(this);
        FontUtils.INSTANCE.setFont(navigationView);
        View contentHamburger = findViewById(R.id.content_hamburger);
        // The guillotine hamburger inside the menu and the content hamburger both act as toggles.
        // The listener passed here is the field initializer below, which already exists because
        // field initializers run before onCreate.
        guillotineAnimation = new GuillotineAnimation.GuillotineBuilder(guillotineView, guillotineView.findViewById(R.id.guillotine_hamburger), contentHamburger)
                .setStartDelay(RIPPLE_DURATION)
                .setActionBarViewForAnimation(toolbar)
                .setClosedOnStart(true)
                .setGuillotineListener(guillotineListener)
                .build();
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // nav_home starts nothing, but it still falls through to close the menu.
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                break;
            case R.id.nav_disclamer:
                fbadsfuncDisclamer();
                break;
            case R.id.nav_privacy:
                fbadsfuncprivacyPolicy();
                break;
            case R.id.nav_share:
                fbadsfuncShare();

                break;
            case R.id.nav_rate:
                fbadsfuncRate();
                break;
            case R.id.nav_more:
                // The market: scheme throws ActivityNotFoundException when no app handles it. The
                // fallback opens the same publisher search in a browser.
                try {
                    Intent goMarket = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://search?q=pub:" + getString(R.string.more_apps_link)));
                    startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.more_apps_link))));
                }
                break;

        }
        // Every item closes the menu after starting its action. Returning true marks the item as
        // handled.
        guillotineAnimation.close();
        return true;
    }

    /**
     * Builds the disclaimer dialog. Because it is cancelable, back or an outside tap also
     * dismisses it, and the dismiss listener then writes show_again=false just as the button does.
     */
    private void showdialog() {
        dailoge = new Dialog(this);
        // requestFeature must come before setContentView on the dialog's window.
        dailoge.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dailoge.setContentView(R.layout.custom_dialog);
        // A transparent window background leaves only the custom layout visible.
        dailoge.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailoge.setCancelable(true);
        Button disclamir = dailoge.findViewById(R.id.btn_disclmir);
        disclamir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accepted = true;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("show_again", !accepted);
                // The button's dismiss also fires the dismiss listener below, so the preference is
                // written a second time with the same value.
                editor.commit();
                dailoge.dismiss();

            }
        });
        dailoge.show();
        // Registered after show(). It still catches every dismissal, because dismissal only
        // happens later.
        dailoge.setOnDismissListener(dialog -> {
            accepted = true;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("show_again", !accepted);
            editor.commit();
            dailoge.dismiss();

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Recreates the Facebook interstitial and starts a new load, so a fresh ad is loading
        // while the user is away, for example in a started activity or an ad.
        facbookads();
        super.onPause();
    }

    /**
     * Shows the AdMob ad when it is loaded and immediately requests the next one. Otherwise it
     * only requests one. Callers attach the close listener before calling this.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(adRequest);

        } else {
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both networks start a new load whenever the activity stops.
        mInterstitialAd.loadAd(adRequest);
        facbookads();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        // Releases every Facebook ad object this activity still references before the superclass
        // teardown.
        if (fbbanner != null) {
            fbbanner.destroy();
        }
        if (fbbannerdailoge != null) {
            fbbannerdailoge.destroy();
        }
        if (mInterstitialfbAd != null) {
            mInterstitialfbAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Play, share and rate go through the interstitial gates. More opens the store directly,
        // with no ad.
        switch (v.getId()) {
            case R.id.play:
                fbadsfunc();

                break;

            case R.id.bts_share:
                fbadsfuncShare();
                break;
            case R.id.bts_rate:
                fbadsfuncRate();
                break;
            case R.id.bts_more:
                try {
                    Intent goMarket = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://search?q=pub:" + getString(R.string.more_apps_link)));
                    startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.more_apps_link))));
                }
                break;

        }
    }

    /**
     * Example: with the Facebook ad loaded, it is shown and mainacti is set. When the user closes
     * it, onInterstitialDismissed sees mainacti and calls maingo. The flags are set after show()
     * because the dismiss callback only arrives later.
     */
    public void fbadsfunc() {
        if (mInterstitialfbAd != null && mInterstitialfbAd.isAdLoaded()) {
            mInterstitialfbAd.show();
            mainacti = true;
            mainshar = false;
            mainrate = false;
            maindisclamer = false;
            mainprivacy = false;
        } else {
            // If AdMob reports a loaded ad, the action is deferred to the ad's close listener.
            // Otherwise it runs at once with no ad. The check precedes showInterstitial, which
            // shows the ad and requests the next one.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new showMainInrtn());
            } else {
                maingo();
            }
            showInterstitial();
        }
    }

    /**
     * Same gate as fbadsfunc, using mainshar and showShareIntrn, and ending in mainshare.
     */
    public void fbadsfuncShare() {
        if (mInterstitialfbAd != null && mInterstitialfbAd.isAdLoaded()) {
            mInterstitialfbAd.show();
            mainshar = true;
            mainacti = false;
            mainrate = false;
            maindisclamer = false;
            mainprivacy = false;
        } else {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new showShareIntrn());
            } else {
                mainshare();
            }
            showInterstitial();
        }
    }

    /**
     * Same gate, using mainrate and showRateIntrn, and ending in mainrate().
     */
    public void fbadsfuncRate() {
        if (mInterstitialfbAd != null && mInterstitialfbAd.isAdLoaded()) {
            mInterstitialfbAd.show();
            mainrate = true;
            mainacti = false;
            mainshar = false;
            maindisclamer = false;
            mainprivacy = false;
        } else {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new showRateIntrn());
            } else {
                mainrate();
            }
            showInterstitial();
        }
    }

    /**
     * Same gate, using maindisclamer and showdisclamerIntrn, and ending in disclamer.
     */
    public void fbadsfuncDisclamer() {
        if (mInterstitialfbAd != null && mInterstitialfbAd.isAdLoaded()) {
            mInterstitialfbAd.show();
            mainrate = false;
            mainacti = false;
            mainshar = false;
            maindisclamer = true;
            mainprivacy = false;
        } else {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new showdisclamerIntrn());
            } else {
                disclamer();
            }
            showInterstitial();
        }
    }

    /**
     * Same gate, using mainprivacy and showprivacyIntrn, and ending in PrivacyPolicy.
     */
    public void fbadsfuncprivacyPolicy() {
        if (mInterstitialfbAd != null && mInterstitialfbAd.isAdLoaded()) {
            mInterstitialfbAd.show();
            mainrate = false;
            mainacti = false;
            mainshar = false;
            maindisclamer = false;
            mainprivacy = true;
        } else {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new showprivacyIntrn());
            } else {
                PrivacyPolicy();
            }
            showInterstitial();
        }
    }

    /**
     * Starts MainActivity without a transition animation. This activity is not finished, so back
     * returns to it.
     */
    public void maingo() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Opens a chooser for plain text containing the app name and the store details URL built from
     * this package name.
     */
    public void mainshare() {
        String link = getString(R.string.app_name);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Free Install " + link + " Complete Book from this link: \n" +
                "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share " + link + " Link"));
    }

    /**
     * Opens this package's store page. The catch covers devices where no app handles market:
     * links, and falls back to the web page.
     */
    public void mainrate() {
        String appId = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            // no Play Store app on the device, open the web page instead
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    /**
     * Reopens the startup disclaimer. Its dismissal writes show_again=false again.
     */
    public void disclamer() {
        showdialog();
    }

    public void PrivacyPolicy() {
        privacyPolicy();
    }

    /**
     * super.onBackPressed is never called, so back never finishes the activity by itself. Either
     * branch is followed by the exit dialog, and only its No button finishes.
     */
    @Override
    public void onBackPressed() {

        if (guillotineState == GuillotineState.OPENED) {
            guillotineAnimation.close();
        } else {
            startAppAd.onBackPressed();
        }
        ratecheck();
    }

    /**
     * Builds the exit dialog. Yes opens the publisher search on the store. No dismisses and
     * finishes the activity. Cancelling with back only dismisses.
     */
    public void ratecheck() {
        dailoge = new Dialog(this);
        dailoge.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dailoge.setContentView(R.layout.dialog_yesno);
        // Must follow setContentView, because the banner container is looked up inside this
        // dialog.
        FbBannerdailoge();
        dailoge.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button yes_btn = dailoge.findViewById(R.id.btn_yes);
        Button no_btn = dailoge.findViewById(R.id.btn_no);
        dailoge.setCancelable(true);
        dailoge.show();
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailoge.dismiss();
                try {
                    Intent goMarket = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://search?q=pub:" + getString(R.string.more_apps_link)));
                    startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.more_apps_link))));
                }

            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dailoge.dismiss();
                finish();
            }
        });
    }

    /**
     * Shows the opt-in dialog fragment through the platform FragmentManager with an empty tag.
     * That dialog's No button finishes this activity.
     */
    private void privacyPolicy() {
        Privacy_ActivityClass pac = new Privacy_ActivityClass();
        fragmentManager = getFragmentManager();
        pac.show(fragmentManager, "");
    }

    /**
     * Destroys the banner of the previous exit dialog, so onDestroy has only the home banner and
     * this one left to destroy.
     */
    private void FbBannerdailoge() {
        if (fbbannerdailoge != null) {
            fbbannerdailoge.destroy();
        }
        // Instantiate an AdView view
        fbbannerdailoge = new AdView(this, getString(R.string.fb_banner_exit), AdSize.RECTANGLE_HEIGHT_250);
        // dailoge here is the exit dialog that ratecheck has just given its content.
        LinearLayout adContainer = dailoge.findViewById(R.id.dailogadlayout_banner);
        adContainer.addView(fbbannerdailoge);
        fbbannerdailoge.setAdListener(new DialogBannerAdListener());
        fbbannerdailoge.loadAd();
    }

    /**
     * Only onError acts. It falls back to the AdMob view inside the captured dialog; the other
     * callbacks only log.
     */
    class DialogBannerAdListener implements com.facebook.ads.AdListener {
        // The exit dialog that this banner is in, even once dailoge holds another dialog.
        final Dialog dialog = dailoge;

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e("TAG", "BanneronError ");
            admobbannerdailoge(dialog);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.e("TAG", "onAdLoaded ");
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e("TAG", "onAdClicked ");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.e("TAG", "onLoggingImpression ");
        }
    }

    /**
     * Looks up the view in the exit dialog whose banner failed.
     */
    public void admobbannerdailoge(Dialog dialog) {
        // This shares the mAdView field with admobbanner. Both listeners read the field when they
        // fire, so they act on whichever view was assigned last.
        mAdView = dialog.findViewById(R.id.dailogadView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view becomes visible only once an ad has loaded and is hidden with GONE on
                // failure, so it takes no space when empty.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads a 50-dp-high Facebook banner into layout_banner. Only its error callback triggers the
     * AdMob fallback.
     */
    private void FbBanner() {
        // Instantiate an AdView view
        fbbanner = new AdView(this, getString(R.string.fb_banner_home), AdSize.BANNER_HEIGHT_50);

//        add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.layout_banner);
        adContainer.addView(fbbanner);
        fbbanner.setAdListener(new HomeBannerAdListener());
        fbbanner.loadAd();
    }

    /**
     * Only onError acts, by loading the AdMob banner. The other callbacks only log.
     */
    class HomeBannerAdListener implements com.facebook.ads.AdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e("TAG", "BanneronError ");
            admobbanner();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.e("TAG", "onAdLoaded ");
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e("TAG", "onAdClicked ");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.e("TAG", "onLoggingImpression ");
        }
    }

    /**
     * AdMob fallback for the home banner, loaded into the layout's adView.
     */
    public void admobbanner() {
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Creates a new Facebook interstitial, attaches the listener that runs the pending action on
     * dismissal, and starts loading. The flags are instance fields, so a recreated ad still sees
     * what the last gate set.
     */
    public void facbookads() {
        mInterstitialfbAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fbplacementid));
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Flags are checked in a fixed order. After a gate only one is true. Before any
                // gate all are false, so a dismissal runs nothing.
                if (mainacti) {
                    maingo();
                } else if (mainshar) {
                    mainshare();
                } else if (mainrate) {
                    mainrate();
                } else if (maindisclamer) {
                    disclamer();
                } else if (mainprivacy) {
                    PrivacyPolicy();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        mInterstitialfbAd.setAdListener(interstitialAdListener);
        mInterstitialfbAd.loadAd();
    }

    /**
     * A field initializer, so it exists before onCreate passes it to the guillotine builder.
     */
    private GuillotineListener guillotineListener = new GuillotineListener() {
        @Override
        public void onGuillotineOpened() {
            guillotineState = GuillotineState.OPENED;

        }

        @Override
        public void onGuillotineClosed() {
            guillotineState = GuillotineState.CLOSED;

        }
    };

    enum GuillotineState {
        OPENED, CLOSED
    }

    /**
     * Each of the five AdMob listener classes runs one action in onAdClosed. A listener stays on
     * the shared mInterstitialAd until the next gate sets another.
     */
    private class showMainInrtn extends AdListener {
        public void onAdClosed() {
            super.onAdClosed();
            maingo();
        }
    }

    private class showShareIntrn extends AdListener {
        public void onAdClosed() {
            super.onAdClosed();
            mainshare();
        }
    }

    private class showRateIntrn extends AdListener {
        public void onAdClosed() {
            super.onAdClosed();
            mainrate();
        }
    }

    private class showdisclamerIntrn extends AdListener {
        public void onAdClosed() {
            super.onAdClosed();
            disclamer();
        }
    }

    private class showprivacyIntrn extends AdListener {
        public void onAdClosed() {
            super.onAdClosed();
            PrivacyPolicy();
        }
    }
}
