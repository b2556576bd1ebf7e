package com.quavivan.ram.myapp;

import android.os.Bundle;

import e.q_2;

/**
 * Only sets the activity_sample layout after the superclass onCreate runs.
 */
public class Sample extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
    }

}
