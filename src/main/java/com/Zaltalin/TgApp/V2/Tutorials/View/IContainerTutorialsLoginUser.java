/*
 * Tutorials screen as its presenter and pages see it: the presenter calls createViewPagerFragments
 * on each resume, and TabTutorial's button calls finishView.
 */
package com.Zaltalin.TgApp.V2.Tutorials.View;

import android.support.v4.app.Fragment;

import com.Zaltalin.TgApp.V2.Tutorials.Data.TutorialsPermissions;

import java.util.ArrayList;

public interface IContainerTutorialsLoginUser
{
    void createViewPagerFragments(TutorialsPermissions permissions);

    void initViewPager(ArrayList<Fragment> fragments);

    /**
     * Leaves the tutorials for the main screen.
     */
    void finishView();

    boolean isActivateMenuOnlyLoyalty();
}
