/*
 * Loads the default font from assets once and hands out crawlers carrying it; each new crawler
 * resets FontChangeCrawler's shared typeface.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;
import android.graphics.Typeface;

public class FontFunctions {
    /**
     * The app's one font, in assets.
     */
    private static final String DEFAULT_FONT = "fonts/DejaVuSans.ttf";

    /**
     * Cached after the first load, so later calls ignore their context.
     */
    private static Typeface defaultTypeface;

    public static FontChangeCrawler getDefaultFontChangeCrawler(Context context) {
        if (defaultTypeface == null) {
            defaultTypeface = Typeface.createFromAsset(context.getAssets(), DEFAULT_FONT);
        }
        return new FontChangeCrawler(defaultTypeface);
    }
}
