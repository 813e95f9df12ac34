/*
 * Tests CalendarWeekSelector: tapping a day container or confirming a date in its DatePickerDialog
 * passes a Calendar to the listener, updates the week's day numbers and marks that day's container
 * as selected. The dates list holds the callbacks in order, so index 0, 1 and 2 match the three
 * actions.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarWeekSelectorTest {

    /**
     * Only year, month and day are compared, because the selector's Calendars may carry any time
     * of day.
     */
    private static void assertDate(int year, int month, int day, Calendar date) {
        assertEquals(year, date.get(Calendar.YEAR));
        assertEquals(month, date.get(Calendar.MONTH));
        assertEquals(day, date.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void tapsAndTheCalendarSelectADate() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        CalendarWeekSelector selector = new CalendarWeekSelector(activity);
        activity.setContentView(selector);
        final List<Calendar> dates = new ArrayList<>();
        selector.setOnDateSelectionListener(dates::add);

        // Today's week, Monday first: tapping its Monday selects that date.
        Calendar monday = Calendar.getInstance();
        // The offset is (DAY_OF_WEEK - MONDAY + 7) % 7. With SUNDAY = 1 and MONDAY = 2, a Sunday
        // steps back (1 - 2 + 7) % 7 = 6 days, a Monday 0 and a Wednesday 2.
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));
        assertEquals("L", ((TextView) selector.findViewById(R.id.textview_calendarweekselector_first_day_of_week_label)).getText().toString());
        selector.findViewById(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDate(monday.get(Calendar.YEAR), monday.get(Calendar.MONTH), monday.get(Calendar.DAY_OF_MONTH), dates.get(0));
        assertTrue(selector.firstDayOfWeekButtonContainer.isSelected());
        assertFalse(selector.lastDayOfWeekButtonContainer.isSelected());

        // Thursday 29 February 2024 from the calendar: its week runs from 26 February to 3 March.
        selector.findViewById(R.id.button_calendarweekselector_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 2024 is a leap year, so 29 February exists. Confirming through the positive button
        // reports the date just as a user's choice would.
        dialog.updateDate(2024, Calendar.FEBRUARY, 29);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDate(2024, Calendar.FEBRUARY, 29, dates.get(1));
        assertEquals("26", selector.firstDayOfWeekNumberTextView.getText().toString());
        // The week crosses the month boundary: the first slot shows 26 (February) and the last
        // shows 3 (March).
        assertEquals("3", selector.lastDayOfWeekNumberTextView.getText().toString());
        assertTrue(selector.fourthDayOfWeekButtonContainer.isSelected());
        assertFalse(selector.firstDayOfWeekButtonContainer.isSelected());

        selector.findViewById(R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sixth slot counts 26, 27, 28, 29 February, then 1 and 2 March, so it reports 2
        // March.
        assertDate(2024, Calendar.MARCH, 2, dates.get(2));
        assertTrue(selector.sixthDayOfWeekButtonContainer.isSelected());
    }
}
