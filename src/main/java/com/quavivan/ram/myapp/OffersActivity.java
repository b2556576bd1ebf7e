/*
 * Shows the special-offers page for the user's city. onCreate starts an AsyncTask with the stored
 * city; in the background the task asks the offers service for a URL. On the UI thread it loads
 * the returned string straight into the web view, with JavaScript and DOM storage on.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

public class OffersActivity extends MenuActivity {
    private WebView webView = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        inflateMenu(R.color.you_sea_green);
        YOUUtils.applySystemBarInsets(findViewById(R.id.offers_id));
        webView = findViewById(R.id.offers_activity_webview_id);
        YOUUtils.setHeader(OffersActivity.this, "Special Offers", R.id.barTextwMenu);
        new GetOffersUrlAsyncTask().execute(youSharedPreferences.getCity());
    }

    class GetOffersUrlAsyncTask extends AsyncTask<String, String, String> {
        private ProgressDialog pd = null;

        @Override
        public void onPreExecute() {
            pd = new ProgressDialog(OffersActivity.this);
            pd.setIndeterminate(true);
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);
            pd.show();
        }

        @Override
        public String doInBackground(String... params) {
            HashMap<String, String> paramMap = new HashMap<String, String>();
            // The city is lowercased before sending, e.g. "Pune" becomes "pune".
            paramMap.put("city", params[0].toLowerCase());
            return new ServiceWrapper().invokeGetOffersService(paramMap);
        }


        @Override
        public void onPostExecute(final String res) {
            // The progress dialog stays up until the reply is here.
            if (pd.isShowing()) {
                pd.dismiss();
            }
            try {
                // Settings are applied before loading; a plain WebViewClient keeps link navigation
                // inside the view, and the reply is used as the URL unchanged, with failures only
                // printed.
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
