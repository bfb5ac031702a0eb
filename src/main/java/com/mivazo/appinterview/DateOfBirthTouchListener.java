/*
 * Opens a date picker for the date-of-birth field on the account screen, with MyAccountActivity
 * receiving the chosen date as the picker's date-set listener.
 */
package com.mivazo.appinterview;

import android.view.MotionEvent;
import android.view.View;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * On finger lift, builds and shows a new CalendarDatePickerDialogFragment. When the date-of-birth text parses as
 * dd/MM/yyyy, its date is passed on first.
 */
class DateOfBirthTouchListener implements View.OnTouchListener {

    final MyAccountActivity activity;

    DateOfBirthTouchListener(MyAccountActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acting only on ACTION_UP opens one picker per tap instead of one for each touch event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
        {
            final CalendarDatePickerDialogFragment calendarDatePickerDialogFragment =
                    new CalendarDatePickerDialogFragment();
            calendarDatePickerDialogFragment.setOnDateSetListener(activity);
            if (!activity.editTextDateOfBirth.getText().toString().isEmpty()) {

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try
                {
                    Calendar cal = Calendar.getInstance();
                    // SimpleDateFormat is lenient by default, so text like 31/02/2000 rolls over
                    // to 2 March 2000 instead of failing.
                    cal.setTime(dateFormat.parse(activity.editTextDateOfBirth.getText().toString()));
                    // Calendar months start at 0, so 05/03/1990 gives year 1990, month 2 and day
                    // 5.
                    calendarDatePickerDialogFragment.setPreselectedDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                }
                catch (ParseException e)
                {
                    // Unparseable text only prints the trace, and the picker still opens with no
                    // preselected date.
                    e.printStackTrace();
                }

            }
            calendarDatePickerDialogFragment.show(activity.getSupportFragmentManager(), "fragment_date_picker_name");

        }
        // Returning true consumes every touch event, including the ones that open no picker.
        return true;
    }


}
