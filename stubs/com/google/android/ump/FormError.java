// Stand-in for the User Messaging Platform's error; the stand-in never fails.
package com.google.android.ump;

public interface FormError {
    int getErrorCode();

    String getMessage();
}
