/*
 * Shows the activity_scrolling layout with no further behaviour.
 */
package com.quavivan.ram.myapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
    }
}
