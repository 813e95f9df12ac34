/*
 * Tutorial page for diets; supplies only its text to TabTutorial.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Fragment;

import com.Zaltalin.TgApp.R;

public class TabTutorialDiets extends TabTutorial
{
    @Override
    protected int getTutorialText()
    {
        return R.string.txt_tutorial_diets;
    }
}
