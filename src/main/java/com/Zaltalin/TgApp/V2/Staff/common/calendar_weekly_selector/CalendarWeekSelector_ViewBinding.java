/*
 * Binds a CalendarWeekSelector's child views onto its fields, wires their clicks, and undoes both
 * on unbind. The constructor finds each required id under the source view, casts it to the
 * declared type and stores it in a field of the target. The seven day containers all forward
 * clicks to onChangeWeekDayButton with the clicked view, and the calendar button forwards clicks
 * to onCalendarButton. Every view that gets a listener is also kept in a field of this object, so
 * unbind can detach those listeners after it clears the target's fields. unbind may run only once
 * per instance, and only after construction has finished.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Implementation of {@link Unbinder} class
 *
 * @see CalendarWeekSelector
 */
public class CalendarWeekSelector_ViewBinding implements Unbinder
{
    /**
     * Selector whose fields are filled in. unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private CalendarWeekSelector target;
    /**
     * Each ButtonContainerView field keeps the exact view that received a click listener, apart
     * from the target's own field. unbind can still reach these views after it has cleared the
     * target's references.
     */
    private View firstDayOfWeekButtonContainerView;
    private View secondDayOfWeekButtonContainerView;
    private View thirdDayOfWeekButtonContainerView;
    private View fourthDayOfWeekButtonContainerView;
    private View fifthDayOfWeekButtonContainerView;
    private View sixthDayOfWeekButtonContainerView;
    private View lastDayOfWeekButtonContainerView;
    private View calendarButtonView;

    /**
     * Uses the selector itself as the root to search, so every id must be in its own child
     * hierarchy.
     */
    @UiThread
    public CalendarWeekSelector_ViewBinding(CalendarWeekSelector target)
    {
        this(target, target);
    }

