package com.quavivan.ram.myapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class MywebViewClient extends WebViewClient {
    private Activity activity;


    public MywebViewClient(Activity activity) {
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading (final WebView view, final String url)
    {
        if (url.startsWith("upi://pay") || url.startsWith("bhim://upi")) {
            try {
                Context context = view.getContext();
                Intent upiIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                if (upiIntent != null) {
                    // Clearing component and selector means a link cannot name a specific target
                    // class, so resolution goes by action and data alone.
                    resolveByUriOnly(upiIntent);
                    if (context.getPackageManager().resolveActivity(upiIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(upiIntent);
                        // Handle the intent if it can be resolved
                        return true;
                    } else if (url.startsWith("bhim://")) {
                        // Manually construct an Intent for BHIM URLs
                        try {
                            Intent bhimIntent = Intent.parseUri(url.replaceAll("bhim://upi/", "bhim://upi/"), Intent.URI_INTENT_SCHEME);
                            resolveByUriOnly(bhimIntent);
                            context.startActivity(bhimIntent);
                        } catch (Exception e) {
                            Log.e("Volley", "Error handling BHIM intent: " + e.getMessage(), e);
                        }
                        return true;
                    } else {
                        // Handle fallback URL if the intent cannot be resolved
                        String fallbackUrl = upiIntent.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
                            String fallbackScheme = Uri.parse(fallbackUrl).getScheme();
                            if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                                view.loadUrl(fallbackUrl);
                            } else {
                                Log.e("Volley", "Fallback URL scheme is not supported");
                            }
                            return true;
                        } else {
                            Log.e("Volley", "Fallback URL is null or empty");
                            return true;
                        }
                    }
                }
            } catch (URISyntaxException e) {
                // A malformed URI falls through to the return false below, so the WebView attempts
                // the load.
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    private static void resolveByUriOnly(Intent intent) {
        intent.setComponent(null);
        intent.setSelector(null);
    }
}
