package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.io.Serializable;

public class SurveyQuestion implements Serializable {
    public int id;
    public String question;
    /**
     * Asked after a bad experience (fatal or mal) rather than a good one.
     */
    public boolean negative;
}
