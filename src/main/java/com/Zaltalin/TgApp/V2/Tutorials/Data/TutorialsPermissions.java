/*
 * Immutable record of which of the three tutorials may be shown, plus the preference keys for each
 * flag; ContainerTutorialsLoginUserPresenterImpl reads those keys and builds one of these on each
 * resume.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Data;

/**
 * Which tutorials the user may see, as login stores them in the "PreferenciaLogin" preferences.
 */
public class TutorialsPermissions
{
    public static final String KEY_RESERVATIONS = "isTutorialReservations";
    public static final String KEY_DIETS = "isTutorialDiets";
    public static final String KEY_AWARDS = "isTutorialAwards";

    private final boolean reservations, diets, awards;

    public TutorialsPermissions(boolean reservations, boolean diets, boolean awards)
    {
        this.reservations = reservations;
        this.diets = diets;
        this.awards = awards;
    }

    public boolean isReservations()
    {
        return reservations;
    }

    public boolean isDiets()
    {
        return diets;
    }

    public boolean isAwards()
    {
        return awards;
    }
}
