/*
 * Opens from an intent built by start and shows the chosen experience's name above a list of
 * question texts. start packs the choice, the flag and the whole question list into extras, and
 * onCreate reads them back under the same keys. Only questions whose negative field equals the
 * flag are listed, so the caller decides which half is shown.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import java.util.ArrayList;

/**
 * Shows the experience the member chose and the questions that go with it: the negative ones
 * after fatal or mal, the others after a good experience.
 */
public class SurveyQuestionsActivity extends TgBaseActivity {
    private static final String EXTRA_EXPERIENCE_CHOICE = "idExperienceChoice";
    private static final String EXTRA_NEGATIVE_QUESTIONS = "negativeQuestionsFlag";
    private static final String EXTRA_QUESTIONS = "questions";

    /**
     * Names of the experience choices 1 to 5.
     */
    private static final int[] EXPERIENCES = {R.string.txt_encuesta_fatal, R.string.txt_encuesta_mal,
            R.string.txt_encuesta_satisfecho, R.string.txt_encuesta_bien, R.string.txt_encuesta_genial};

    /**
     * questions travels as a Serializable extra, which SurveyQuestion implementing Serializable
     * allows.
     */
    public static void start(Context context, int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        Intent intent = new Intent(context, SurveyQuestionsActivity.class);
        intent.putExtra(EXTRA_EXPERIENCE_CHOICE, idExperienceChoice);
        intent.putExtra(EXTRA_NEGATIVE_QUESTIONS, negativeQuestionsFlag);
        intent.putExtra(EXTRA_QUESTIONS, questions);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questions);

        TextView tv_experience = findViewById(R.id.tv_experience);
        // Choice 3 reads EXPERIENCES[2], satisfecho; a missing extra falls back to 1, fatal;
        // values outside 1 to 5 throw ArrayIndexOutOfBoundsException.
        tv_experience.setText(EXPERIENCES[getIntent().getIntExtra(EXTRA_EXPERIENCE_CHOICE, 1) - 1]);

        boolean negativeQuestionsFlag = getIntent().getBooleanExtra(EXTRA_NEGATIVE_QUESTIONS, false);
        ArrayList<String> texts = new ArrayList<>();
        // The extra must be present, as start always puts it; this cast is what the unchecked
        // warning is suppressed for.
        for (SurveyQuestion question : (ArrayList<SurveyQuestion>) getIntent().getSerializableExtra(EXTRA_QUESTIONS)) {
            if (question.negative == negativeQuestionsFlag) texts.add(question.question);
        }
        ListView lv_questions = findViewById(R.id.lv_questions);
        lv_questions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));
    }
}
