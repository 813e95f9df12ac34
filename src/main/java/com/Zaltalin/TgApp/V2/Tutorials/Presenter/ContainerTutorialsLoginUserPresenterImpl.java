/*
 * Reads the three tutorial flags from the login preferences on each resume and hands them to the
 * view to build its pages; onDestroy drops the view.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Tutorials.Data.TutorialsPermissions;
import com.Zaltalin.TgApp.V2.Tutorials.View.IContainerTutorialsLoginUser;

/**
 * Implementación de {@link IContainerTutorialsLoginUserPresenter}
 */
public class ContainerTutorialsLoginUserPresenterImpl implements IContainerTutorialsLoginUserPresenter
{
    private IContainerTutorialsLoginUser view;

    public ContainerTutorialsLoginUserPresenterImpl(IContainerTutorialsLoginUser view)
    {
        this.view = view;
    }

    /**
     * Reads the tutorial permissions that login stored; a missing key reads as not permitted.
     */
    @Override
    public void onResume()
    {
        // The file name must match the one login writes; if the file does not exist, every flag
        // also reads as false.
        SharedPreferences preferences = ClassApplication.getContext()
                .getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        // onResume must not run after onDestroy, as the view is then null.
        view.createViewPagerFragments(new TutorialsPermissions(
                preferences.getBoolean(TutorialsPermissions.KEY_RESERVATIONS, false),
                preferences.getBoolean(TutorialsPermissions.KEY_DIETS, false),
                preferences.getBoolean(TutorialsPermissions.KEY_AWARDS, false)));
    }

    @Override
    public void onDestroy()
    {
        view = null;
    }
}
