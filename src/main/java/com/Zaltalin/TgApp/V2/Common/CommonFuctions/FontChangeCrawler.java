package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets one typeface on every TextView under a view. The typeface is the one of the last crawler
 * created, as replaceFonts is static.
 */
public class FontChangeCrawler {
    private static Typeface typeface;

    public FontChangeCrawler(Typeface typeface) {
        FontChangeCrawler.typeface = typeface;
    }

    public static void replaceFonts(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                replaceFonts(group.getChildAt(i));
            }
        }
    }
}