    /**
     * Every lookup below is required. If an id is missing under source, or the view has the wrong
     * class, the library throws an exception whose message uses the quoted description. Binding
     * then stops at that point, and the fields assigned earlier stay set.
     */
    @UiThread
    public CalendarWeekSelector_ViewBinding(final CalendarWeekSelector target, View source)
    {
        this.target = target;

        // One lookup serves both the field and the click listener. The description names both
        // uses, so a failure message points at both.
        View view = Utils.findRequiredView(source, R
                        .id.constraintlayout_calendarweekselector_container_button_first_day_of_week,
                "field 'firstDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        // Cast to ConstraintLayout, so a different view type at this id in the layout makes
        // binding fail here.
        target.firstDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer'",
                ConstraintLayout.class);
        // Kept only so unbind can remove the listener attached on the next line.
        firstDayOfWeekButtonContainerView = view;
        // A debouncing listener ignores a click that follows an earlier debounced click too
        // quickly, so a burst of taps leads to one handler call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // All seven day containers call this same handler. The clicked view is passed
                // through so the selector can tell which day was tapped.
                target.onChangeWeekDayButton(p0);
            }
        });

        // The second through last day containers repeat the first container's steps with their own
        // ids and fields, and each keeps its own local reference for unbind.
        view = Utils.findRequiredView(source, R.id
                        .constraintlayout_calendarweekselector_container_button_second_day_of_week,
                "field 'secondDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.secondDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_second_day_of_week,
                "field 'secondDayOfWeekButtonContainer'", ConstraintLayout.class);
        secondDayOfWeekButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id
                        .constraintlayout_calendarweekselector_container_button_third_day_of_week,
                "field 'thirdDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.thirdDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_third_day_of_week,
                "field 'thirdDayOfWeekButtonContainer'", ConstraintLayout.class);
        thirdDayOfWeekButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id
                        .constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
                "field 'fourthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.fourthDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
                "field 'fourthDayOfWeekButtonContainer'", ConstraintLayout.class);
        fourthDayOfWeekButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id
                        .constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
                "field 'fifthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.fifthDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
                "field 'fifthDayOfWeekButtonContainer'", ConstraintLayout.class);
        fifthDayOfWeekButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id
                        .constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
                "field 'sixthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.sixthDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
                "field 'sixthDayOfWeekButtonContainer'", ConstraintLayout.class);
        sixthDayOfWeekButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });

        // Last of the seven containers. It still forwards to the same handler, so the handler must
        // recognise this view as well.
        view = Utils.findRequiredView(source, R.id
                        .constraintlayout_calendarweekselector_container_button_last_day_of_week,
                "field 'lastDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.lastDayOfWeekButtonContainer = Utils.castView(view, R
                .id.constraintlayout_calendarweekselector_container_button_last_day_of_week,
                "field 'lastDayOfWeekButtonContainer'", ConstraintLayout.class);
        lastDayOfWeekButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });

        // The fourteen label and number text views, two per day, get no listeners. They are only
        // stored on the target and need no local reference for unbind.
        target.firstDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_first_day_of_week_label,
                "field 'firstDayOfWeekLabelTextView'", TextView.class);
        target.firstDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_first_day_of_week_number,
                "field 'firstDayOfWeekNumberTextView'", TextView.class);
        target.secondDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_second_day_of_week_label,
                "field 'secondDayOfWeekLabelTextView'", TextView.class);
        target.secondDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_second_day_of_week_number,
                "field 'secondDayOfWeekNumberTextView'", TextView.class);
        target.thirdDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_third_day_of_weeek_label,
                "field 'thirdDayOfWeekLabelTextView'", TextView.class);
        target.thirdDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_third_day_of_weeek_number,
                "field 'thirdDayOfWeekNumberTextView'", TextView.class);
        target.fourthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_fourth_day_of_week_label,
                "field 'fourthDayOfWeekLabelTextView'", TextView.class);
        target.fourthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_fourth_day_of_week_number,
                "field 'fourthDayOfWeekNumberTextView'", TextView.class);
        target.fifthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_fifth_day_of_week_label,
                "field 'fifthDayOfWeekLabelTextView'", TextView.class);
        target.fifthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_fifth_day_of_week_number,
                "field 'fifthDayOfWeekNumberTextView'", TextView.class);
        target.sixthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_sixth_day_of_week_label,
                "field 'sixthDayOfWeekLabelTextView'", TextView.class);
        target.sixthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_sixth_day_of_week_number,
                "field 'sixthDayOfWeekNumberTextView'", TextView.class);
        target.lastDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_last_day_of_week_label,
                "field 'lastDayOfWeekLabelTextView'", TextView.class);
        target.lastDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id
                        .textview_calendarweekselector_last_day_of_week_number,
                "field 'lastDayOfWeekNumberTextView'", TextView.class);

        // The calendar button is cast to RelativeLayout, unlike the day containers, so the layout
        // must use that type at this id.
        view = Utils.findRequiredView(source, R.id.button_calendarweekselector_calendar,
                "field 'calendarButton' and method 'onCalendarButton'");
        target.calendarButton = Utils.castView(view, R.id
                .button_calendarweekselector_calendar, "field 'calendarButton'", RelativeLayout.class);
        calendarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The clicked view is not forwarded because onCalendarButton takes no argument.
                target.onCalendarButton();
            }
        });

        // The separator line is bound as a plain View with no cast, so any view type at this id is
        // accepted.
        target.calendarSeparatorLine = Utils.findRequiredView(source, R.id
                        .view_calendarweekselector_calendar_separator_line,
                "field 'calendarSeparatorLine'");
    }

    /**
     * Releases everything the constructor set: first the target's fields, then the listeners on
     * the stored views.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        CalendarWeekSelector target = this.target;
        // A second call finds target null and throws, so callers must not unbind twice.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call fails the check above, even if a step below throws.
        this.target = null;

        // Once these are nulled the selector no longer holds its views. Selector code that reads
        // these fields after unbinding gets null.
        target.firstDayOfWeekButtonContainer = null;
        target.secondDayOfWeekButtonContainer = null;
        target.thirdDayOfWeekButtonContainer = null;
        target.fourthDayOfWeekButtonContainer = null;
        target.fifthDayOfWeekButtonContainer = null;
        target.sixthDayOfWeekButtonContainer = null;
        target.lastDayOfWeekButtonContainer = null;
        target.firstDayOfWeekLabelTextView = null;
        target.firstDayOfWeekNumberTextView = null;
        target.secondDayOfWeekLabelTextView = null;
        target.secondDayOfWeekNumberTextView = null;
        target.thirdDayOfWeekLabelTextView = null;
        target.thirdDayOfWeekNumberTextView = null;
        target.fourthDayOfWeekLabelTextView = null;
        target.fourthDayOfWeekNumberTextView = null;
        target.fifthDayOfWeekLabelTextView = null;
        target.fifthDayOfWeekNumberTextView = null;
        target.sixthDayOfWeekLabelTextView = null;
        target.sixthDayOfWeekNumberTextView = null;
        target.lastDayOfWeekLabelTextView = null;
        target.lastDayOfWeekNumberTextView = null;
        target.calendarButton = null;
        target.calendarSeparatorLine = null;

        // Each listener is removed before its field is dropped, because the field is the only way
        // this object can reach the view. After that the view can no longer call back into the
        // selector.
        this.firstDayOfWeekButtonContainerView.setOnClickListener(null);
        this.firstDayOfWeekButtonContainerView = null;
        this.secondDayOfWeekButtonContainerView.setOnClickListener(null);
        this.secondDayOfWeekButtonContainerView = null;
        this.thirdDayOfWeekButtonContainerView.setOnClickListener(null);
        this.thirdDayOfWeekButtonContainerView = null;
        this.fourthDayOfWeekButtonContainerView.setOnClickListener(null);
        this.fourthDayOfWeekButtonContainerView = null;
        this.fifthDayOfWeekButtonContainerView.setOnClickListener(null);
        this.fifthDayOfWeekButtonContainerView = null;
        this.sixthDayOfWeekButtonContainerView.setOnClickListener(null);
        this.sixthDayOfWeekButtonContainerView = null;
        this.lastDayOfWeekButtonContainerView.setOnClickListener(null);
        this.lastDayOfWeekButtonContainerView = null;
        // The calendar button is handled last, in the same way as the day containers.
        this.calendarButtonView.setOnClickListener(null);
        this.calendarButtonView = null;
    }
}
