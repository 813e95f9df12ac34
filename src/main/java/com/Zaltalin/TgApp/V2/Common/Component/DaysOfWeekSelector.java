/*
 * A horizontal row of seven tappable day cells lets the user pick any set of weekdays. The
 * selection is stored as Calendar day constants rather than cell positions. Every change ends in
 * updateView, which maps each position through getCalendarDay to a label and a selected state. A
 * user tap toggles one day and notifies the listener with a copy of the set, while setSelectedDays
 * and setFirstDayOfWeek change state silently and only redraw.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class DaysOfWeekSelector extends LinearLayout {

    public interface SelectionListener {
        void onSelectionChanged(Set<Integer> selectedDayNumbers);
    }

    public static final int DEFAULT_FIRST_DAY_OF_WEEK = Calendar.MONDAY;

    @BindView(R.id.tv_day_1)
    TextView tv_day_1;
    @BindView(R.id.tv_day_2)
    TextView tv_day_2;
    @BindView(R.id.tv_day_3)
    TextView tv_day_3;
    @BindView(R.id.tv_day_4)
    TextView tv_day_4;
    @BindView(R.id.tv_day_5)
    TextView tv_day_5;
    @BindView(R.id.tv_day_6)
    TextView tv_day_6;
    @BindView(R.id.tv_day_7)
    TextView tv_day_7;

    /**
     * Holds Calendar.SUNDAY to Calendar.SATURDAY values (1 to 7), so a selection keeps meaning the
     * same weekdays when firstDayOfWeek changes.
     */
    private final Set<Integer> selectedDays = new HashSet<>();
    private SelectionListener listener;
    private int firstDayOfWeek;

    private String monday, tuesday, wednesday, thursday, friday, saturday, sunday;

    public DaysOfWeekSelector(Context context) {
        super(context);
        // initialize sets HORIZONTAL right after this, so this constructor ends up horizontal like
        // the others.
        setOrientation(VERTICAL);
        initialize();
    }

    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DaysOfWeekSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        setOrientation(HORIZONTAL);
        // Inflates into this view itself, so the cells become its children and ButterKnife can
        // bind them from it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_days_of_week_selector, this);
        ButterKnife.bind(this, this);

        // The labels must be loaded before updateView, which reads them; otherwise the cells would
        // get null text.
        getDayTexts();

        firstDayOfWeek = DEFAULT_FIRST_DAY_OF_WEEK;
        updateView();
    }

    private void getDayTexts() {
        monday = getResources().getString(R.string.txt_siglas_lunes);
        tuesday = getResources().getString(R.string.txt_siglas_martes);
        wednesday = getResources().getString(R.string.txt_siglas_miercoles);
        thursday = getResources().getString(R.string.txt_siglas_jueves);
        friday = getResources().getString(R.string.txt_siglas_viernes);
        saturday = getResources().getString(R.string.txt_siglas_sabado);
        sunday = getResources().getString(R.string.txt_siglas_domingo);
    }

    private void updateView() {
        updateDayView(tv_day_1, 0);
        updateDayView(tv_day_2, 1);
        updateDayView(tv_day_3, 2);
        updateDayView(tv_day_4, 3);
        updateDayView(tv_day_5, 4);
        updateDayView(tv_day_6, 5);
        updateDayView(tv_day_7, 6);
    }

    private void updateDayView(TextView tv_day, int position) {
        int calendarDay = getCalendarDay(position);
        tv_day.setText(getDayText(calendarDay));
        tv_day.setSelected(isDaySelected(calendarDay));
    }

    /**
     * Turns a cell position 0 to 6 into a Calendar day. With the default Monday (2), position 0
     * gives 2 (Monday), and position 6 gives 8, which is past SATURDAY (7) and wraps to 1
     * (SUNDAY). The wrap assumes firstDayOfWeek is itself a Calendar day from 1 to 7; then the sum
     * stays below 14 and one subtraction is enough.
     */
    private int getCalendarDay(int dayPosition) {
        int dayIndex = firstDayOfWeek + dayPosition;

        // Wrap around past the last day of the week
        if (dayIndex > Calendar.SATURDAY)
            dayIndex -= Calendar.SATURDAY;

        return dayIndex;
    }

    private String getDayText(int calendarDay) {
        String dayText;

        switch (calendarDay) {
            case Calendar.MONDAY:
                dayText = monday;
                break;

            case Calendar.TUESDAY:
                dayText = tuesday;
                break;

            case Calendar.WEDNESDAY:
                dayText = wednesday;
                break;

            case Calendar.THURSDAY:
                dayText = thursday;
                break;

            case Calendar.FRIDAY:
                dayText = friday;
                break;

            case Calendar.SATURDAY:
                dayText = saturday;
                break;

            case Calendar.SUNDAY:
                dayText = sunday;
                break;

            default:
                // Reached only when firstDayOfWeek is outside 1 to 7, which leaves some cells
                // blank.
                dayText = "";
        }

        return dayText;
    }

    private boolean isDaySelected(int calendarDay) {
        return selectedDays.contains(calendarDay);
    }

    @OnClick(R.id.tv_day_1)
    void onDay1Click() {
        toggleDay(0);
    }

    @OnClick(R.id.tv_day_2)
    void onDay2Click() {
        toggleDay(1);
    }

    @OnClick(R.id.tv_day_3)
    void onDay3Click() {
        toggleDay(2);
    }

    @OnClick(R.id.tv_day_4)
    void onDay4Click() {
        toggleDay(3);
    }

    @OnClick(R.id.tv_day_5)
    void onDay5Click() {
        toggleDay(4);
    }

    @OnClick(R.id.tv_day_6)
    void onDay6Click() {
        toggleDay(5);
    }

    @OnClick(R.id.tv_day_7)
    void onDay7Click() {
        toggleDay(6);
    }

    private void toggleDay(int dayPosition) {
        int calendarDay = getCalendarDay(dayPosition);
        if (isDaySelected(calendarDay)) {
            deselectDay(calendarDay);
        } else {
            selectDay(calendarDay);
        }

        // The listener gets a copy, so changes it makes to that set do not reach the selector. It
        // is told before the cells are redrawn.
        if (listener != null)
            listener.onSelectionChanged(new HashSet<>(selectedDays));

        updateView();
    }

    private void selectDay(int calendarDay) {
        selectedDays.add(calendarDay);
    }

    private void deselectDay(int calendarDay) {
        selectedDays.remove(calendarDay);
    }

    /**
     * Uses the bound cells, so it works only after construction has inflated and bound them.
     */
    public void setFontTypeFace(@NonNull Typeface typeFace) {
        tv_day_1.setTypeface(typeFace);
        tv_day_2.setTypeface(typeFace);
        tv_day_3.setTypeface(typeFace);
        tv_day_4.setTypeface(typeFace);
        tv_day_5.setTypeface(typeFace);
        tv_day_6.setTypeface(typeFace);
        tv_day_7.setTypeface(typeFace);
    }

    public void setOnSelectionListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }


    /**
     * Expects a Calendar day constant. Selected days stay with their weekdays and move to new
     * cells, and the listener is not notified.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        updateView();
    }

    /**
     * Copies the given set, so later changes to the caller's set are ignored; null clears the
     * selection. The listener is not notified.
     */
    public void setSelectedDays(@Nullable Set<Integer> selectedDaysOfWeek) {
        selectedDays.clear();
        if (selectedDaysOfWeek != null)
            selectedDays.addAll(selectedDaysOfWeek);

        updateView();
    }

}
