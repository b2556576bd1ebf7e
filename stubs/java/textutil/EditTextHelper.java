// Stand-in for an outlined library helper (a copy of util.EditTextHelper).
package textutil;

public class EditTextHelper extends util.EditTextHelper {
}
