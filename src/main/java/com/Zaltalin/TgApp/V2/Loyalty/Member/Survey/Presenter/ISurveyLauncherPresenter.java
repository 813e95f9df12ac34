/*
 * Actions the survey launcher screen forwards to its presenter; onDestroy ends its use of the
 * view.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

public interface ISurveyLauncherPresenter {
    void initialize();

    void onSubscribeUnsubscribeClick();

    void onSkipClick();

    void onFeedbackCheckedChanged(int viewId, boolean isChecked);

    void onDestroy();
}
