// Stand-in for an outlined library helper (a copy of util.EditTextHelper).
package text;

public class EditTextHelper extends util.EditTextHelper {
}
