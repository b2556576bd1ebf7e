// Stand-in for the SwitchDateTime picker's button listener.
package datetimepicker;

import java.util.Date;

public interface DateTimeListener {
    void onPositiveButtonClick(Date date);

    void onNegativeButtonClick(Date date);

    void onNeutralButtonClick(Date date);
}
