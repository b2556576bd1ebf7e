// Stand-in for Firebase Remote Config's ConfigContainer.Builder under its short name.
package l8;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    /** The key/value pairs. */
    public JSONObject a = new JSONObject();

    /** Builds a container holding a copy of the pairs. */
    public f_2 a() throws JSONException {
        return new f_2(new JSONObject(a.toString()));
    }
}
