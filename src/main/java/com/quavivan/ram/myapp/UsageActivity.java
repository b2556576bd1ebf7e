package com.quavivan.ram.myapp;

import android.os.Bundle;

import com.quavivan.ram.myapp.apputil.MenuActivity;

public class UsageActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usage);
	}
}
