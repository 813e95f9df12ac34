/*
 * Tutorial page for awards; supplies only its text to TabTutorial.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Fragment;

import com.Zaltalin.TgApp.R;

public class TabTutorialAwards extends TabTutorial
{
    @Override
    protected int getTutorialText()
    {
        return R.string.txt_tutorial_awards;
    }
}
