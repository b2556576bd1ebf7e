/*
 * Shows the activity_mgm_terms_conditions layout and inflates the MenuActivity menu in the
 * you_sea_green colour.
 */
package com.quavivan.ram.myapp;

import android.os.Bundle;

import com.quavivan.ram.myapp.apputil.MenuActivity;

public class TermsConditionsMGMActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mgm_terms_conditions);

		inflateMenu(R.color.you_sea_green);
	}
}
