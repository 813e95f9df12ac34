package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The loyalty server's survey calls, relative to the url_loyalty_server setting.
 */
public interface ISurveyService {
    /**
     * Answers 204, no body, when the member has no pending survey.
     */
    @GET("survey/pending")
    Call<SurveyData> getPendingSurvey();

    /**
     * The member wants no more surveys.
     */
    @POST("survey/unsubscribe")
    Call<Void> unsubscribe();
}
