/*
 * Checks that MainActivity loads its banner only when consent was given earlier, and that tapping
 * the fingerprint starts ScanningActivity while MainActivity stays open.
 */
package com.allania.lie_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tapOnFingerprintOpensScanningAndMainActivityStays() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, FirstActivityTest.logged("Banner ad loaded"));

        // The consent flag that FirstActivity stores in preferences is what the next MainActivity
        // reads.
        FirstActivityTest.giveConsent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count is cumulative: the first activity added none, this one added one.
        assertEquals(1, FirstActivityTest.logged("Banner ad loaded"));

        main.findViewById(R.id.fingerprintimageview).performClick();
        assertEquals(ScanningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }
}
