/*
 * Shows seven day buttons, Monday to Sunday, for the week that holds selectedDate, marks the
 * selected one and reports each new choice to a listener. A tap on a day button and a date set in
 * the picker dialog both end in selectDate, which stores the date, redraws through updateView and
 * passes a copy to the listener. updateView and the tap handler both derive the week from
 * selectedDate through getFirstDayOfShownWeek, so the shown week always follows the selected date.
 * ButterKnife finds the views once initialize has inflated the layout.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;

import java.util.Calendar;

/**
 * One week, Monday first, with one selected date. A day is chosen by tapping it or by picking any
 * date in the calendar, which then shows that date's week.
 */
public class CalendarWeekSelector extends LinearLayout
{
    /**
     * Receives a copy of the new date each time the user picks one, by button or by dialog;
     * setting the listener alone fires nothing.
     */
    public interface DateSelectionListener
    {
        void onDateSelected(Calendar date);
    }

    /**
     * Filled by ButterKnife.bind in initialize, which is why these fields are not private; the
     * containers take the taps and show the selection.
     */
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week)
    ConstraintLayout firstDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week)
    ConstraintLayout secondDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week)
    ConstraintLayout thirdDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week)
    ConstraintLayout fourthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week)
    ConstraintLayout fifthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week)
    ConstraintLayout sixthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week)
    ConstraintLayout lastDayOfWeekButtonContainer;

    /**
     * Label and number pairs per day, in the same Monday-first order as the containers.
     */
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_label)
    TextView firstDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_number)
    TextView firstDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_label)
    TextView secondDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_number)
    TextView secondDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_label)
    TextView thirdDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_number)
    TextView thirdDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_label)
    TextView fourthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_number)
    TextView fourthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_label)
    TextView fifthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_number)
    TextView fifthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_label)
    TextView sixthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_number)
    TextView sixthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_label)
    TextView lastDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_number)
    TextView lastDayOfWeekNumberTextView;

    /**
     * Opens the date picker through onCalendarButton.
     */
    @BindView(R.id.button_calendarweekselector_calendar)
    RelativeLayout calendarButton;
    @BindView(R.id.view_calendarweekselector_calendar_separator_line)
    View calendarSeparatorLine;

    /**
     * Initials of the days, Monday first, as the week is shown.
     */
    private static final int[] DAY_INITIALS = {R.string.txt_siglas_lunes, R.string.txt_siglas_martes,
            R.string.txt_siglas_miercoles, R.string.txt_siglas_jueves, R.string.txt_siglas_viernes,
            R.string.txt_siglas_sabado, R.string.txt_siglas_domingo};

    /**
     * Starts at the current moment, so the first week shown is today's, with today selected; field
     * initializers run before the constructor bodies call initialize, so it is ready there.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    private DateSelectionListener listener;

    public CalendarWeekSelector(Context context)
    {
        super(context);
        initialize();
    }

    public CalendarWeekSelector(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    /**
     * Order matters: the layout must be inflated into this view before bind can find the ids, and
     * bind must run before updateView touches the fields.
     */
    private void initialize()
    {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_calendar_week_selector, this);
        ButterKnife.bind(this, this);
        updateView();
    }

    /**
     * Position 0 is Monday; this order must match DAY_INITIALS and the label and number arrays in
     * updateView.
     */
    private ConstraintLayout[] getDayContainers()
    {
        return new ConstraintLayout[]{firstDayOfWeekButtonContainer, secondDayOfWeekButtonContainer,
                thirdDayOfWeekButtonContainer, fourthDayOfWeekButtonContainer, fifthDayOfWeekButtonContainer,
                sixthDayOfWeekButtonContainer, lastDayOfWeekButtonContainer};
    }

    /**
     * The Monday of the selected date's week.
     */
    private Calendar getFirstDayOfShownWeek()
    {
        // A clone, so selectedDate itself is not moved.
        Calendar day = (Calendar) selectedDate.clone();
        // Calendar counts Sunday as 1 and Monday as 2. For a Wednesday (4), (4-2+7)%7 is 2, so two
        // days back. For a Sunday (1) it is 6 days back to the Monday before; without the +7,
        // Java's % would give -1 and move one day forward. add carries across month and year ends.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7));
        return day;
    }

    private void updateView()
    {
        TextView[] labels = {firstDayOfWeekLabelTextView, secondDayOfWeekLabelTextView, thirdDayOfWeekLabelTextView,
                fourthDayOfWeekLabelTextView, fifthDayOfWeekLabelTextView, sixthDayOfWeekLabelTextView,
                lastDayOfWeekLabelTextView};
        TextView[] numbers = {firstDayOfWeekNumberTextView, secondDayOfWeekNumberTextView, thirdDayOfWeekNumberTextView,
                fourthDayOfWeekNumberTextView, fifthDayOfWeekNumberTextView, sixthDayOfWeekNumberTextView,
                lastDayOfWeekNumberTextView};
        ConstraintLayout[] containers = getDayContainers();
        Calendar day = getFirstDayOfShownWeek();
        for (int position = 0; position < containers.length; position++)
        {
            labels[position].setText(DAY_INITIALS[position]);
            numbers[position].setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            // Day of year is distinct within any seven consecutive days, and the shown week
            // contains selectedDate, so exactly one container is selected.
            containers[position].setSelected(day.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @OnClick({R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week})
    void onChangeWeekDayButton(View view)
    {
        ConstraintLayout[] containers = getDayContainers();
        for (int position = 0; position < containers.length; position++)
        {
            // Container ids are distinct, so only one position matches. With Thursday the 14th
            // selected, Monday is the 11th, and the sixth container (position 5) selects the 16th,
            // which stays in the shown week.
            if (containers[position].getId() == view.getId())
            {
                Calendar day = getFirstDayOfShownWeek();
                day.add(Calendar.DAY_OF_MONTH, position);
                selectDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    @OnClick(R.id.button_calendarweekselector_calendar)
    void onCalendarButton()
    {
        // The picker opens on the selected date; Calendar and DatePicker both count months from 0,
        // so the values pass through unchanged.
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                selectDate(year, month, dayOfMonth);
            }
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void selectDate(int year, int month, int dayOfMonth)
    {
        // Only the date fields change; the time of day stays as it was.
        selectedDate.set(year, month, dayOfMonth);
        updateView();
        // A clone goes out, so the listener cannot move the selector's date; with no listener the
        // reporting is skipped.
        if (listener != null)
            listener.onDateSelected((Calendar) selectedDate.clone());
    }

    /**
     * Passing null stops reporting.
     */
    public void setOnDateSelectionListener(@Nullable DateSelectionListener listener)
    {
        this.listener = listener;
    }
}
