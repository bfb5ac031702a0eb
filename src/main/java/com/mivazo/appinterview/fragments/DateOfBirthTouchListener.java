/*
 * Opens a calendar date picker when the date-of-birth field is touched, with FragmentSignUp as the
 * picker's listener for the chosen date. If the field already holds a date in dd/MM/yyyy form, the
 * picker opens preset to that date.
 */
package com.mivazo.appinterview.fragments;

import android.view.MotionEvent;
import android.view.View;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateOfBirthTouchListener implements View.OnTouchListener {
    final FragmentSignUp signUpFragment;

    DateOfBirthTouchListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger-up event opens the picker, so one tap shows one dialog rather than one
        // per touch event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment();
            cdp.setOnDateSetListener(signUpFragment);
            if (!signUpFragment.editTextDateOfBirth.getText()
                    .toString().isEmpty()) {
                // sets the date fields to the date of date field data entry
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    String d = signUpFragment.editTextDateOfBirth.getText()
                            .toString();
                    Calendar c = Calendar.getInstance();
                    // For "05/03/1990" this gives day 5, month 2 (Calendar months start at 0) and
                    // year 1990, which are passed to the picker unchanged.
                    c.setTime(sdf.parse(d));
                    int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                    int month = c.get(Calendar.MONTH);
                    int year = c.get(Calendar.YEAR);
                    cdp.setPreselectedDate(year, month, dayOfMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            cdp.show(signUpFragment.activity.getSupportFragmentManager(),
                    "fragment_date_picker_name");

        }
        // Returning true consumes every touch event on the field, including down and move events.
        return true;
    }
}
