/*
 * Adds no behavior to AppCompatImageView; its only constructor takes the context and XML
 * attributes, the form that layout inflation calls.
 */
package com.allania.lie_detector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The fingerprint image that MainActivity's layout inflates.
 */
public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
