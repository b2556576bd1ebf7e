/*
 * Shows the terms and conditions layout inside the shared MenuActivity base, without inflating its
 * menu.
 */
package com.quavivan.ram.myapp;

import android.os.Bundle;

import com.quavivan.ram.myapp.apputil.MenuActivity;

public class TermsConditionsActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terms_conditions);
	}
}
