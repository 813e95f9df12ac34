/*
 * Tests DaysOfWeekSelector inside a MainActivity by clicking its seven day TextViews and recording
 * every set the selection listener receives. It then checks that changing the first day of the
 * week relabels the slots while each selected weekday stays selected. The ids tv_day_1 to tv_day_7
 * name slot positions, not weekdays.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.os.Looper;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DaysOfWeekSelectorTest {

    private static TextView day(DaysOfWeekSelector selector, int id) {
        return selector.findViewById(id);
    }

    private static void tap(DaysOfWeekSelector selector, int id) {
        day(selector, id).performClick();
        // Idling the main looper runs whatever the click posted, so the listener has fired and the
        // selection state is settled before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapsToggleDaysThatKeepTheirSelectionWhenTheWeekMoves() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DaysOfWeekSelector selector = new DaysOfWeekSelector(activity);
        activity.setContentView(selector);
        final List<Set<Integer>> changes = new ArrayList<>();
        selector.setOnSelectionListener(changes::add);

        // The default order puts Monday in slot 1 ("L") and Sunday in slot 7 ("D"), as the sets in
        // changes later confirm.
        assertEquals("L", day(selector, R.id.tv_day_1).getText().toString());
        assertEquals("D", day(selector, R.id.tv_day_7).getText().toString());

        tap(selector, R.id.tv_day_1);
        tap(selector, R.id.tv_day_7);
        tap(selector, R.id.tv_day_3);
        tap(selector, R.id.tv_day_3);
        // Each of the four taps gives one callback. The second tap on slot 3 removes Wednesday
        // again, so changes[2] holds three days and changes[3] holds two.
        assertEquals(4, changes.size());
        assertEquals(new HashSet<>(Arrays.asList(Calendar.MONDAY, Calendar.SUNDAY, Calendar.WEDNESDAY)), changes.get(2));
        assertEquals(new HashSet<>(Arrays.asList(Calendar.MONDAY, Calendar.SUNDAY)), changes.get(3));
        assertTrue(day(selector, R.id.tv_day_1).isSelected());
        assertFalse(day(selector, R.id.tv_day_3).isSelected());
        assertTrue(day(selector, R.id.tv_day_7).isSelected());

        // With Sunday first, slot 1 is Sunday and slot 2 is Monday, and both keep their selection.
        // Slot 7 now holds Saturday, which was never chosen.
        selector.setFirstDayOfWeek(Calendar.SUNDAY);
        assertEquals("D", day(selector, R.id.tv_day_1).getText().toString());
        assertEquals("L", day(selector, R.id.tv_day_2).getText().toString());
        assertTrue(day(selector, R.id.tv_day_1).isSelected());
        assertTrue(day(selector, R.id.tv_day_2).isSelected());
        assertFalse(day(selector, R.id.tv_day_7).isSelected());

        tap(selector, R.id.tv_day_7);
        // The tap gives the fifth entry, index 4, so setFirstDayOfWeek added no callback.
        assertEquals(new HashSet<>(Arrays.asList(Calendar.MONDAY, Calendar.SUNDAY, Calendar.SATURDAY)), changes.get(4));

        selector.setSelectedDays(Collections.singleton(Calendar.TUESDAY));
        // The size stays at 5, so setSelectedDays replaces the selection without notifying the
        // listener. Under Sunday-first, Tuesday sits in slot 3.
        assertEquals(5, changes.size());
        assertTrue(day(selector, R.id.tv_day_3).isSelected());
        assertFalse(day(selector, R.id.tv_day_1).isSelected());
    }
}
