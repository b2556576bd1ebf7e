/*
 * Builds a spinner from the deposit names in the reply passed in and keeps the matching deposit
 * objects. selectModemDeposit maps the chosen position back into that array, stores the deposit's
 * id in the shared form, and opens NewPlanDetailActivity with the chosen deposit as JSON.
 */
package com.quavivan.ram.myapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.services.util.YOUUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the applicant pick one of several modem deposits (extra "serviceResponse": the getModemMap
 * reply, names in modemDepositList, choices in modemDeposit) and goes on as PlanClickListener does
 * for a single one.
 */
public class NewConnectionModemDepositActivity extends MenuActivity {

	JSONArray modemDeposit = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_connection_modem_deposit);
		try {
			JSONObject reply = new JSONObject(getIntent().getStringExtra("serviceResponse"));
			modemDeposit = reply.getJSONArray("modemDeposit");
			JSONArray names = reply.getJSONArray("modemDepositList");
			// The list is sized by modemDeposit, so spinner position i matches deposit i. A names
			// array shorter than that throws, and the error dialog is shown.
			String[] items = new String[modemDeposit.length()];
			for (int i = 0; i < items.length; i++) {
				items[i] = names.getString(i);
			}
			((Spinner) findViewById(R.id.new_conxn_mod_depo_drop_down)).setAdapter(
					new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, items));
		} catch (JSONException e) {
			YOUUtils.errorDialogBox("Sorry. There seems to be some technical problem. Please try again.", this, CustomerHomepageActivity.class);
		}
	}

	public void selectModemDeposit(View view) throws JSONException {
		// The deposit array is indexed by spinner position, so picking the third name gives
		// modemDeposit[2].
		JSONObject chosen = modemDeposit.getJSONObject(((Spinner) findViewById(R.id.new_conxn_mod_depo_drop_down)).getSelectedItemPosition());
		YOUUtils.applyForConnectionData.setModemDepositId(chosen.getString("modemDepositpoidId0"));
		Intent intent = new Intent(this, NewPlanDetailActivity.class);
		intent.putExtra("selectedModemJSON", chosen.toString());
		startActivity(intent);
	}
}
