package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavivan.ram.services.util.YOUUtils;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

public class RequestPaymentActivity extends AppCompatActivity {
	/**
	 * Log tag used for the parameter log below.
	 */
	private static final String TAG = "pp";
	private String url = null;
	private String queryParameters = null;
	private String myRequestUrl = null;
	private String additionalCharges = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request_payment);

		// Replaces the inflated layout as the content view.
		WebView payment_request_webview = new WebView(this);
		setContentView(payment_request_webview);
		YOUUtils.applySystemBarInsets(payment_request_webview);
		Intent i = getIntent();
		url = i.getStringExtra("url");
		queryParameters = i.getStringExtra("QUERY__PARAMS");
		myRequestUrl = i.getStringExtra("myRequestUrl");
		// Example: "a\/b" becomes "a/b".
		String paymentUrl = myRequestUrl.replace("\\", "");
		String data = queryParameters;

		// Logs only whether parameters arrived, not their content.
		Log.d(TAG, "queryParameters " + (queryParameters != null ? "received" : "null"));

		try {
			payment_request_webview.getSettings().setDomStorageEnabled(true);
			payment_request_webview.getSettings().setJavaScriptEnabled(true);

			payment_request_webview.setWebViewClient(new WebViewClient() {
				@Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					Toast.makeText(getApplicationContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
				}
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					Log.d("WebViewurl", url);
					// hand intent and UPI links to an installed app, else to the page's fallback URL
					if (url.startsWith("intent://") ||
							url.startsWith("upi://pay")) {
						try {
							Context context = view.getContext();
							// URI_INTENT_SCHEME parses the link into an Intent, with its extras
							// such as the fallback URL.
							Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

							if (intent != null) {
								// The browsable category plus cleared component and selector make
								// resolution match only activities that accept links, not a
								// component named inside the URI.
								intent.addCategory(Intent.CATEGORY_BROWSABLE);
								intent.setComponent(null);
								intent.setSelector(null);
								view.stopLoading();

								PackageManager packageManager = context.getPackageManager();
								// Null means no installed activity handles the link, so the page's
								// fallback URL is loaded instead.
								ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
								if (info != null) {
									context.startActivity(intent);
								} else {
									String fallbackUrl = intent.getStringExtra("browser_fallback_url");
									view.loadUrl(fallbackUrl);
								}
								// True tells the WebView that this URL has been handled and must
								// not be loaded.
								return true;
							}
						} catch (URISyntaxException e) {
							// An unparseable link falls through to the default handling below.
							System.out.println("Can't resolve intent:" + e.getMessage());

						}
					}

					return super.shouldOverrideUrlLoading(view, url);
				}
			});

			Toast.makeText(RequestPaymentActivity.this, "Do not refresh the page or use back button, While processing of payment is going on.",
					Toast.LENGTH_LONG).show();
			// Thrown into the outer catch, so a missing body leaves the WebView without a page.
			if(data == null) throw new IllegalArgumentException("data may not be null");
			byte[] post;
			try {
				post = data.getBytes("base64");
			}
			catch (UnsupportedEncodingException e) {
				// Falls back to the platform default charset.
				post = data.getBytes();
			}
			payment_request_webview.postUrl(paymentUrl, post);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Are you sure?");
		builder.setMessage("Do you really want to go back?");
		builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Calls the superclass handler directly, so the confirmation dialog is not shown
				// again.
				RequestPaymentActivity.super.onBackPressed();
			}
		});
		builder.setNeutralButton("HOME", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(RequestPaymentActivity.this, CustomerHomepageActivity.class);
				// Clearing the task leaves the homepage as the only activity in it.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			}
		});
		builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// NO only closes the dialog and keeps the payment page open.
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
