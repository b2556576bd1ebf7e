// Stand-in for the SwitchDateTime picker under its short names: the same dialog as
// datetimepicker.DateTimeDialogFragment, whose listener field it shares.
package g9;

import android.app.Dialog;
import android.os.Bundle;

import datetimepicker.DateFormatException;
import datetimepicker.DateTimeDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class f_2 extends DateTimeDialogFragment {
    /** 24-hour mode. */
    public boolean J;
    /** The minimum date. */
    public final Calendar A = minimumDate;
    /** The maximum date. */
    public final Calendar B = maximumDate;

    /** newInstance. */
    public static f_2 l(String label, String positive, String negative) {
        return withTexts(new f_2(), label, positive, negative);
    }

    /** setMonthDayFormat. */
    public void m(SimpleDateFormat format) throws e_2 {
        try {
            setMonthDayFormat(format);
        } catch (DateFormatException e) {
            throw new e_2(e.getMessage());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        is24HoursMode = J;
        return super.onCreateDialog(savedInstanceState);
    }
}
