/*
 * Shows the entry screen, with three image buttons and a user-consent step that gates ads.
 * ShowConsentForm asks the User Messaging Platform for consent and shows its form if one is
 * required, and it must run first because it sets consentInformation, which onCreate reads right
 * after. When the stored consent allows ads, onCreate loads one interstitial into mInterstitialAd,
 * and the start button shows it after opening MainActivity. The rate and more buttons hand store
 * pages to whatever app handles ACTION_VIEW. SDK initialization through initializeMobileAdsSdk is
 * limited to one run by isMobileAdsInitializeCalled, whichever path asks first.
 */
package com.allania.lie_detector;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirstActivity extends AppCompatActivity {
    /**
     * Opened by the rate button as an ACTION_VIEW intent, so the system picks the browser or store
     * app that shows it.
     */
    static final String RATE_APP_URL = "https://play.google.com/store/apps/details?id=com.example.liedetector";
    /**
     * Stays null until onAdLoaded runs, and goes back to null when a load fails; the start button
     * checks for null before showing.
     */
    private InterstitialAd mInterstitialAd;
    private final String TAG = " First Activity";
    private ConsentInformation consentInformation;
    /**
     * Set once by initializeMobileAdsSdk so that the consent callback and the check at the end of
     * ShowConsentForm start at most one initialization thread.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_first);

        // The consent request is asynchronous, so the rest of onCreate runs without waiting for
        // it, and requests ads only with consent kept from a previous session.
        ShowConsentForm();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Reads consent as it stood when ShowConsentForm returned, not after the form; with no
        // consent kept from an earlier session this is false, and no interstitial is loaded here
        // even if the user consents afterwards.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(FirstActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            // Loading is asynchronous, so a tap on start before onAdLoaded runs simply opens
            // MainActivity without an ad.
            InterstitialAd.load(FirstActivity.this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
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
                            // Clearing the field keeps a failed load from leaving an ad that the
                            // start button would try to show.
                            mInterstitialAd = null;
                        }
                    });
        }



        ImageButton start = findViewById(R.id.start_app);
        ImageButton rate = findViewById(R.id.rate_app);
        ImageButton more = findViewById(R.id.more_app);

        start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // MainActivity is started before show is called, and this activity is not
                // finished, so it stays in the back stack.
                Intent intent = new Intent(FirstActivity.this,MainActivity.class);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FirstActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent rateapp = new Intent(Intent.ACTION_VIEW, Uri.parse(RATE_APP_URL));

                startActivity(rateapp);
            }
        });




        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(moreapp);
            }
        });

    }

    /**
     * Both requestConsentInfoUpdate callbacks arrive later; the canRequestAds check at the end of
     * this method covers consent already stored.
     */
    private void ShowConsentForm(){

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // The error is only logged, and canRequestAds is still checked,
                                // because consent kept from before may allow ads even when the
                                // form fails.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w(TAG, String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }

                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }

    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so the first call sees false and goes on, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        new Thread(
                () -> {
                    // Runs on a new thread so the SDK start-up does not hold the UI thread.
                    MobileAds.initialize(this, initializationStatus -> {});
                    runOnUiThread(() -> {
                    });
                })
                .start();
    }
}
