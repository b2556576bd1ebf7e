// Stand-in for Firebase's FirebaseApp under its short name: the default app over the running
// application, handing out one instance of each component (a class with a constructor taking h_2).
package c6;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static h_2 instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private h_2(Context context) {
        this.context = context;
    }

    /** The default app (getInstance). */
    public static synchronized h_2 d() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new h_2(application);
        }
        return instance;
    }

    /** The app's component of a type (get). */
    public synchronized Object b(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(h_2.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
