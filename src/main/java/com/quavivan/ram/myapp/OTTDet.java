/*
 * Shows a web page in a dialog, but only once the page has loaded. The constructor builds the web
 * view with JavaScript on and with no cache or history, then loads the URL. The client shows the
 * dialog on the first finished load if the host activity is still running. Each page start while
 * nothing has finished yet schedules a 15 s check that raises an error dialog. Load errors raise
 * an error dialog with the WebView's description.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.quavivan.ram.services.util.YOUUtils;

/**
 * Dialog that loads the given URL in a web view and shows itself once the page has finished loading.
 *
 */
public class OTTDet extends Dialog{
    WebView webView = null;
    Context context;
    String finalURL;
    boolean timeout =true;
    /**
     * Ensures show is attempted only once; it is set even when the context is not a running
     * Activity, so in that case the dialog is never shown.
     */
    boolean isDialogShown=false;
    Class onErrorClass;
    LinearLayout lnrMain;
    public OTTDet(Context context1, String url, int theme) {
        super(context1, theme);
        context = context1;
        finalURL=url;
        initDialog();
    }

    private void initDialog() {

        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_ott_det);
        lnrMain = findViewById(R.id.lnrmain);
        webView = findViewById(R.id.webviewottplandet);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(finalURL);
        webView.setWebViewClient(new WebViewClient() {

            // Starts true and is cleared by the first onPageFinished and never reset, so only the
            // 15 s checks that run before any page has finished raise the error.
            boolean intTimeout=true;
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("PAGEFINISHED","PAGEFINISHED");
                if(isDialogShown==false) {
                    if (context instanceof Activity && !((Activity) context).isFinishing())
                        OTTDet.this.show();
                    isDialogShown=true;
                }
                intTimeout=false;
            }
            public void onPageStarted(WebView view,String url,Bitmap icon){
                super.onPageStarted(view,url,icon);
                if(timeout){
                    Runnable timeOutRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if(intTimeout){
                                try{
                                    if (context instanceof Activity && !((Activity) context).isFinishing())
                                        YOUUtils.errorDialogBox("Unexpected error occured, Please try again",(Activity)context, onErrorClass);
                                }catch (Exception ex){ex.printStackTrace();}
                            }
                        }
                    };
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(timeOutRunnable ,15000);

                }
            }
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //Handle the error
                try{
                    if (context instanceof Activity && !((Activity) context).isFinishing())
                        YOUUtils.errorDialogBox(description,(Activity)context, OTTDet.class);
                }catch (Exception ex){ex.printStackTrace();}
            }
            // The view loads the URL itself, and handleUri's true tells WebView the load is
            // handled, so links open inside the dialog.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return handleUri(Uri.parse(url));
            }
            private boolean handleUri(Uri uri) {
                return true;
            }
        });

    }
}
