/*
 * Checks ResultActivity's random verdict image and its rate and back buttons.
 */
package com.allania.lie_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void verdictIsTruthOrLieDrawnAtRandom() {
        Set<Integer> verdicts = new HashSet<>();
        // Thirty draws all landing on one image has odds of 2 in 2^30, about 1 in 537 million, so
        // a chance failure is practically ruled out.
        for (int i = 0; i < 30; i++) {
            ImageView image = Robolectric.buildActivity(ResultActivity.class).setup().get().findViewById(R.id.resultImageView);
            // getCreatedFromResId gives the drawable resource the image was set from, so the set
            // holds resource ids.
            verdicts.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Equality with the two-element set also proves no other image ever appears.
        assertEquals(Set.of(R.drawable.truth, R.drawable.lie), verdicts);
    }

    @Test
    public void rateOpensTheStorePageAndBackCloses() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        FirstActivityTest.assertOpensPage(result, R.id.rate_button,
                "https://play.google.com/store/apps/details?id=com.example.liedetector");

        result.findViewById(R.id.back_button).performClick();
        // isFinishing is true as soon as finish is called, before the activity is destroyed.
        assertTrue(result.isFinishing());
    }
}
