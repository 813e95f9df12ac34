package com.Zaltalin.TgApp.V2.Main.Activity;

import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * The app's main screen. Started with the String extra "variableSocio".
 */
public class MainActivity extends TgBaseActivity
{
}
