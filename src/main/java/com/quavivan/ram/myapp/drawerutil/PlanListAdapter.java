/*
 * Shows available plans as list rows and, when a row's detail button is clicked, fetches a renewal
 * link for that plan in the background. getView inflates each row, sets its name, tag and
 * selection background, and sets the ott layout's visibility from the plan's finance group before
 * attaching a click listener. The listener derives a pack code from the finance group into the
 * shared packId. It then starts an IntermediateUrl task with that code and the plan name. The task
 * posts a JSON request through ServiceWrapper, then reports network failures or a FAIL code, or
 * hands the returned URL to OTTDet.
 */
package com.quavivan.ram.myapp.drawerutil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.OTTDet;
import com.quavivan.ram.myapp.R;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanListAdapter extends ArrayAdapter<PlanListItemBean>{

	private Context context;
    /**
     * packId is shared by all rows; each click clears it, and it is set only when the clicked
     * plan's finance group contains ott.
     */
    String tag,packId=null;
	private int planListItemId;
	private PlanListItemBean[] beans;
    private  static final int REQUEST_CODE_DIALOG = 101;
	
	/**
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public PlanListAdapter(Context context, int resource, PlanListItemBean[] objects) {
		super(context, resource, objects);
		this.context = context;
		this.planListItemId = resource;
		this.beans = objects;
	}

	/**
	 * Same as the three-argument form, but also stores tag, which is one operand of the
	 * row-display and click conditions.
	 */
	public PlanListAdapter(Context context, int resource, PlanListItemBean[] objects,String tag) {
		super(context, resource, objects);
		this.context = context;
		this.planListItemId = resource;
		this.beans = objects;
		this.tag = tag;
	}

	/**
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View oldView, ViewGroup parent) {


		Log.e("hereonthispage","hereonthispage");
		// A new row is inflated on every call and oldView is ignored. The Activity's inflater is
		// used, so context must be an Activity.
		View newView = ((Activity)context).getLayoutInflater().inflate(planListItemId, parent, false);
		final LinearLayout planListItemLayout = newView.findViewById(R.id.plan_list_item_layout_id);
		TextView planName = newView.findViewById(R.id.plan_list_item_textview_id);
		TextView plannavigate = newView.findViewById(R.id.btnplandetail);
		RelativeLayout ottlayout = newView.findViewById(R.id.ott);

		// && binds tighter than ||, so this block runs whenever beans is non-null, or whenever tag
		// is non-empty. When BriefPlanInfo is present but its finance group is null, the ott
		// layout keeps its visibility from the layout file.
		if (tag != null && !tag.isEmpty() || beans != null) {
			Log.e("beans","beans");
		  if (beans[position].getBriefPlanInfo() != null) {
			  Log.e("ONLINE", "ONLINE");
		      if (beans[position].getBriefPlanInfo().getFinanceGroup() != null) {
				  Log.e("financeG",beans[position].getBriefPlanInfo().getFinanceGroup());
		          // Case-insensitive match: a finance group such as "OTT-P1" or "xOtt" shows the
		          // ott layout, and anything else hides it.
		          if (beans[position].getBriefPlanInfo().getFinanceGroup().toString().toLowerCase().contains("ott")) {
					  ottlayout.setVisibility(View.VISIBLE);
				  }
				  else{
					  ottlayout.setVisibility(View.GONE);
				  }
		      }
		   } else {
			  Log.e("NULLOFFLINE", "NULLOFFLINE");
			  ottlayout.setVisibility(View.GONE);
		   }
		}



		planName.setText(beans[position].getName());
		// The layout's tag holds the bean's tag. Unselected rows keep the layout's default
		// background.
		planListItemLayout.setTag(beans[position].getTag());

		
		if (beans[position].isItemSelected())
			planListItemLayout
					.setBackgroundResource(R.drawable.px_planlistitem_selected);
		plannavigate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("clickview","clickview");
				packId = null;
				// Same precedence as in the row setup above. The pack code is derived again at
				// click time from the bean at the captured position, not stored per row.
				if (tag != null && !"".equals(tag) || beans != null){
					Log.e("beans","beans");
					if (beans[position].getBriefPlanInfo() != null){
						if (beans[position].getBriefPlanInfo().getFinanceGroup() != null) {
							if (beans[position].getBriefPlanInfo().getFinanceGroup().toString().toLowerCase().contains("ott")) {
								packId = getValueAfterHyphen(beans[position].getBriefPlanInfo().getFinanceGroup());
								Log.e("packID1", packId);
							}
						}
					}
				}
				IntermediateUrl ottobj = new IntermediateUrl();
				// The plan name comes from BriefPlanInfo, or is null when there is none. With no
				// ott match, packId stays null. Each click starts a new task because an AsyncTask
				// instance can execute only once.
				ottobj.execute(packId,beans[position].getBriefPlanInfo() == null ? null : beans[position].getBriefPlanInfo().getPlanName());
			}
		});

		return newView;
	}

	/**
	 * Returns the second hyphen-separated piece. "OTT-ABC" gives "ABC" and "A-B-C" gives "B".
	 * "OTT" and "OTT-" give "", because split drops trailing empty strings.
	 */
	private String getValueAfterHyphen(String planName) {
		String[] parts = planName.split("-");
		return (parts.length > 1) ? parts[1] : "";
	}

	public class IntermediateUrl extends AsyncTask<String, String, String> {
		protected  YOUSharedPreferences youSharedPreferences;
		private ProgressDialog progressDialog = null;
		Exception exception = null;
		String header;


		public IntermediateUrl()
		{

			youSharedPreferences = YOUSharedPreferences
					.getInstance(context);
		}

		@Override
		public String doInBackground(String... strings) {
			String response_renew = "";
			String pack = null;
			String planName=null;



			// The first argument is the pack code and the second the plan name. Empty strings
			// become null, so an empty value is sent the same as a missing one.
			if( strings != null && strings.length!=0 ) {
				if (strings[0] != null && !"".equals(strings[0])) {
					pack = strings[0];
				}
				if (strings[1] != null && !"".equals(strings[1])) {
					planName = strings[1];
				}
			}

			JSONObject jsonObject = new JSONObject();
			JSONObject input;

			try {
				// When the preferences return "NOT_FOUND" for the security key, fixed securityKey
				// and authKey literals go in the outer object. Otherwise the stored account number
				// is sent as fosUsername, and the stored key is sent both outside and inside
				// input.
				if ("NOT_FOUND".equals(youSharedPreferences.getSecurityKey())) {
					Log.e("NOT_FOUND", "NOT_FOUND");
					jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
					jsonObject.put("authKey", "YOUR_AUTH_KEY");
					input = new JSONObject();
					input.put("login", youSharedPreferences.getUsername());
					input.put("field1", youSharedPreferences.getAccountNo());
					input.put("reqType", "customerAppRenewalPlan");
					input.put("field0", youSharedPreferences.getUsername());
					// org.json removes a key whose value is put as null, so a null plan name or
					// pack code leaves that key out of input.
					input.put("planName",planName);
					Log.e("packid",String.valueOf(pack));
					input.put("packCode", pack);
				} else {
					jsonObject.put("fosUsername",
							youSharedPreferences.getAccountNo());
					jsonObject.put("securityKey",
							youSharedPreferences.getSecurityKey());
					input = new JSONObject();
					input.put("securityKey", youSharedPreferences.getSecurityKey());
					input.put("login", youSharedPreferences.getUsername());
					input.put("field1", youSharedPreferences.getAccountNo());
					input.put("reqType", "customerAppRenewalPlan");
					input.put("field0", youSharedPreferences.getUsername());
					input.put("planName",planName);
					input.put("packCode", pack);
				}

				jsonObject.put("input", input);

				ServiceWrapper serviceWrapper = new ServiceWrapper();
				response_renew = serviceWrapper.intermediateUrl(jsonObject);
			} catch (Exception ex) {
				Log.e("re_ex", String.valueOf(ex.getMessage()));
				exception = ex;
			}

			return response_renew;
		}


		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(context);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage("Please Wait while I schedule your request!");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public void onPostExecute(String result) {

			Log.e("refundRes",result);

			// An IllegalArgumentException from dismiss is swallowed so that the error reporting
			// and parsing below still run.
			if (progressDialog.isShowing()) {
				try {
					progressDialog.dismiss();
				} catch (IllegalArgumentException ex) {
					// ignore this exception
				}

			}

			try {
				// Rethrowing the stored exception lets the catch clauses dispatch by type.
				// Connection, timeout and unknown-host failures show the no-internet screen, and
				// anything else shows a generic alert, in each case only if the Activity is not
				// finishing.
				if (exception != null)
					throw exception;
			} catch (ConnectException e) {
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					if (!activity.isFinishing()) {
						YOUUtils.showNoInternet(activity,
								youSharedPreferences.getUsername(), true);
					}
				}

			} catch (SocketTimeoutException e) {
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					if (!activity.isFinishing()) {
						YOUUtils.showNoInternet(activity,
								youSharedPreferences.getUsername(), true);
					}
				}

			} catch (UnknownHostException e) {
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					if (!activity.isFinishing()) {
						YOUUtils.showNoInternet(activity,
								youSharedPreferences.getUsername(), true);
					}
				}

			} catch (Exception e) {
				final DisplayAlert aleralert = new DisplayAlert((Activity) context);
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					if (!activity.isFinishing()) {
						aleralert.showAlert("Oops!",
								"Sorry. There seems to be some technical problem. Please try again.");
					}
				}

				e.printStackTrace();
			}


			// A message code other than "FAIL" means data.response holds the URL, which is passed
			// to OTTDet with the ottdialog style. On "FAIL" the server's message.message is shown.
			// A missing key throws JSONException, which is only logged.
			if (result != null && !result.trim().isEmpty()) {
				try {
					JSONObject jsonres = new JSONObject(result);
					Log.e("jsonres", jsonres.toString());
					JSONObject json = new JSONObject();
					JSONObject message = jsonres.getJSONObject("message");
					if (!message.getString("code").equals("FAIL")) {
						Log.e("urll","notfailed");
						JSONObject data = jsonres.getJSONObject("data");
						String url = data.getString("response");
						if (url != null) {
							Log.e("refund_url", url);
							OTTDet ottDialog = new OTTDet(context, url, R.style.ottdialog);
						}
					} else {
						final DisplayAlert aleralert = new DisplayAlert(context);
						if (context instanceof Activity) {
							Activity activity = (Activity) context;
							if (!activity.isFinishing()) {
								aleralert.showAlert("ERROR", message.getString("message"));
							}
						}

					}

				} catch (JSONException e) {
					Log.e("exc", e.getMessage());
					e.printStackTrace();
				}
			}


		}
	}

	
}
