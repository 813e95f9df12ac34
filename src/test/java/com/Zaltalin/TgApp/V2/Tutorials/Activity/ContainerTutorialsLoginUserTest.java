/*
 * Tests ContainerTutorialsLoginUser, which builds its ViewPager pages from boolean flags in the
 * "PreferenciaLogin" preferences. With pages, it starts nothing until a page's start button is
 * tapped. With no permitted page, it starts MainActivity at once. Either way MainActivity gets
 * variableSocio "0", and the tutorial activity finishes.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.ViewPagerIndicator.CirclePageIndicator;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Tutorials.Data.TutorialsPermissions;
import com.Zaltalin.TgApp.V2.Tutorials.Fragment.TabTutorialAwards;
import com.Zaltalin.TgApp.V2.Tutorials.Fragment.TabTutorialReservations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContainerTutorialsLoginUserTest {
    /**
     * These are the preferences the activity reads. withoutPermittedTutorialsMainOpens writes
     * nothing here, so it relies on the file holding no tutorial flags when it starts.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);

    private static void assertMainStarted(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is the String "0", so an int extra would read back as null and fail.
        assertEquals("0", intent.getStringExtra("variableSocio"));
    }

    @Test
    public void permittedPagesInOrderAndTheirButtonOpensMain() {
        // commit writes synchronously, so the flags are stored before setupActivity runs onCreate.
        preferences.edit().putBoolean(TutorialsPermissions.KEY_RESERVATIONS, true)
                .putBoolean(TutorialsPermissions.KEY_AWARDS, true).commit();
        ContainerTutorialsLoginUser activity = Robolectric.setupActivity(ContainerTutorialsLoginUser.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(((ContainerTutorialsLoginUser.Viewpageradapter) adapter).getItem(0) instanceof TabTutorialReservations);
        assertTrue(((ContainerTutorialsLoginUser.Viewpageradapter) adapter).getItem(1) instanceof TabTutorialAwards);
        // With pages to show, creating the activity must not start anything yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((CirclePageIndicator) activity.findViewById(R.id.indicator)).setCurrentItem(1);
        // Moving the indicator moves the pager, so the two share the current page.
        assertEquals(1, pager.getCurrentItem());

        ((ContainerTutorialsLoginUser.Viewpageradapter) adapter).getItem(0).getView().findViewById(R.id.btn_start).performClick();
        // The start button lives in the first page fragment's own view. Its click both starts
        // MainActivity and finishes the container.
        assertMainStarted(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loyaltyOnlyUserGetsTheAwardsPageAlone() {
        // With isActivateMenuOnlyLoyalty set, the reservations and diets flags are ignored even
        // though they are true, leaving only the awards page.
        preferences.edit().putBoolean("isActivateMenuOnlyLoyalty", true).putBoolean(TutorialsPermissions.KEY_RESERVATIONS, true)
                .putBoolean(TutorialsPermissions.KEY_DIETS, true).putBoolean(TutorialsPermissions.KEY_AWARDS, true).commit();
        ContainerTutorialsLoginUser activity = Robolectric.setupActivity(ContainerTutorialsLoginUser.class);
        ContainerTutorialsLoginUser.Viewpageradapter adapter =
                (ContainerTutorialsLoginUser.Viewpageradapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(1, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof TabTutorialAwards);
    }

    @Test
    public void withoutPermittedTutorialsMainOpens() {
        ContainerTutorialsLoginUser activity = Robolectric.setupActivity(ContainerTutorialsLoginUser.class);
        // With no flags set, MainActivity is already started and the container is finishing by the
        // end of setup.
        assertMainStarted(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
