package com.quavivan.ram.myapp.apputil;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A plain alert with a title, a message and an OK button that only closes it.
 */
public class DisplayAlert {

    private final Context context;

    public DisplayAlert(Context context) {
        this.context = context;
    }

    public void showAlert(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(AppConstants.OK, null)
                .show();
    }
}
