/*
 * Robolectric tests of the launcher menu, each starting from a freshly launched menu with its
 * music registered and earlier started intents dropped. Ad loads and ad closes report later on the
 * main looper, so a guide that waits on an ad starts only after idle(), and going offline before
 * that idle makes the queued load fail. nextStarted() turns each recorded intent into a short
 * class name or a link's data string, which the assertions compare.
 */
package com.draberel.A02MarvelVSCapcomGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * Compared with equals against the market intent's flags, so that intent must carry exactly
     * these three and no others.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

    private MainActivity2 menu;

    @Before
    public void startMenu() throws Exception {
        // Must come before launch, since the menu is expected to be playing its music as soon as
        // launch returns.
        StartApp.registerMusic();
        menu = (MainActivity2) StartApp.launch();
        // Drops intents started while launching, so every nextStarted() result comes from the
        // test's own actions.
        shadowOf(menu).clearNextStartedActivities();
    }

    private void idle() {
        // Runs the tasks queued on the main looper, where ad loads report and shown ads close.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the newest recorded intent off the list, or null once it is empty; an explicit intent
     * gives e.g. ".HamActivity1", a link gives its data, e.g. a market: URI.
     */
    private String nextStarted() {
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return intent == null ? null
                : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
    }

    @Test
    public void menuShowsLabelledButtonsAndPlaysMusic() {
        assertEquals("Guide 1", ((Button) menu.findViewById(R.id.button1)).getText().toString());
        assertEquals("Rate app", ((Button) menu.findViewById(R.id.button11)).getText().toString());
        assertEquals("More apps", ((Button) menu.findViewById(R.id.button12)).getText().toString());
        assertTrue(menu.mediaPlayer.isPlaying());
    }

    @Test
    public void rateAppOpensMarketThenWebPage() {
        // No handler check yet, so Robolectric records the market intent as started even though
        // nothing could open it.
        menu.findViewById(R.id.button11).performClick();
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals("market://details?id=" + menu.getPackageName(), market.getDataString());
        assertEquals(STORE_FLAGS, market.getFlags());

        // From here starting a market: link fails, so the same click must fall back to the https
        // store page.
        registerBrowser();
        menu.findViewById(R.id.button11).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(), nextStarted());
    }

    @Test
    public void moreAppsOpensMarketThenWebPage() {
        menu.findViewById(R.id.button12).performClick();
        assertEquals("market://developer?id=EXAMPLE+PUBLISHER", nextStarted());

        registerBrowser();
        menu.findViewById(R.id.button12).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=EXAMPLE+PUBLISHER", nextStarted());
    }

    /** Nothing handles market: links then, and a browser handles https pages. */
    private void registerBrowser() {
        // With this on, starting an intent that no registered activity handles throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(menu.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(menu.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only https is added, so market: links stay without a handler while store web pages
        // resolve to this browser.
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void backFinishesMenu() {
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void bannerJoinsAdContainerOnceLoaded() {
        // launch idles the main looper, so the banner's load has already run and the container
        // should hold it as its only child.
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void closingDestroysBannerAndReleasesMusic() {
        // Built apart from menu and destroyed before any idle, so the banner's load is still
        // queued when destroy runs.
        MainActivity2 closed = Robolectric.buildActivity(MainActivity2.class).create().destroy().get();
        idle();
        assertEquals(0, ((ViewGroup) closed.findViewById(R.id.ad_container)).getChildCount());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(closed.mediaPlayer).getState());
    }

    @Test
    public void fanButtonOnlineOpensGuideAfterAdIsDismissed() {
        menu.findViewById(R.id.button1).performClick();
        assertNull(nextStarted());
        // One idle runs the load, then the show's posted display and dismissal, after which the
        // guide starts.
        idle();
        assertEquals(".HamActivity1", nextStarted());
    }

    @Test
    public void fanButtonOpensGuideWhenAdFailsToLoad() {
        menu.findViewById(R.id.button1).performClick();
        // Going offline after the click still fails the load, since the network is checked when
        // the queued load runs, not at the click.
        StartApp.setOffline();
        idle();
        assertEquals(".HamActivity1", nextStarted());
    }

    /** The first ad fails while the second is still loading: both guides still open. */
    @Test
    public void failedAdLeavesNewerRequestLoading() {
        ConnectivityManager network = menu.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A CONNECTING network is present but not connected, so the first load, which runs first
        // in the queue, fails.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        menu.findViewById(R.id.button1).performClick();
        // Posted between the two clicks, so the queue runs the first load, then this restore, then
        // the second load, which succeeds.
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(network).setActiveNetworkInfo(connected));
        menu.findViewById(R.id.button3).performClick();
        idle();
        assertEquals(".HamActivity3", nextStarted()); // newest first
        assertEquals(".HamActivity1", nextStarted());
    }

    @Test
    public void adMobButtonOpensGuideWhenAdFailsToLoad() {
        menu.findViewById(R.id.button2).performClick();
        StartApp.setOffline();
        idle();
        assertEquals(".HamActivity2", nextStarted());
    }

    @Test
    public void adMobButtonOnlineOpensGuideAfterAdCloses() {
        menu.findViewById(R.id.button2).performClick();
        assertNull(nextStarted());
        idle();
        assertEquals(".HamActivity2", nextStarted());
    }

    @Test
    public void onClickDestroysPendingInterstitial() {
        menu.findViewById(R.id.button1).performClick();
        // Called while the first click's load is still queued; after it, the idle must start no
        // guide at all.
        menu.onClick(null);
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void adCallsThatNoButtonMakesWork() {
        menu.POPUPADMOD7();
        idle();
        assertEquals(".HamActivity7", nextStarted());

        menu.runBANNERAdMod();
        // The banner measures only to its minimum height, which stays 0 until its queued load sets
        // a 50dp bar and layout runs again.
        assertEquals(0, menu.findViewById(R.id.admob_adview).getHeight());
        idle();
        assertTrue(menu.findViewById(R.id.admob_adview).getHeight() > 0);
    }

    @Test
    public void guideButtonOfflineOpensGuideAtOnce() {
        StartApp.setOffline();
        // Offline, the click starts the guide at once, with no idle and no ad to wait for.
        menu.findViewById(R.id.button4).performClick();
        assertEquals(".HamActivity4", nextStarted());
    }

    @Test
    public void guideScreensShowTheirTitles() throws Exception {
        for (int n = 1; n <= 10; n++) {
            // Builds each guide class from the package name, relying on it matching these classes'
            // Java package, and starts it as the system would.
            ViewGroup content = StartApp.start(new Intent(menu, Class.forName(menu.getPackageName() + ".HamActivity" + n)))
                    .findViewById(android.R.id.content);
            assertEquals("Guide " + n, ((TextView) content.getChildAt(0)).getText().toString());
        }
    }
}
