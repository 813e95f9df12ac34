/*
 * Drives the survey launcher screen. initialize fetches the pending survey, keeps it and hands it
 * to the view; the click handlers then post an unsubscribe, skip, or open the questions screen for
 * the checked experience. Both server calls answer through Retrofit callbacks that share onError,
 * and each callback path checks the view first, so answers arriving after onDestroy change
 * nothing. The stored survey links the fetch to the later feedback choice.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.ISurveyService;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementación de {@link ISurveyLauncherPresenter}: loads the pending survey from the loyalty
 * server and turns the member's answers into navigation.
 */
public class SurveyLauncherPresenterImpl implements ISurveyLauncherPresenter {
    /**
     * Null once destroyed, so answers that arrive later are dropped.
     */
    private ISurveyLauncherView view;
    private final ISurveyService service;
    private SurveyData survey;

    public SurveyLauncherPresenterImpl(ISurveyLauncherView view) {
        this.view = view;
        // Built per presenter; Retrofit requires the url_loyalty_server value to end with a slash,
        // and Gson maps the JSON reply onto SurveyData's public fields.
        this.service = new Retrofit.Builder()
                .baseUrl(ClassApplication.getContext().getString(R.string.url_loyalty_server))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ISurveyService.class);
    }

    @Override
    public void initialize() {
        // Must run while the view is set, before onDestroy; both the success and the error path
        // hide the spinner again.
        view.showLoading();
        service.getPendingSurvey().enqueue(new Callback<SurveyData>() {
            @Override
            public void onResponse(Call<SurveyData> call, Response<SurveyData> response) {
                // A 204 (no pending survey) is successful but has no body.
                if (view != null && response.isSuccessful() && response.body() != null) {
                    // Kept so onFeedbackCheckedChanged can pass its questions on.
                    survey = response.body();
                    view.hideLoading();
                    view.setDataSurvey(survey);
                } else {
                    onError();
                }
            }

            @Override
            public void onFailure(Call<SurveyData> call, Throwable t) {
                onError();
            }
        });
    }

    @Override
    public void onSubscribeUnsubscribeClick() {
        view.showLoading();
        service.unsubscribe().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any status outside 2xx goes to onError, as does an answer after onDestroy, where
                // onError then does nothing.
                if (view != null && response.isSuccessful()) {
                    view.hideLoading();
                    view.navigateToFinish();
                } else {
                    onError();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                onError();
            }
        });
    }

    /**
     * Shared by both calls; does nothing once onDestroy has cleared the view.
     */
    private void onError() {
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
    }

    @Override
    public void onSkipClick() {
        view.navigateToSkip();
    }

    /**
     * Only a box being checked counts: the unchecks that checkFeedbackChoice fires back are
     * ignored. Fatal and mal lead to the negative questions.
     */
    @Override
    public void onFeedbackCheckedChanged(int viewId, boolean isChecked) {
        if (!isChecked) return;

        int idExperienceChoice;
        // Any id other than the first four maps to 5. For check_encuesta_mal the choice is 2, and
        // 2 <= 2 makes the negative flag true.
        if (viewId == R.id.check_encuesta_fatal) idExperienceChoice = 1;
        else if (viewId == R.id.check_encuesta_mal) idExperienceChoice = 2;
        else if (viewId == R.id.check_encuesta_satisfecho) idExperienceChoice = 3;
        else if (viewId == R.id.check_encuesta_bien) idExperienceChoice = 4;
        else idExperienceChoice = 5;

        view.checkFeedbackChoice(idExperienceChoice);
        // If the survey has not loaded, an empty list is sent, so the questions screen opens with
        // no questions.
        view.navigateToSurveyQuestions(idExperienceChoice, idExperienceChoice <= 2,
                survey != null ? survey.questions : new ArrayList<SurveyQuestion>());
    }

    @Override
    public void onDestroy() {
        // Calls already queued are not cancelled; their callbacks find the view null.
        view = null;
    }
}
