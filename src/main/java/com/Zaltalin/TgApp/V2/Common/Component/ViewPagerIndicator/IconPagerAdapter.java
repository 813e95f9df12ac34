package com.Zaltalin.TgApp.V2.Common.Component.ViewPagerIndicator;

/**
 * The app's name for the ViewPagerIndicator library's IconPagerAdapter.
 */
public interface IconPagerAdapter extends com.viewpagerindicator.IconPagerAdapter
{
}
