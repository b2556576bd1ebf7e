package com.quavivan.ram.myapp;

import android.os.Bundle;

import com.quavivan.ram.myapp.apputil.MenuActivity;

public class NewConnectionModemDepositActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_connection_modem_deposit);
	}
}
