/*
 * Opens a fixed address in a Custom Tab as soon as the activity is created, with URL-bar hiding, a
 * title setting and the toolbar set to the app's red.
 */
package com.quavivan.ram.myapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.quavivan.ram.myapp.apputil.MenuActivity;

public class ChromeCustomTabActivity extends MenuActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Define the Builder.
        CustomTabsIntent.Builder builder =
                new CustomTabsIntent.Builder();

        // Extras are put straight onto the builder's intent, so the intent built below carries
        // them.
        Intent intent = builder.mIntent;
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);

        //Now setting the color of the toolbar.
        int color_you_red = getResources().getColor(R.color.you_red) | 0xFF000000;
        builder.mDefaultColorSchemeBuilder.mToolbarColor = color_you_red;

        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
        //Build the Custom Tabs Intent and launch the URL.
        builder.build().launchUrl(this, Uri.parse("https://isp.example"));
    }
}
