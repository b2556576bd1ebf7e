/*
 * Shows the web page whose address arrives in the launching intent's "ottUrl" extra, in a
 * full-screen WebView with no title or action bar. The custom WebViewClient keeps every navigation
 * inside this view and makes the main layout visible when a page finishes. It shows an error
 * dialog through YOUUtils when the WebView reports a load error, or when no page has finished
 * within 15 seconds of a page starting. The cache is turned off and cleared before the one load
 * that onCreate starts.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quavivan.ram.services.util.YOUUtils;

public class ViewPlanDetailsOtt extends AppCompatActivity {

	WebView webView = null;

	boolean loadingFinished = true;
	boolean redirect = false;
	private ValueCallback<Uri> mUploadMessage;
	public ValueCallback<Uri[]> uploadMessage;
	private ValueCallback<Uri[]> mFilePathCallback;
	private ProgressDialog progDailog;


	/**
	 * The single View parameter matches the signature Android uses for layout click handlers; it
	 * only ends the activity.
	 */
	public void closeActivity(View view) {

		finish();

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String finalUrl = getIntent().getStringExtra("ottUrl");

		// requestWindowFeature must run before setContentView, otherwise Android throws once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_view_plan_details_ott);

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		webView = findViewById(R.id.webviewottplandet);

		final LinearLayout lnrMain = findViewById(R.id.lnrmain);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDisplayZoomControls(false);
		// Pages cannot read files from the device's storage.
		webSettings.setAllowFileAccess(false);
		webSettings.setUseWideViewPort(true);

		webView.setWebViewClient(new WebViewClient() {

			// cleared once a page finishes loading; otherwise an error is shown after the timeout
			boolean intTimeout = true;

			@Override
			public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
				ViewPlanDetailsOtt.this.isFinishing();
				Uri uri = request.getUrl();
				// The view loads the address itself, and handleUri returns true so the WebView
				// does not load it a second time; navigation therefore never leaves this view for
				// a browser.
				view.loadUrl((uri.toString()));
				return handleUri(uri);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				ViewPlanDetailsOtt.this.isFinishing();
				Uri uri = Uri.parse(url);
				view.loadUrl(url);
				return handleUri(uri);
			}

			// Always returns true, whatever the URI holds.
			private boolean handleUri(Uri uri) {

				String querryStr = uri.getQuery();
				return true;
			}

			public void onPageFinished(WebView view, String url) {

				super.onPageFinished(view, url);
				lnrMain.setVisibility(View.VISIBLE);
				ViewPlanDetailsOtt.this.isFinishing();
				intTimeout = false;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Each page start posts its own check; 15000 ms later it shows the error only if
				// intTimeout is still true. Since intTimeout is only ever set to false, checks
				// from page starts after the first finished page never show anything.
				final Runnable r = new Runnable() {

					public void run() {
						if (intTimeout) {
							try {
								YOUUtils.errorDialogBox("Unexpected error occured, Please try again", ViewPlanDetailsOtt.this, ViewPlanDetailsOtt.class);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				};

				// WebViewClient callbacks run on the UI thread, so myLooper() here is the main
				// looper and the dialog is shown from the UI thread.
				new Handler(Looper.myLooper()).postDelayed(r, 15000);

			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				try {
					YOUUtils.errorDialogBox(description, ViewPlanDetailsOtt.this, ViewPlanDetailsOtt.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

		System.out.println("finalurl " + finalUrl);
		// Each visit fetches the page fresh, and back history starts empty.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);
		webView.clearHistory();
		webView.loadUrl(finalUrl);
	}
	}
