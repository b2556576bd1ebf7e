/*
 * Shows the basic account information that came back from the quick-pay lookup and lets the user
 * go on to plan selection. onCreate reads the raw JSON from the "responseJSON" extra and builds
 * on-screen labels from it through YOUUtils.dynamicLayout. It then maps the same text with Jackson
 * into responseData. The account number from a response without an error feeds the banner check,
 * whose callback may open a web view and always records the banner in shared preferences.
 * submitBasicInfo relies on the responseData that onCreate left behind.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.data.quickpay.QuickPayResponseData;
import com.quavivan.ram.services.util.YOUConsumer;
import com.quavivan.ram.services.util.YOUUtils;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickPayBasicInfoActivity extends MenuActivity{
	/**
	 * Stays null when the extra is missing or blank, or when mapping fails; submitBasicInfo treats
	 * null as an error.
	 */
	private QuickPayResponseData responseData = null;
	String responseJSON = null;
	String accountNo = null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quick_pay_basicinfo);
		
		LinearLayout view = findViewById(R.id.quick_pay_offline_appbar_id);
		YOUUtils.applySystemBarInsets(view);

        YOUUtils.setHeader(QuickPayBasicInfoActivity.this, "Information", R.id.barText);
		
		Intent incomingIntent = getIntent();
		responseJSON = incomingIntent.getStringExtra("responseJSON");
		
		try {
			// A parse failure here is only logged, and the Jackson mapping below still runs on the
			// same string.
			JSONObject js = new JSONObject(responseJSON);
			YOUUtils.dynamicLayout(js, R.id.basicinfo_parent_layout, this , "labels");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (responseJSON != null
				&& !responseJSON.trim().isEmpty()) {

			try

			{
				ObjectMapper mapper = new ObjectMapper();
				responseData = mapper
						.readValue(
								responseJSON,
								QuickPayResponseData.class);

			} catch (Exception e) {
				e.printStackTrace();
				DisplayAlert alert = new DisplayAlert(
						QuickPayBasicInfoActivity.this);
				alert.showAlert(
						"Sorry!",
						"Sorry. There seems to be some technical problem. Please try again.");
			}
		}

		// accountNo stays null unless the response mapped and its message flag is clear, so in
		// that case checkBanners receives null.
		if (responseData != null && !responseData.getMessage().isError()) {
			accountNo = responseData.getData().getAccountNo();
		}

		YOUUtils.checkBanners(accountNo,"QUICKPAY", new YOUConsumer<JSONObject>(){
			 public void accept(JSONObject banner) {





				 if(banner != null && banner.has("url") && banner.has("title") && banner.has("recur") && banner.has("id")){

					 try{
						 String url 	= banner.getString("url");
						 String title 	= banner.getString("title");
						 String mode 	= banner.getString("recur");
						 String id 		= banner.getString("id");
						 String bannerIdRecurStatus = youSharedPreferences.getBannerIdRecurStatus(id);

						 // A banner id with no stored status opens the web view. A stored status
						 // of "1", in any case, opens it again, and any other stored status skips
						 // it.
						 if("NOT_FOUND".equals(bannerIdRecurStatus)){
							 YOUUtils.launchWebView(QuickPayBasicInfoActivity.this,url,title,CustomerHomepageActivity.class,false,true,true,false,false);
						 }else{
							 if("1".equalsIgnoreCase(bannerIdRecurStatus)){
								 YOUUtils.launchWebView(QuickPayBasicInfoActivity.this,url,title,CustomerHomepageActivity.class,false,true,true,false,false);
							 }
						 }
						 // Runs after every banner that has all four keys, whichever branch ran,
						 // so this banner's recur value is what the check above reads next time.
						 youSharedPreferences.saveBannerId(id,mode);
					 }catch(JSONException jException){
						 jException.printStackTrace();
					 }
				 }

			}
		});

	}
		
	/**
	 * Only a response that was read and carries no error flag moves on to plan selection.
	 * Otherwise a dialog is shown, and its button only closes it.
	 */
	public void submitBasicInfo(View v) {
		
		if(responseData != null && !responseData.getMessage().isError()){
			
			System.out.println("QUICKP DATA" + responseData);
			// The mapped object is passed whole as an intent extra, so QuickPayResponseData has to
			// be Serializable or Parcelable.
			Intent intent = new Intent(QuickPayBasicInfoActivity.this,
					SelectPlanOfflineActivity.class);
			intent.putExtra("QUICK_PAY_USERDATA",
					responseData);
			startActivity(intent);
		}else{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					QuickPayBasicInfoActivity.this);

			// set dialog message
			alertDialogBuilder
					.setTitle("Sorry!")
					.setMessage("Looks like the current plan is either Unavailable or there was an error fetching Information.")
					.setIcon(R.drawable.fail_smiley)
					.setNegativeButton("NEVER MIND",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();
			
			}
	}
}
