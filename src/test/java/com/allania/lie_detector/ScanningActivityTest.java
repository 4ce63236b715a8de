/*
 * Checks ScanningActivity's timed hand-off against Robolectric's main-looper clock, which moves
 * only when a test idles it. Nothing happens before 8000 ms. At exactly 8000 ms the activity
 * starts ResultActivity, shows the interstitial and finishes. After back and destroy, letting the
 * same time pass starts nothing. Pausing the choreographer keeps the icon's animation frames from
 * advancing the clock on their own.
 */
package com.allania.lie_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScanningActivityTest {
    @Test
    public void opensResultWithTheAdAfterEightSecondsAndFinishes() {
        // Frames then wait for the clock, so the spinning icon does not move it on by itself.
        ShadowChoreographer.setPaused(true);
        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        assertNotNull(scanning.findViewById(R.id.detectingIcon).getAnimation());

        // 7999 ms is one short of the delay, so this checks that the timer does not fire early.
        ShadowLooper.idleMainLooper(7999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(scanning).getNextStartedActivity());
        assertFalse(scanning.isFinishing());

        // One more millisecond reaches 8000 and runs the posted step.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(ResultActivity.class.getName(), shadowOf(scanning).getNextStartedActivity().getComponent().getClassName());
        // Checks only that some show was logged, not how many.
        assertTrue(FirstActivityTest.logged("Interstitial ad shown") > 0);
        assertTrue(scanning.isFinishing());
    }

    @Test
    public void backDuringTheScanOpensNothingLater() {
        ShadowChoreographer.setPaused(true);
        ActivityController<ScanningActivity> scan = Robolectric.buildActivity(ScanningActivity.class).setup();
        // Back goes through the dispatcher as a system back does, so any registered callback runs.
        scan.get().getOnBackPressedDispatcher().onBackPressed();
        // The lifecycle is driven to destroyed before the clock moves, so the 8000 ms idle checks
        // that no start is still pending.
        scan.pause().stop().destroy();

        ShadowLooper.idleMainLooper(8000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(scan.get()).getNextStartedActivity());
    }
}
