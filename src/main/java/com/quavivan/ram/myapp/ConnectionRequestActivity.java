/*
 * Shows the connection request layout and does nothing else.
 */
package com.quavivan.ram.myapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ConnectionRequestActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_request);
    }
}
