/*
 * Everything happens in onCreate: it inflates result_activity, fixes the verdict image, then wires
 * the two buttons to listeners that need no later state. The verdict is kept in no saved state, so
 * each creation, including a recreation, draws it again.
 */
package com.allania.lie_detector;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Shows the verdict, the truth or the lie image drawn at random. Back closes it, which returns to
 * MainActivity; rate opens the store page.
 */
public class ResultActivity extends AppCompatActivity {
    private ImageView resultImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);

        resultImageView = findViewById(R.id.resultImageView);
        // nextBoolean gives each image even odds, and a new Random per creation keeps no state
        // between verdicts.
        resultImageView.setImageResource(new Random().nextBoolean() ? R.drawable.truth : R.drawable.lie);

        ImageButton back = findViewById(R.id.back_button);
        ImageButton rate = findViewById(R.id.rate_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish removes only this activity, so whatever sits below it in the task shows
                // again; nothing is passed back.
                finish();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL constant is shared with FirstActivity, so both screens open the same
                // page; the intent names no app, so any app that handles the link may open it.
                Intent rateapp = new Intent(Intent.ACTION_VIEW, Uri.parse(FirstActivity.RATE_APP_URL));
                startActivity(rateapp);
            }
        });
    }
}
