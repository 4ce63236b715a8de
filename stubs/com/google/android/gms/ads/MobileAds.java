// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "Mobile Ads SDK initialized");
        // Calls back before returning; the SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
