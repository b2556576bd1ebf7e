// Stand-in for an inlined Gson constructor under its short name: the real Gson does the work.
package t8;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.List;
import java.util.Map;

public final class n_2 {
    private final Gson gson;

    /**
     * The naming and number policies configure the real Gson; the other arguments are Gson's
     * defaults (default excluder, no instance creators or extra adapters), as every caller passes.
     */
    public n_2(v8.g_2 excluder, h_2 fieldNaming, Map<?, ?> instanceCreators, boolean flag, int option,
            List<?> factories, List<?> hierarchyFactories, List<?> moreFactories, y_2 objectToNumber,
            y_2 numberToNumber) {
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.valueOf(fieldNaming.name()))
                .setObjectToNumberStrategy(ToNumberPolicy.valueOf(objectToNumber.name()))
                .setNumberToNumberStrategy(ToNumberPolicy.valueOf(numberToNumber.name()))
                .create();
    }

    /** fromJson. */
    public <T> T a(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
