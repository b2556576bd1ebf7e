/*
 * Shows one web page in a WebView inside a MenuActivity screen, set up entirely from extras on the
 * launching intent. onCreate chooses an app bar layout, configures the WebView and its client,
 * clears cache, cookies and history, and then loads the URL. The client keeps navigation on the
 * start host, its subdomains and the backend host, and hands other links to outside apps. It also
 * drives one shared progress dialog and, after each finished page, installs the chrome client for
 * file picking, location prompts and JavaScript alerts. Picked files come back through
 * onActivityResult to the pending mFilePathCallback.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceUtil;
import com.quavivan.ram.services.util.YOUUtils;

public class WebActivity
  extends MenuActivity
{
  LinearLayout lnrweb;
  private ProgressDialog progDailog;
  WebView webView = null;
  /**
   * Neither of these two flags is read or written anywhere in this class.
   */
  boolean loadingFinished = true;
  boolean redirect = false;
  
  public void onCreate(Bundle savedInstanceState)
  {
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);
    Intent i = getIntent();
    String finalurl = i.getStringExtra("url");
    String pageTitle = i.getStringExtra("header");
    // The class extra is the screen handed to the error dialogs; if it is missing,
    // CustomerHomepageActivity is used.
    Class errorClassExtra = (Class)i.getSerializableExtra("class");
    Boolean menu = (Boolean)i.getSerializableExtra("menu");
    Boolean closeButton = (Boolean)i.getSerializableExtra("closeButton");
    // Unlike menu and closeButton, fitToScreen, zoomControls and timeout get no default, so the
    // launching intent must carry all three as Booleans or unboxing them fails.
    Boolean fitToScreen = (Boolean)i.getSerializableExtra("fitToScreen");
    Boolean zoomControls = (Boolean)i.getSerializableExtra("zoomControls");
    Boolean timeout = (Boolean)i.getSerializableExtra("timeout");
    // When no url extra is given, a fixed default address is used.
    if (finalurl == null) {
      finalurl = "https://youbroadband.in";
    }
    if (errorClassExtra == null) {
      errorClassExtra = CustomerHomepageActivity.class;
    }
    if (menu == null) {
      menu = Boolean.valueOf(false);
    }
    if (closeButton == null) {
      closeButton = Boolean.valueOf(false);
    }
    setContentView(R.layout.activity_web);
    if (menu.booleanValue())
    {
      if (closeButton.booleanValue()) {}
      // With the menu, the stub becomes the bar with a menu button, insets go on the whole lnrweb
      // container, and the drawer menu is inflated.
      ViewStub stub = findViewById(R.id.webview_stub);
      stub.setLayoutResource(R.layout.appbar_red_with_menu);
      stub.inflate();
      YOUUtils.applySystemBarInsets(findViewById(R.id.lnrweb));
      inflateMenu(R.color.you_sea_green);
      YOUUtils.setHeader(this, pageTitle, R.id.barTextwMenu);
    }
    else
    {
      // Without the menu, the close button flag picks between two plain bars, and the insets are
      // applied to the bar itself.
      ViewStub stub;
      if (closeButton.booleanValue())
      {
        stub = findViewById(R.id.webview_stub);
        stub.setLayoutResource(R.layout.appbar_red_close);
      }
      else
      {
        stub = findViewById(R.id.webview_stub);
        stub.setLayoutResource(R.layout.appbar_red);
      }
      stub.inflate();
      YOUUtils.applySystemBarInsets(findViewById(R.id.appbar_red));
      YOUUtils.setHeader(this, pageTitle, R.id.barText);
      // The drawer's list is hidden and the drawer is locked closed, so it cannot be swiped open
      // on this screen.
      findViewById(R.id.id_menu_list_view).setVisibility(View.GONE);
      ((DrawerLayout)findViewById(R.id.id_main_drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
    // The indeterminate dialog cannot be dismissed by the user. It is dismissed only by
    // onPageFinished, onReceivedError or the timeout runnable, and is shown again on each in-app
    // navigation.
    this.progDailog = ProgressDialog.show(this, "Loading", "Please wait...", true);
    this.progDailog.setCancelable(false);
    this.webView = findViewById(R.id.webview);
    WebSettings settings = this.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setAllowFileAccess(true);
    settings.setUseWideViewPort(true);
    // Every page loaded in this WebView can call WebAppInterface as the global "Android"; the
    // thankYou script below relies on that name.
    this.webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The user agent is built from the device's Android release, model and build ID, followed
        // by a fixed browser suffix.
        String newUA = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Mobile Safari/537.36";
        this.webView.getSettings().setUserAgentString(newUA);
    // These are final copies so the anonymous client can use them. If the start URL has no host,
    // startHost is null and only the backend host counts as in-app.
    final Class onErrorClass = errorClassExtra;
    final String startHost = Uri.parse(finalurl).getHost();
    this.webView.setWebViewClient(new WebViewClient()
    {
      // This is true until the first page finishes and is never set back to true, so the timeout
      // below can only fire before any page has completed.
      boolean intTimeout = true;
      
      // This is the request-based overload. Links that stay in the app are loaded here explicitly,
      // and returning true stops the WebView from loading them a second time itself.
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
      {
        if (leavesApp(request.getUrl())) {
          return true;
        }
        // The dialog is not shown for an activity that is already closing.
        if (!WebActivity.this.isFinishing()) {
          WebActivity.this.progDailog.show();
        }
        Uri uri = request.getUrl();
        view.loadUrl(uri.toString());
        return handleUri(uri);
      }
      
      // This string-based overload follows the same path as the request-based one above.
      public boolean shouldOverrideUrlLoading(WebView view, String url)
      {
        if (leavesApp(Uri.parse(url))) {
          return true;
        }
        if (!WebActivity.this.isFinishing()) {
          WebActivity.this.progDailog.show();
        }
        view.loadUrl(url);
        Uri uri = Uri.parse(url);
        return handleUri(uri);
      }
      
      /**
       * Pages of the site this screen opened (and its subdomains) and of the app's backend
       * (backend.url) stay here; any other link opens outside the app, in the browser, so no
       * other site gets the "Android" bridge.
       */
      private boolean leavesApp(Uri uri)
      {
        String host = uri.getHost();
        // The backend host is parsed again from ServiceUtil.getAfcPaymentPageUrl() on every check
        // rather than being stored.
        String backendHost = Uri.parse(ServiceUtil.getAfcPaymentPageUrl()).getHost();
        // The comparison ignores case and requires a dot before the start host. With startHost
        // "example.com", "shop.example.com" stays in the app but "myexample.com" leaves. A URI
        // with no host always leaves.
        if (host != null && (host.equalsIgnoreCase(backendHost) || startHost != null
            && (host.equalsIgnoreCase(startHost) || host.toLowerCase().endsWith("." + startHost.toLowerCase())))) {
          return false;
        }
        try
        {
          // Another app is asked to show the URI; if none can handle it, the link is dropped, but
          // true is still returned so the WebView does not load it.
          WebActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (ActivityNotFoundException e)
        {
          e.printStackTrace();
        }
        return true;
      }
      
      private boolean handleUri(Uri uri)
      {
        uri.getQuery();
        return true;
      }
      
      // The progress dialog closes, the chrome client is set up again, and page-specific scripts
      // run when the URL contains a known marker.
      public void onPageFinished(WebView view, String url)
      {
        super.onPageFinished(view, url);
        if (!WebActivity.this.isFinishing()) {
          WebActivity.this.progDailog.dismiss();
        }
          // Until the first page finishes, no custom WebChromeClient is set, so alerts, file
          // inputs and location requests get the WebView defaults.
          WebActivity.this.uploadFile();
        // On the user details page, the page's own retrieveFormData function is called.
        if(url.contains("userDetailsVerification")) view.loadUrl("javascript:retrieveFormData()");
        // On the thank-you page, clicks on .back-button are replaced with a call through the
        // "Android" bridge that closes this activity.
        if (url.contains("thankYou")) {
            view.loadUrl("javascript:(function() { " +
                    "const backButton = document.querySelector('.back-button'); " +
                    "if (backButton) { " +
                    "backButton.addEventListener('click', function(event) { " +
                    "event.preventDefault(); " +
                    "Android.finishActivity(); " + // Call the Android interface method
                    "}); " +
                    "} " +
                    "})()");

        }
        intTimeout = false;
      }
      
      // This is the older error callback with a numeric code; the error description is passed to
      // the error dialog together with the error target class.
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
      {
        WebActivity.this.progDailog.dismiss();
        try
        {
          YOUUtils.errorDialogBox(description, WebActivity.this, onErrorClass);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      
      public void onPageStarted(WebView view, String url, Bitmap favicon)
      {
        super.onPageStarted(view, url, favicon);
        // Each page start schedules its own check on the current looper. For example, if a page
        // starts at t=0 and no page has finished by t=15 s, the progress dialog closes and the
        // generic error dialog opens.
        if (timeout.booleanValue())
        {
          new Handler(Looper.myLooper()).postDelayed(new Runnable()
          {
            public void run()
            {
              if (intTimeout)
              {
                WebActivity.this.progDailog.dismiss();
                try
                {
                  YOUUtils.errorDialogBox("Unexpected error occured, Please try again", WebActivity.this, onErrorClass);
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                }
              }
            }
          }, 15000L);
        }
      }
    });
    System.out.println("finalurl ".concat(String.valueOf(finalurl)));
    // These settings replace the wide-viewport and zoom-control values set earlier in onCreate;
    // the extras decide the final values.
    if (fitToScreen.booleanValue())
    {
      this.webView.getSettings().setLoadWithOverviewMode(true);
      this.webView.getSettings().setUseWideViewPort(true);
    }
    else
    {
      this.webView.getSettings().setLoadWithOverviewMode(false);
      this.webView.getSettings().setUseWideViewPort(false);
    }
    if (zoomControls.booleanValue()) {
      this.webView.getSettings().setBuiltInZoomControls(true);
    } else {
      this.webView.getSettings().setBuiltInZoomControls(false);
    }
    settings.setJavaScriptEnabled(true);
    // Cache, cookies and history are wiped before the first load, so each opening starts with no
    // earlier session. This also empties the cache that LOAD_CACHE_ELSE_NETWORK would otherwise
    // reuse.
    this.webView.clearCache(true);
    clearCookies(this);
    this.webView.clearHistory();
    this.webView.loadUrl(finalurl);
  }

  /**
   * Cookie removal runs with no completion callback; flush then writes the cookie store's current
   * state to disk. The context argument is not used.
   */
  public static void clearCookies(Context context) {
    CookieManager.getInstance().removeAllCookies(null);
    CookieManager.getInstance().flush();
  }
  private void performCustomAction(String message) {
    Log.d("WebViewAlert", "User clicked OK on alert with message: " + message);
    finish();
  }

  public void closeActivity(View view) {
      finish();

  }
    /**
     * mFilePathCallback holds the WebView's pending file request from onShowFileChooser until
     * onActivityResult answers it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * The request code is not checked, so any result arriving here is offered to a pending file
     * request.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_CANCELED) {

            if (mFilePathCallback != null) {

                // Answering with null on cancel closes the WebView's request, and the callback is
                // then dropped.
                mFilePathCallback.onReceiveValue(null);

                mFilePathCallback = null;

            }

        } else if (resultCode == RESULT_OK) {

            if (mFilePathCallback != null) {


                // parseResult turns the chooser's returned data into the Uri array the page
                // expects.
                mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));

            }

        }

    }
    /**
     * Back steps through the WebView's history, and the activity closes only when there is no page
     * to go back to. Returning true consumes the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // The WebView's navigation state goes into and comes out of the same bundle as the
        // activity state, so history can survive recreation.
        webView.restoreState(state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }
    public void uploadFile() {
        // A new client replaces the previous one on every call, and this method is called each
        // time a page finishes.
        webView.setWebChromeClient(new WebChromeClient() {

            // These openFileChooser overloads have no @Override; the one-argument and
            // three-argument forms both go through the two-argument form.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {

                openFileChooser(valueCallback, "");

            }


            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                Log.e("filechooser", "filechooser");
                mUploadMessage = valueCallback;

                String[] mimeTypes =
                        {"image/*", "application/pdf", "application/zip", "application/vnd.ms-powerpoint",
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation",   // .pptx
                                "application/msword",   // .doc
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
                                "text/plain"};

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);

                i.addCategory(Intent.CATEGORY_OPENABLE);

                i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

                i.setType("*/*");

                startActivityForResult(Intent.createChooser(i, "Select a file"), 102);

            }


            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

                openFileChooser(valueCallback, acceptType);

            }


            // Returning true means this code takes charge of filePathCallback, which must later
            // receive a value in onActivityResult. The fixed type list applies, whatever the
            // page's fileChooserParams ask for.
            public boolean onShowFileChooser(

                    WebView webView, ValueCallback<Uri[]> filePathCallback,

                    WebChromeClient.FileChooserParams fileChooserParams) {
                Log.e("filechooser12", "filechooser12");
                {
                    Log.e("uploadddd", "uploaddddddd");
                    mFilePathCallback = filePathCallback;
                    String[] mimeTypes =
                            {"image/*", "application/pdf", "application/zip", "application/vnd.ms-powerpoint",
                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",   // .pptx
                                    "application/msword",   // .doc
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
                                    "text/plain"};

                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

                    intent.setType("*/*");

                    startActivityForResult(Intent.createChooser(intent, "Select a file"), 102);
                    return true;
                }

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The user decides whether this page's origin gets the location; nothing is remembered
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle("Location")
                        .setMessage(origin + " wants to use your location.")
                        .setCancelable(false)
                        .setPositiveButton("Allow", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("Deny", (dialog, which) -> callback.invoke(origin, false, false))
                        .show();
            }

            // The dialog cannot be cancelled, so the blocked page script is always released by
            // confirm or cancel.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Show an alert dialog containing the message displayed in the JavaScript alert
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", (dialog, which) -> {
                            // Only this exact alert text leads to SupportNowLaterActivity, which
                            // starts in a cleared task; the alert result is still confirmed
                            // afterwards.
                            if (message.equals("All details are correct. No OTP verification needed.")){
                                Log.e("okbutton", "okbutton");

                                Intent intent = new Intent(WebActivity.this, SupportNowLaterActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);

                                finish(); // Finish the current activity
                            }
                            result.confirm(); // Confirms the alert dialog
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> {
                            result.cancel(); // Cancels the alert dialog
                        })

                        .show();

                return true; // Return true to indicate that we have handled the JavaScript alert
            }







        });

    }
}
