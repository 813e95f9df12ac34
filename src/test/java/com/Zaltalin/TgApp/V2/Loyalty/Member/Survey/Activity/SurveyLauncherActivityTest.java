package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;

import loyalty.LoyaltyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyLauncherActivityTest {
    /**
     * Stays null in tests that never call startServer, which is why tearDown checks it.
     */
    private LoyaltyServer server;
    private final MainActivity caller = Robolectric.setupActivity(MainActivity.class);

    private void startServer() throws Exception {
        // The fixed port and the relative stub path, resolved against the test's working
        // directory, must match what the app requests.
        server = new LoyaltyServer(8089, Paths.get("stubs/survey.json"));
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees port 8089 before the next test binds it again.
        if (server != null) server.stop();
    }

    /** Opens the screen as the app does and waits for the server's answer to reach it. */
    private SurveyLauncherActivity open() throws Exception {
        SurveyLauncherActivity.start(caller);
        // Building from the intent that start queued makes the activity receive exactly the extras
        // the app sends.
        SurveyLauncherActivity activity = Robolectric
                .buildActivity(SurveyLauncherActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The server answers on another thread, so the loop sleeps 10 ms and drains the main
        // looper, giving up after 500 rounds (about 5 s) while pb_sync is visible. The next assert
        // turns a timeout into a failure right here.
        for (int i = 0; i < 500 && activity.pb_sync.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, activity.pb_sync.getVisibility());
        return activity;
    }

    private Intent choose(SurveyLauncherActivity activity, CheckBox box) {
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Exactly one activity start per click is required. A second queued start fails the test.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return started;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void showsTheSurveyAndOpensTheQuestionsOfTheChosenExperience() throws Exception {
        startServer();
        SurveyLauncherActivity activity = open();
        // The @Config xhdpi qualifier fixes the density, so the toolbar title's pixel size must
        // equal sizeTitleToolbar resolved at that density, within 0.01.
        assertEquals(activity.getResources().getDimension(R.dimen.sizeTitleToolbar),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getTextSize(), 0.01f);
        assertEquals("¿QUÉ TAL TU CLASE DE SPINNING?", activity.tv_subtitleHeader.getText().toString());
        assertEquals("18:30", activity.tv_valueHour.getText().toString());
        assertEquals("CENTRO NORTE", activity.tv_valueCenter.getText().toString());
        assertEquals("50 PUNTOS", activity.tv_valueReward.getText().toString());
        assertEquals("AHORA NO", activity.btn_skip.getText().toString());

        // The getIntExtra default of 0 makes a missing extra fail rather than match.
        Intent bad = choose(activity, activity.check_encuesta_mal);
        assertEquals(2, bad.getIntExtra("idExperienceChoice", 0));
        assertTrue(bad.getBooleanExtra("negativeQuestionsFlag", false));

        Intent great = choose(activity, activity.check_encuesta_genial);
        // After choosing genial, mal is unchecked again, so the boxes behave as a single choice.
        assertTrue(activity.check_encuesta_genial.isChecked());
        assertFalse(activity.check_encuesta_mal.isChecked());
        assertEquals(SurveyQuestionsActivity.class.getName(), great.getComponent().getClassName());
        assertEquals(5, great.getIntExtra("idExperienceChoice", 0));
        // A default of true makes a missing flag fail.
        assertFalse(great.getBooleanExtra("negativeQuestionsFlag", true));
        // The intent carries three questions, yet the questions list shows two (checked below), so
        // SurveyQuestionsActivity displays only a subset for this experience.
        assertEquals(3, ((ArrayList<?>) great.getSerializableExtra("questions")).size());

        SurveyQuestionsActivity questions = Robolectric.buildActivity(SurveyQuestionsActivity.class, great).setup().get();
        assertEquals("Genial", ((TextView) questions.findViewById(R.id.tv_experience)).getText().toString());
        ListView list = questions.findViewById(R.id.lv_questions);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("¿Qué es lo que más te ha gustado?", list.getAdapter().getItem(0));
        assertEquals("¿Repetirías con el mismo monitor?", list.getAdapter().getItem(1));
    }

    @Test
    public void unsubscribeIsRecordedAndNoSurveyIsPendingAfterIt() throws Exception {
        startServer();
        SurveyLauncherActivity activity = open();
        activity.btn_subscribe_unsubscribe.performClick();
        // The unsubscribe request also completes off the main thread. The same 500-round poll
        // waits for the activity to finish.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertFalse(server.isSubscribed());

        // Now unsubscribed, the server answers 204. open still requires the progress bar to hide,
        // and the toast must be the generic error.
        open();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheServerTheErrorShows() throws Exception {
        // With nothing listening on the port, the request fails, and the screen ends in the same
        // error toast.
        open();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());
    }
}
