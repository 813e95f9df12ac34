/*
 * Shows one survey invitation (title, date, hour, center and reward text) with five rating
 * checkboxes, a main action button and a skip button, and passes every user action to an
 * ISurveyLauncherPresenter built with this activity as its view. The view methods are the
 * presenter's way back: setDataSurvey fills the texts, showLoading and hideLoading toggle the
 * progress bar, checkFeedbackChoice sets the boxes, and the navigate methods close the screen or
 * open the questions screen.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.ISurveyLauncherPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.SurveyLauncherPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;

import java.util.ArrayList;

public class SurveyLauncherActivity extends TgBaseActivity implements ISurveyLauncherView {

    @BindView(R.id.root)
    View root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_subtitleHeader)
    TextView tv_subtitleHeader;
    @BindView(R.id.check_encuesta_fatal)
    CheckBox check_encuesta_fatal;
    @BindView(R.id.check_encuesta_mal)
    CheckBox check_encuesta_mal;
    @BindView(R.id.check_encuesta_satisfecho)
    CheckBox check_encuesta_satisfecho;
    @BindView(R.id.check_encuesta_bien)
    CheckBox check_encuesta_bien;
    @BindView(R.id.check_encuesta_genial)
    CheckBox check_encuesta_genial;
    @BindView(R.id.tv_valueTitleDay)
    TextView tv_valueTitleDay;
    @BindView(R.id.tv_valueHour)
    TextView tv_valueHour;
    @BindView(R.id.tv_valueCenter)
    TextView tv_valueCenter;
    @BindView(R.id.tv_titleReward)
    TextView tv_titleReward;
    @BindView(R.id.tv_valueReward)
    TextView tv_valueReward;
    @BindView(R.id.pb_sync)
    ProgressBar pb_sync;
    @BindView(R.id.btn_subscribe_unsubscribe)
    Button btn_subscribe_unsubscribe;
    @BindView(R.id.btn_skip)
    Button btn_skip;

    /**
     * Created in onCreate and used by every handler and by onDestroy, so nothing may call into it
     * before onCreate has run.
     */
    private ISurveyLauncherPresenter presenter;

    /**
     * Any exception from startActivity is only printed, so a caller gets no sign that the screen
     * failed to open.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, SurveyLauncherActivity.class);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_launcher_v2);
        // Binding must follow setContentView, because the lookups search the view tree just
        // inflated; run earlier, it would fail on the first required view.
        ButterKnife.bind(this, this);

        setToolbar();
        setFont();

        // The presenter is built only after binding, toolbar and font setup, so any view call it
        // makes during initialize finds the widgets ready.
        presenter = new SurveyLauncherPresenterImpl(this);
        presenter.initialize();
    }

    private void setToolbar() {
        TextView titleToolbar = toolbar.findViewById(R.id.toolbar_title);
        titleToolbar.setText(getResources().getString(R.string.txt_survey).toUpperCase());
        // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid scaling
        // it a second time.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        // The toolbar's own title is blanked so only the custom TextView title shows.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setFont() {
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(root);
    }

    @OnClick(R.id.btn_subscribe_unsubscribe)
    public void onSubscribeUnsubscribeClick() {
        presenter.onSubscribeUnsubscribeClick();
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClick() {
        presenter.onSkipClick();
    }

    /**
     * One handler serves all five rating boxes, and the presenter tells them apart by view id.
     * Every setChecked call that changes a box's state, including those in checkFeedbackChoice,
     * fires this handler too.
     */
    @OnCheckedChanged({R.id.check_encuesta_fatal, R.id.check_encuesta_mal, R.id.check_encuesta_satisfecho, R.id.check_encuesta_bien, R.id.check_encuesta_genial})
    public void onFeedbackCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onFeedbackCheckedChanged(buttonView.getId(), isChecked);
    }

    @Override
    public void setDataSurvey(SurveyData survey) {
        // Every text but hour is upper-cased with the default locale. A null field in survey
        // throws here and leaves the later views unfilled.
        tv_subtitleHeader.setText(survey.title.toUpperCase());
        tv_valueTitleDay.setText(survey.date.toUpperCase());
        tv_valueHour.setText(survey.hour);
        tv_valueCenter.setText(survey.center.toUpperCase());
        tv_titleReward.setText(survey.pointsFeedbackTitleText.toUpperCase());
        tv_valueReward.setText(survey.pointsFeedbackValueText.toUpperCase());
        btn_subscribe_unsubscribe.setText(survey.unsubscribeButtonText.toUpperCase());
        btn_skip.setText(survey.skipButtonText.toUpperCase());
    }

    @Override
    public void showError() {
        try {
            Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
        // loading ends.
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void checkFeedbackChoice(int idExperienceChoice) {
        // Maps choices 1 to 5 onto fatal, mal, satisfecho, bien and genial, so at most one box
        // stays checked. For 3 only satisfecho is set, and any other value, such as 0, clears all
        // five. Each box that changes state calls back into onFeedbackCheckedChanged.
        check_encuesta_fatal.setChecked((idExperienceChoice == 1));
        check_encuesta_mal.setChecked((idExperienceChoice == 2));
        check_encuesta_satisfecho.setChecked((idExperienceChoice == 3));
        check_encuesta_bien.setChecked((idExperienceChoice == 4));
        check_encuesta_genial.setChecked((idExperienceChoice == 5));
    }

    @Override
    public void navigateToSkip() {
        try {
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void navigateToFinish() {
        try {
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void navigateToSurveyQuestions(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        // This screen is not finished, so going back from the questions returns here. The
        // transition override must come right after the start call to apply to it.
        SurveyQuestionsActivity.start(this, idExperienceChoice, negativeQuestionsFlag, questions);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // finish replaces super.onBackPressed, so the back key closes this screen directly.
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the base class tears down the activity, while the views are
        // still bound.
        presenter.onDestroy();
        super.onDestroy();
    }

}
