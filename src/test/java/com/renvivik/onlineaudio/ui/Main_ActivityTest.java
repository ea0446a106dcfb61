/*
 * Checks Main_Activity's screen, side menu, dialogs, share and store intents, and
 * interstitial-gated actions under Robolectric. start() sets the shared controller and activity
 * fields that every helper uses. Each click or menu action is followed by idle(), so posted
 * callbacks and animations finish before the asserts. The ad classes here report no fill on every
 * load, so most cases follow the no-ad path. The two nested subclasses fake loaded interstitials
 * and are put into the activity's private fields by reflection.
 */
package com.renvivik.onlineaudio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.renvivik.onlineaudio.R;
import com.renvivik.onlineaudio.util.FontUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {
    private static final String PACKAGE = "com.renvivik.onlineaudio";

    private ActivityController<Main_Activity> controller;
    private Main_Activity activity;

    /**
     * setup() runs create through resume. The idle that follows lets the posted no-fill callbacks
     * and the first-launch disclaimer settle before any check.
     */
    private void start() {
        controller = Robolectric.buildActivity(Main_Activity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * idleFor moves the paused main looper's clock ahead 2 s and runs every task due in that span.
     * Any delayed post or animation a test waits for, such as the menu's 400 ms turn plus its
     * start delay, must end within it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * performIdentifierAction reaches the NavigationView's item-selected handling just as a tap
     * would, without the item views having to exist.
     */
    private void menu(int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_guillotine);
        navigation.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null when none is left. Each
     * call consumes one, so callers read intents in the order they were started.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Menu state is read from the NavigationView's parent, the view whose visibility and rotation
     * these tests expect to change.
     */
    private View sideMenu() {
        return (View) activity.findViewById(R.id.nav_guillotine).getParent();
    }

    @Test
    public void startShowsFullScreenMainScreenWithClosedMenuAndFallbackBanner() {
        start();
        // Checks only the FLAG_FULLSCREEN bit, so other window flags may also be set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int id : new int[]{R.id.play, R.id.bts_share, R.id.bts_rate, R.id.bts_more, R.id.content_hamburger}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(Main_Activity.GuillotineState.CLOSED, activity.guillotineState);
        assertEquals(View.INVISIBLE, sideMenu().getVisibility());
        // Since every banner load reports no fill, the banner layout is expected to hold exactly
        // one child, the fallback, while the ad view is gone.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.layout_banner)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void disclaimerShowsOnFirstLaunchOnlyAndAgainFromMenu() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        idle();
        // Cancelling the first-launch dialog must store show_again as false in the "detail"
        // preferences. The default of true makes a missing key fail this check.
        assertFalse(activity.getSharedPreferences("detail", Context.MODE_PRIVATE).getBoolean("show_again", true));

        // The second start keeps those preferences and ShadowDialog's history, so a count of 1
        // means this start showed no new disclaimer.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // With the flag cleared, this checks that the menu item opens the disclaimer whatever is
        // stored, and that its button writes show_again as false again.
        activity.getSharedPreferences("detail", Context.MODE_PRIVATE).edit().clear().commit();
        menu(R.id.nav_disclamer);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_disclmir).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.getSharedPreferences("detail", Context.MODE_PRIVATE).getBoolean("show_again", true));
    }

    @Test
    public void playOpensThePlayerWithoutAnimation() {
        start();
        click(R.id.play);
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Only the NO_ANIMATION bit is required; other flags may be set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
    }

    @Test
    public void shareFromButtonAndMenuOffersAppNameAndStoreLink() {
        start();
        click(R.id.bts_share);
        // Both shares are started before any is read, and nextStarted() returns them oldest first,
        // so the loop checks the button's chooser and then the menu's.
        menu(R.id.nav_share);
        for (int i = 0; i < 2; i++) {
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text.contains(activity.getString(R.string.app_name)));
            // The shared text must name the app and carry the Play Store link built from PACKAGE.
            assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
        }
    }

    @Test
    public void rateAndMoreOpenTheMarketElseTheWebStore() {
        start();
        click(R.id.bts_rate);
        assertEquals("market://details?id=" + PACKAGE, nextStarted().getDataString());
        click(R.id.bts_more);
        menu(R.id.nav_more);
        for (int i = 0; i < 2; i++) {
            // Both "more" intents, from the button and then from the menu, must search the market
            // for the publisher.
            String more = nextStarted().getDataString();
            assertTrue(more.startsWith("market://search?q=pub:") && more.endsWith("Renvivik"));
        }

        // Only a browser is installed: market: finds no activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity adds CATEGORY_DEFAULT to implicit intents before resolving them, so the
        // filter must carry it to match.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        click(R.id.bts_rate);
        // Rate falls back to the https store page for the same package.
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, nextStarted().getDataString());
        menu(R.id.nav_more);
        // "More" falls back to an http search URL for the same publisher.
        assertEquals("http://play.google.com/store/search?q=pub:Renvivik", nextStarted().getDataString());
    }

    @Test
    public void sideMenuOpensFromHamburgerAndEveryItemClosesIt() {
        start();
        click(R.id.content_hamburger);
        // After the idle, the opening turn has ended, its listener has set OPENED, and the menu
        // rests at rotation 0.
        assertEquals(Main_Activity.GuillotineState.OPENED, activity.guillotineState);
        assertEquals(View.VISIBLE, sideMenu().getVisibility());
        assertEquals(0f, sideMenu().getRotation(), 0f);
        Menu items = ((NavigationView) activity.findViewById(R.id.nav_guillotine)).getMenu();
        for (int i = 0; i < items.size(); i++) {
            // Each title must be a Spanned whose first character carries the TypefaceSpan that
            // FontUtils adds. An empty title would give no spans, and spans[0] would fail.
            TypefaceSpan[] spans = ((Spanned) items.getItem(i).getTitle()).getSpans(0, 1, TypefaceSpan.class);
            assertEquals(FontUtils.FAMILY, spans[0].getFamily());
        }

        menu(R.id.nav_home);
        assertEquals(Main_Activity.GuillotineState.CLOSED, activity.guillotineState);
        assertEquals(View.INVISIBLE, sideMenu().getVisibility());
        // Choosing Home only closes the menu and starts nothing.
        assertNull(nextStarted());

        click(R.id.content_hamburger);
        // The menu's own hamburger closes it as well.
        click(R.id.guillotine_hamburger);
        assertEquals(Main_Activity.GuillotineState.CLOSED, activity.guillotineState);
    }

    @Test
    public void privacyDialogLocksOrientationAndOpensThePolicy() {
        start();
        menu(R.id.nav_privacy);
        // The dialog is shown through the framework FragmentManager, so its pending transactions
        // must run before getLatestDialog can find it.
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.optin_message), shadowOf(dialog).getMessage().toString());
        // Orientation is expected to be locked to portrait while the dialog is up, then returned
        // to USER once it is accepted.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        dialog.findViewById(R.id.link_tv).performClick();
        Intent browse = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://privacy-policy.example/", browse.getDataString());

        Button yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.optin_yesbtn), yes.getText().toString());
        yes.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());

        menu(R.id.nav_privacy);
        activity.getFragmentManager().executePendingTransactions();
        // A second opening must show a visible decline button, and declining must finish the
        // activity.
        Button decline = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(decline.isShown());
        decline.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheMenuAndAsksBeforeExit() {
        start();
        click(R.id.content_hamburger);
        // A single back press must both close the open menu and show the exit dialog.
        activity.onBackPressed();
        idle();
        assertEquals(Main_Activity.GuillotineState.CLOSED, activity.guillotineState);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog has its own banner slot, filled with the fallback because its ad also
        // reports no fill.
        assertEquals(1, ((LinearLayout) exit.findViewById(R.id.dailogadlayout_banner)).getChildCount());
        assertEquals(View.GONE, exit.findViewById(R.id.dailogadView).getVisibility());
        exit.findViewById(R.id.btn_yes).performClick();
        assertFalse(exit.isShowing());
        // Yes must close the dialog and open the publisher's market search; No, on a second back
        // press, must finish the activity.
        assertTrue(nextStarted().getDataString().startsWith("market://search?q=pub:"));

        activity.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A Facebook interstitial that is loaded; the user closes it right after it shows. */
    static class LoadedFacebookAd extends com.facebook.ads.InterstitialAd {
        LoadedFacebookAd() {
            // Context and placement are passed as null; the parent constructor in this program
            // ignores both.
            super(null, null);
        }

        @Override
        public boolean isAdLoaded() {
            return true;
        }

        @Override
        public boolean show() {
            // The dismissal is posted rather than called inline, so the activity's chosen action
            // runs only when the looper next idles.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
            return true;
        }
    }

    /**
     * An AdMob interstitial that is loaded until it shows; the user closes it right after, and a
     * new load completes later.
     */
    static class LoadedAdMobAd extends com.google.android.gms.ads.InterstitialAd {
        /**
         * Starts as true, so the first show() finds the ad ready.
         */
        private boolean loaded = true;

        LoadedAdMobAd() {
            super(null);
        }

        @Override
        public void loadAd(AdRequest request) {
            // A reload clears loaded until the main looper runs the posted reset, as a load that
            // completes later would.
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            loaded = false;
            // listener is only what the activity set on this object, so the activity must set one
            // before show(), or the posted call fails on null.
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
        }
    }

    @Test
    public void loadedFacebookInterstitialRunsTheChosenActionWhenDismissed() {
        start();
        // Reads the activity's own Facebook interstitial by reflection, so the fake can report to
        // the same listener the activity registered.
        Object shown = ReflectionHelpers.getField(activity, "mInterstitialfbAd");
        LoadedFacebookAd ad = new LoadedFacebookAd();
        ad.setAdListener(ReflectionHelpers.getField(shown, "listener"));
        ReflectionHelpers.setField(activity, "mInterstitialfbAd", ad);
        eachActionWaitsForTheAd();

        controller.pause();
        // Pausing must replace the Facebook interstitial with a new instance.
        assertNotSame(ad, ReflectionHelpers.getField(activity, "mInterstitialfbAd"));
    }

    @Test
    public void loadedAdMobInterstitialRunsTheChosenActionWhenClosed() {
        start();
        // Nothing is copied to this fake, so it relies on the activity setting its own listener on
        // the object it shows.
        ReflectionHelpers.setField(activity, "mInterstitialAd", new LoadedAdMobAd());
        eachActionWaitsForTheAd();
    }

    /**
     * Every action must wait for the interstitial to close. Right after the play click, no intent
     * has started yet; once the posted close has run, the player's intent is there. The others are
     * then checked after their own idles.
     */
    private void eachActionWaitsForTheAd() {
        activity.findViewById(R.id.play).performClick();
        assertNull(nextStarted());
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(R.id.bts_share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        click(R.id.bts_rate);
        assertEquals("market://details?id=" + PACKAGE, nextStarted().getDataString());
        // ShadowDialog keeps every dialog shown during the test, including the first-launch
        // disclaimer, so the check counts one more than before.
        int dialogs = ShadowDialog.getShownDialogs().size();
        menu(R.id.nav_disclamer);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        menu(R.id.nav_privacy);
        activity.getFragmentManager().executePendingTransactions();
        // For privacy, it is only checked that an AlertDialog appeared after the ad closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
