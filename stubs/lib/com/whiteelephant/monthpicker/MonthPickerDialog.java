/*
 * Plain stand-in for the month picker dialog (com.whiteelephant.monthpicker), which is not served
 * by any registry here. Written from the app's callers only.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * An AlertDialog with a month NumberPicker (short month names) and a year NumberPicker limited to
 * [minYear, maxYear]. OK calls {@link OnDateSetListener#onDateSet} with the month 0-based
 * (Calendar.JANUARY..Calendar.DECEMBER) and the year.
 */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, OnDateSetListener listener, int month, int year,
                              int minYear, int maxYear) {
        super(context);
        final NumberPicker monthPicker = new NumberPicker(context);
        String[] names = new String[12];
        String[] shortMonths = new DateFormatSymbols().getShortMonths();
        System.arraycopy(shortMonths, 0, names, 0, 12);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(names);
        monthPicker.setValue(Math.max(0, Math.min(11, month)));

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(Math.max(minYear, Math.min(maxYear, year)));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        layout.addView(monthPicker, lp);
        layout.addView(yearPicker, lp);
        setView(layout);

        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> {
                    monthPicker.clearFocus();
                    yearPicker.clearFocus();
                    if (listener != null) {
                        listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                    }
                });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (dialog, which) -> dialog.dismiss());
    }

    /** Reusable builder: each build() makes a new dialog from the current settings. */
    public static class Builder {

        private final Context context;
        private final OnDateSetListener listener;
        private int activatedMonth;
        private int activatedYear;
        private int minYear;
        private int maxYear;

        /** year and month (0-based) are the initially activated values. */
        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.activatedYear = year;
            this.activatedMonth = month;
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            this.minYear = Math.min(year, thisYear - 10);
            this.maxYear = Math.max(year, thisYear + 10);
        }

        public Builder setActivatedMonth(int month) {
            if (month < Calendar.JANUARY || month > Calendar.DECEMBER) {
                throw new IllegalArgumentException("month out of range 0..11: " + month);
            }
            this.activatedMonth = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.activatedYear = year;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            if (minYear > maxYear) {
                throw new IllegalArgumentException("minYear " + minYear + " > maxYear " + maxYear);
            }
            return new MonthPickerDialog(context, listener, activatedMonth, activatedYear,
                    minYear, maxYear);
        }
    }
}
