package com.quavivan.ram.myapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.quavivan.ram.myapp.apputil.MenuActivity;

/**
 * The new connection's payment page (extra "myRequestUrl"). The page ends on the app's own link
 * (the install now / later deep link the manifest declares), which is opened in the app.
 */
public class AfcRequestPaymentActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_afc_request_payment);
		WebView webView = findViewById(R.id.afc_payment_request_webview_id);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new MywebViewClient(this) {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(getPackageName());
				if (getPackageManager().resolveActivity(link, 0) == null) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				startActivity(link);
				finish();
				return true;
			}
		});
		webView.loadUrl(getIntent().getStringExtra("myRequestUrl"));
	}
}
