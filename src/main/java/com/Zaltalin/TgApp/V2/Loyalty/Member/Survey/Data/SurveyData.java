package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.util.ArrayList;

/**
 * The member's pending survey, as the loyalty server sends it.
 */
public class SurveyData {
    public String title;
    public String date;
    public String hour;
    public String center;
    public String pointsFeedbackTitleText;
    public String pointsFeedbackValueText;
    public String unsubscribeButtonText;
    public String skipButtonText;
    public ArrayList<SurveyQuestion> questions;
}
