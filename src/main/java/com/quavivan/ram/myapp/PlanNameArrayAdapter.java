/*
 * Shows plans as rows. Each row displays the plan description, gets a highlight when the plan is
 * selected, and shows an OTT badge when the plan's financeGroup contains "ott". The row's detail
 * button starts IntermediateUrl with the pack code and plan name. That task posts a JSON request
 * built from static keys and the stored user details. A FAIL code in the reply is shown as an
 * alert; otherwise the returned URL is passed to OTTDet.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanNameArrayAdapter extends ArrayAdapter<PlanMap> {
	private final Context context;
	private final int resource;
	private final List<PlanMap> objects;
	public PlanNameArrayAdapter(Context context, int resource, List<PlanMap> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		this.objects = objects;
	}
	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The context must be an Activity for this cast. The same context is also used by the
		// task's dialogs.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		Log.e("adapter","adapter");
		View rowView = inflater.inflate(resource, parent, false);
		LinearLayout layout = rowView.findViewById(R.id.plan_list_item_layout_id);
		TextView textView = rowView.findViewById(R.id.plan_list_item_textview_id);
		PlanMap planMap = this.objects.get(position);
		// A missing description is shown as the text "null".
		String currentObject = String.valueOf(planMap.get("planDescription"));
		textView.setText(currentObject);
		layout.setTag(currentObject);
		// Only the selected look is set here. Unselected rows keep the layout's default because
		// every row is freshly inflated.
		if(planMap.isSelected()){
			layout.setBackgroundResource(R.drawable.px_planlistitem_selected);
		}
		final TextView txtdetail = rowView.findViewById(R.id.btnplandetail);
		RelativeLayout ott = rowView.findViewById(R.id.ott);
		Log.e("PLANNULL","PLANNOTNULL");
		// The check ignores case, so a group such as "Broadband-OTT5" shows the badge.
		if(planMap.get("financeGroup") != null && !"".equals(planMap.get("financeGroup")) && planMap.get("financeGroup").toString().toLowerCase().contains("ott")){
			Log.e("VILOTT","VILOTT");
			ott.setVisibility(View.VISIBLE);
		} else {
			ott.setVisibility(View.GONE);
		}
		txtdetail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.e("clickview","clickview");

				// A plan outside OTT sends no pack code, whatever plan was opened before.
				packId=null;
				if(planMap!=null && planMap.get("financeGroup") != null && !"".equals(planMap.get("financeGroup")) && planMap.get("financeGroup").toString().toLowerCase().contains("ott")){
					// Returns the second hyphen-separated piece, so "Broadband-OTT5" gives "OTT5",
					// "a-b-c" gives "b", and a group with no hyphen gives "".
					packId=getValueAfterHyphen(planMap.get("financeGroup").toString());
					Log.e("packIdnew", packId);
				}

				// packId is passed as an argument, so the task keeps the value from this click.
				// The plan must have a planDescription, or toString throws.
				new IntermediateUrl().execute(packId,planMap.get("planDescription").toString());
			}
		});


		return rowView;
	}
	public class IntermediateUrl extends AsyncTask<String, String, String> {
		String header;
		private ProgressDialog progressDialog = null;
		Exception exception = null;
		/**
		 * Created when the task is constructed, from the adapter's context.
		 */
		protected YOUSharedPreferences youSharedPreferences = YOUSharedPreferences.getInstance(context);

		// can use UI thread here
		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(context);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage("Please Wait while I schedule your request!");
			// The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public String doInBackground(final String... params) {
			String result ="";
			String packId=null,plan=null;
			// Empty strings become null. A null value passed to JSONObject.put removes the key, so
			// a plan without a pack code sends no packCode field at all.
			if(params!=null&&params.length!=0){
				if(params[0]!=null && !"".equals(params[0])){
					packId=params[0];
				}
				if(params[1]!=null && !"".equals(params[1])){
					plan=params[1];
				}
			}
			try {

				JSONObject jsonObj = new JSONObject();
				jsonObj.put("securityKey", (YOUUtils.secKey));
				jsonObj.put("authKey", (YOUUtils.advertID));
				JSONObject jsonObject=new JSONObject();
				jsonObject.put("login", youSharedPreferences.getUsername());
				jsonObject.put("field1", youSharedPreferences.getAccountNo());
				jsonObject.put("reqType", "customerAppRenewalPlan");
				jsonObject.put("field0", youSharedPreferences.getUsername());
				jsonObject.put("planName", plan);
				jsonObject.put("packCode", packId);
				jsonObj.put("input",jsonObject);
				jsonObj.put("input",jsonObject);

				System.out.println("jsonObject_renew:"+jsonObj);
				// If anything throws, result stays "" and the exception is kept for onPostExecute.
				result = new ServiceWrapper().intermediateUrl(jsonObj);
			} catch (Exception e) {
				Log.e("re_ex",String.valueOf(e.getMessage()));
				exception = e;
			}
			return result;
		}

		// can use UI thread here
		@Override
		public void onPostExecute(final String intermediateUrlRes) {

			Log.e("refundRes",intermediateUrlRes);
			// An IllegalArgumentException from dismiss is swallowed, so a dialog whose window has
			// already gone does not crash the app.
			if(progressDialog.isShowing()){
				try{
					progressDialog.dismiss();
				}catch(IllegalArgumentException illegalArgumentException){

				}
			}
			try {
				if(exception != null){
					// The stored exception is rethrown only so the catches below can route it by
					// type. Connection, timeout and unknown-host failures show the no-internet
					// screen, and anything else shows a generic alert; either is shown only while
					// the Activity is not finishing.
					throw exception;
				}
			}catch(ConnectException | SocketTimeoutException | UnknownHostException connectException){
				if(context instanceof Activity && !((Activity)context).isFinishing()){
				    YOUUtils.showNoInternet((Activity) context , youSharedPreferences.getUsername() , true);
				}
			}
			catch (Exception exception) {
				final DisplayAlert displayAlert = new DisplayAlert((Activity) context);
				if(context instanceof Activity && !((Activity)context).isFinishing()){
				    displayAlert.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
				}
				exception.printStackTrace();
			}
			// After a failure the result is "", so parsing is skipped.
			if((intermediateUrlRes != null && intermediateUrlRes.trim().length() > 0)){
				try{
					JSONObject responseJson = new JSONObject(intermediateUrlRes);
					Log.e("jsonres",responseJson.toString());

					JSONObject jsonObject= new JSONObject();

					jsonObject=responseJson.getJSONObject("message");


					// The reply is expected to have a "message" object with "code" and "message"
					// fields. Any code other than "FAIL" is treated as success and reads
					// data.response.
					if(jsonObject.getString("code").equals("FAIL")) {

						final DisplayAlert displayAlert = new DisplayAlert(context);
						if(context instanceof Activity && !((Activity)context).isFinishing()){
						    displayAlert.showAlert("ERROR", jsonObject.getString("message"));
						}
					} else {
						Log.e("urll","notfailed");
						JSONObject data=responseJson.getJSONObject("data");

						// A missing key throws JSONException, which the catch below only logs.
						String url=data.getString("response");

						if(url!=null){
							Log.e("refund_url",url);
							new OTTDet(context, url, R.style.ottdialog);
						}

					}
				}catch (JSONException e){

					Log.e("exc",	e.getMessage());
					e.printStackTrace();
				}

			}



		}
	}
	/**
	 * Set by each detail click just before its task starts.
	 */
	String packId=null;
	private String getValueAfterHyphen(String planGroup) {
		String[] splitedStr = planGroup.split("-");
		if(splitedStr.length > 1) {

			return splitedStr[1];

		}
		else return "";
	}
}
