package com.quavivan.ram.myapp;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class WebAppInterface {
    Context mContext;

    // Instantiate the interface and set the context
    public WebAppInterface(Context c) {
        mContext = c;
    }

    // This method will be called from JavaScript
    @JavascriptInterface
    public void finishActivity() {
        ((Activity) mContext).finish(); // Finish the activity
    }
}
