// Stand-in for the SwitchDateTime picker: a dialog with a date picker and a time picker within
// [minimumDateTime, maximumDateTime]; its buttons hand the picked moment to mListener.
package com.kunzisoft.switchdatetime;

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

public class SwitchDateTimeDialogFragment extends DialogFragment {
    public boolean is24HoursMode;
    public Calendar minimumDateTime = Calendar.getInstance();
    public Calendar maximumDateTime = Calendar.getInstance();
    /** The moment shown first. */
    public Calendar dateTimeCalendar = Calendar.getInstance();
    /** Here 0 puts the date first, 1 the time. */
    public int startAtPosition;
    public OnButtonClickListener mListener;
    private SimpleDateFormat dayAndMonthSimpleDate = new SimpleDateFormat("MMMM dd", Locale.getDefault());

    public static SwitchDateTimeDialogFragment newInstance(String label, String positive, String negative) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle texts = new Bundle();
        texts.putString("label", label);
        texts.putString("positive", positive);
        texts.putString("negative", negative);
        fragment.setArguments(texts);
        return fragment;
    }

    /** The format of the picked day shown above the pickers; it may hold only month and day fields. */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        if (!format.toPattern().matches("[MLdEc\\s,.'/-]*")) {
            throw new SimpleDateMonthAndDayFormatException(
                    "Only month and day fields are allowed: " + format.toPattern());
        }
        dayAndMonthSimpleDate = format;
    }

    /**
     * The androidx manager is handed over as its platform manager, since this stub extends the
     * platform DialogFragment.
     */
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager.platform, tag);
    }

    /**
     * Unlike the library's dialog, which shows the date and time pages one at a time with a switch
     * between them, this stub stacks the day text and both pickers in one AlertDialog;
     * startAtPosition only sets which picker comes first.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        TextView day = new TextView(context);
        DatePicker date = new DatePicker(context);
        TimePicker time = new TimePicker(context);
        date.setMinDate(minimumDateTime.getTimeInMillis());
        date.setMaxDate(maximumDateTime.getTimeInMillis());
        date.init(dateTimeCalendar.get(Calendar.YEAR), dateTimeCalendar.get(Calendar.MONTH),
                dateTimeCalendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, dayOfMonth) -> day.setText(dayAndMonthSimpleDate.format(picked(date, time))));
        time.setIs24HourView(is24HoursMode);
        time.setHour(dateTimeCalendar.get(Calendar.HOUR_OF_DAY));
        time.setMinute(dateTimeCalendar.get(Calendar.MINUTE));
        day.setText(dayAndMonthSimpleDate.format(picked(date, time)));
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.addView(day);
        pages.addView(startAtPosition == 1 ? time : date);
        pages.addView(startAtPosition == 1 ? date : time);
        Bundle texts = getArguments();
        return new AlertDialog.Builder(context)
                .setTitle(texts.getString("label"))
                .setView(pages)
                .setPositiveButton(texts.getString("positive"), (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onPositiveButtonClick(picked(date, time));
                    }
                })
                .setNegativeButton(texts.getString("negative"), (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onNegativeButtonClick(picked(date, time));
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

    /** A format with fields other than month and day. */
    public static class SimpleDateMonthAndDayFormatException extends Exception {
        SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    /**
     * This stub never shows a neutral button, so onNeutralButtonClick is never called, unlike the
     * library's dialog when given a neutral label.
     */
    public interface OnButtonWithNeutralClickListener extends OnButtonClickListener {
        void onNeutralButtonClick(Date date);
    }
}
