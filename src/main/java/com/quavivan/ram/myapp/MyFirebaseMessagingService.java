package com.quavivan.ram.myapp;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * A push that arrives while the app runs: its title, body and url go to the open screen, whose
 * receiver for "myFunction" (MenuActivity) shows them.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent("myFunction");
        intent.putExtra("title", data.get("title"));
        intent.putExtra("body", data.get("body"));
        intent.putExtra("url", data.get("url"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
