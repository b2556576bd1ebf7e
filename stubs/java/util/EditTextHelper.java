// Stand-in for an outlined library helper: the text of an EditText as a String.
package util;

import android.widget.EditText;

public class EditTextHelper {
    protected EditTextHelper() {
    }

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }
}
