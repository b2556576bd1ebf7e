// Stand-in for Firebase Analytics: keeps the logged events (name and parameters) in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public final List<Map.Entry<String, Bundle>> events = new ArrayList<>();

    public FirebaseAnalytics(FirebaseApp app) {
    }

    /**
     * The context argument is ignored; the default app supplies the instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return FirebaseApp.getInstance().get(FirebaseAnalytics.class);
    }

    /**
     * Events stay in the events list as copies instead of being sent to Analytics, as the real
     * library does.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String CURRENCY = "currency";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String LOCATION = "location";
        public static final String PRICE = "price";
        public static final String SCORE = "score";
        public static final String TRANSACTION_ID = "transaction_id";

        private Param() {
        }
    }

    public static final class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String LOGIN = "login";

        private Event() {
        }
    }
}
