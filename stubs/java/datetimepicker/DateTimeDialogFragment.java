// Stand-in for the SwitchDateTime picker: a dialog with a date picker and a time picker within
// [minimumDate, maximumDate]; its buttons hand the picked moment to onButtonClickListener.
package datetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeDialogFragment extends DialogFragment {
    public boolean is24HoursMode;
    public Calendar minimumDate = Calendar.getInstance();
    public Calendar maximumDate = Calendar.getInstance();
    public Calendar defaultDate = Calendar.getInstance();
    /** 0 puts the date first, 1 the time. */
    public int initialPage;
    public DateTimeListener onButtonClickListener;
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());

    public static DateTimeDialogFragment newInstance(String label, String positive, String negative) {
        return withTexts(new DateTimeDialogFragment(), label, positive, negative);
    }

    protected static <F extends DateTimeDialogFragment> F withTexts(F fragment, String label, String positive,
            String negative) {
        Bundle texts = new Bundle();
        texts.putString("label", label);
        texts.putString("positive", positive);
        texts.putString("negative", negative);
        fragment.setArguments(texts);
        return fragment;
    }

    /** The format of the picked day shown above the pickers; it may hold only month and day fields. */
    public void setMonthDayFormat(SimpleDateFormat format) throws DateFormatException {
        if (!format.toPattern().matches("[MLdEc\\s,.'/-]*")) {
            throw new DateFormatException("Only month and day fields are allowed: " + format.toPattern());
        }
        monthDayFormat = format;
    }

    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager.platform, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        TextView day = new TextView(context);
        DatePicker date = new DatePicker(context);
        TimePicker time = new TimePicker(context);
        date.setMinDate(minimumDate.getTimeInMillis());
        date.setMaxDate(maximumDate.getTimeInMillis());
        date.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH),
                (view, year, month, dayOfMonth) -> day.setText(monthDayFormat.format(picked(date, time))));
        time.setIs24HourView(is24HoursMode);
        time.setHour(defaultDate.get(Calendar.HOUR_OF_DAY));
        time.setMinute(defaultDate.get(Calendar.MINUTE));
        day.setText(monthDayFormat.format(picked(date, time)));
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.addView(day);
        pages.addView(initialPage == 1 ? time : date);
        pages.addView(initialPage == 1 ? date : time);
        Bundle texts = getArguments();
        return new AlertDialog.Builder(context)
                .setTitle(texts.getString("label"))
                .setView(pages)
                .setPositiveButton(texts.getString("positive"), (dialog, which) -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onPositiveButtonClick(picked(date, time));
                    }
                })
                .setNegativeButton(texts.getString("negative"), (dialog, which) -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onNegativeButtonClick(picked(date, time));
                    }
                })
                .create();
    }

    private static Date picked(DatePicker date, TimePicker time) {
        Calendar moment = Calendar.getInstance();
        moment.clear();
        moment.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), time.getHour(), time.getMinute());
        return moment.getTime();
    }
}
