package com.allania.lie_detector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Shows a banner ad, once consent allows ads, and a fingerprint image. Tapping the image opens
 * ScanningActivity.
 */
public class MainActivity extends AppCompatActivity {
    private AdView mAdView;
    private CustomImageView fingerprintImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);


        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });


            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();


            // The banner loads asynchronously with a default request, and the layout shows without
            // waiting for it.
            mAdView.loadAd(adRequest);
        }

        // Find the ImageView by its id
        fingerprintImageView = findViewById(R.id.fingerprintimageview);

        // Set a click listener on the ImageView
        fingerprintImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call the method to navigate to the next activity
                navigateToScanningActivity();
            }
        });
    }

    /**
     * This activity is not finished, so pressing back from the scan flow returns here.
     */
    private void navigateToScanningActivity() {
        // Create an Intent for ScanningActivity
        Intent intent = new Intent(MainActivity.this, ScanningActivity.class);



        // Start the next activity
        startActivity(intent);
    }
}
