package com.allania.lie_detector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Spins an icon for DURATION ms, then opens ResultActivity and shows an interstitial if one loaded
 * during the wait.
 */
public class ScanningActivity extends AppCompatActivity {
    private ImageView detectingIcon;
    /**
     * This is used only for the navigation delay. The rotation period at setDuration is a separate
     * literal with the same value, so changing one leaves the other as is.
     */
    private static final int DURATION = 8000; // 8 seconds

    private InterstitialAd mInterstitialAd;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanning_activity);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad has the 8-second wait to load. If it has not loaded by then, the result screen
        // opens without it.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(null, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(null, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });


        detectingIcon = findViewById(R.id.detectingIcon);

        // Create a rotation animation
        RotateAnimation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // One full turn takes 8000 ms, which is 45 degrees per second. The repeat keeps the icon
        // turning until the activity closes.
        rotate.setDuration(8000);       // Set the duration of a single rotation
        rotate.setRepeatCount(Animation.INFINITE); // Infinite rotation
        rotate.setInterpolator(this, android.R.interpolator.linear); // Linear interpolation for smooth rotation

        detectingIcon.startAnimation(rotate); // Apply the rotation animation

        // Handler to delay the navigation to ResultActivity
        handler.postDelayed(new Runnable() {
            // This runs on the main thread DURATION ms after onCreate.
            @Override
            public void run() {
                // Navigate to ResultActivity after the specified duration
                navigateToResultActivity();
            }
        }, DURATION);
    }

    @Override
    protected void onDestroy() {
        // Leaving during the scan cancels the result screen and its ad.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void navigateToResultActivity() {
        Intent intent = new Intent(ScanningActivity.this, ResultActivity.class);
        startActivity(intent);
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Finishing after the start means back from ResultActivity returns to MainActivity, not to
        // the scan.
        finish(); // Close this activity so user can't go back to it
    }
}
