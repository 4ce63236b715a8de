/*
 * Drives FirstActivity under Robolectric and checks its effects in two ways: the intents it
 * starts, and the messages the ad stubs log under the Ads tag, counted by logged. Consent lives in
 * the consent stub's preferences, so giveConsent's launch and looper idle are what later
 * activities in the same test see as earlier consent. Posted work, such as the consent update and
 * the interstitial load callback, runs only when a test idles the main looper, which lets a test
 * act before or after it.
 */
package com.allania.lie_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    /**
     * Counts exact message matches among all Ads entries logged so far, so counts only grow; the
     * assertions compare running totals, not per-step differences.
     */
    static long logged(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    /** A first launch gathers consent, which later screens read. */
    static void giveConsent() {
        Robolectric.buildActivity(FirstActivity.class).create();
        // Runs the posted consent update, whose success stores the flag that canRequestAds reads;
        // without this idle the launch would leave no consent behind.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensFirstActivityFullScreenWithItsButtons() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.allania.lie_detector");
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        // FLAG_FULLSCREEN is a single bit, so a nonzero AND shows it was set on the window.
        assertNotEquals(0, first.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        for (int id : new int[] {R.id.start_app, R.id.rate_app, R.id.more_app}) {
            assertTrue(first.findViewById(id) instanceof ImageButton);
        }
    }

    @Test
    public void startOpensMainActivityAndShowsTheAdOnceItHasArrived() {
        giveConsent();
        // Only create, not setup, so work posted during creation is still queued.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        first.findViewById(R.id.start_app).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // The load callback has not run yet, so the click starts MainActivity without showing an
        // ad.
        assertEquals(0, logged("Interstitial ad shown"));

        // Idling delivers onAdLoaded; the second click then shows the ad and still starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.start_app).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, logged("Interstitial ad shown"));
    }

    @Test
    public void rateAndMoreOpenTheirPages() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertOpensPage(first, R.id.rate_app, "https://play.google.com/store/apps/details?id=com.example.liedetector");
        assertOpensPage(first, R.id.more_app, "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call checks the intent from
     * its own click.
     */
    static void assertOpensPage(Activity activity, int button, String url) {
        activity.findViewById(button).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(url, page.getDataString());
    }

    /** Ads wait for consent; with earlier consent onCreate initializes the SDK, and consent once more. */
    @Test
    public void consentInitializesTheAdsSdkOncePerActivity() throws InterruptedException {
        // No earlier consent: no initialization and no ad before the update.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        awaitInitializations(0);
        shadowOf(Looper.getMainLooper()).idle();
        awaitInitializations(1);
        first.findViewById(R.id.start_app).performClick();
        assertEquals(0, logged("Interstitial ad shown"));

        // Earlier consent and the update both allow ads now.
        Robolectric.buildActivity(FirstActivity.class).setup();
        // 3 is the running total: 1 from the first activity plus 2 from this one.
        awaitInitializations(3);
    }

    /**
     * Polls up to 100 times at 20 ms, about two seconds, for the count to reach expected, then
     * waits 200 ms more so an extra initialization would show before the exact check. With
     * expected 0 the loop ends at once, leaving only the 200 ms wait. Sleeping blocks this thread,
     * so main-looper work does not run meanwhile.
     */
    private static void awaitInitializations(int expected) throws InterruptedException {
        for (int i = 0; i < 100 && logged("Mobile Ads SDK initialized") < expected; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        assertEquals(expected, logged("Mobile Ads SDK initialized"));
    }
}
