package com.Zaltalin.TgApp.V2.Common.Component.ViewPagerIndicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the ViewPagerIndicator library's circle indicator.
 */
public class CirclePageIndicator extends com.viewpagerindicator.CirclePageIndicator
{
    public CirclePageIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
