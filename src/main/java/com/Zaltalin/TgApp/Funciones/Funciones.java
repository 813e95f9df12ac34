/*
 * Gives one TextView the app's default font through the shared font crawler.
 */
package com.Zaltalin.TgApp.Funciones;

import android.content.Context;
import android.widget.TextView;

import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;

public class Funciones {
    /**
     * Gives the text view the app's font.
     */
    public static void setFont(Context context, TextView textView) {
        // Called for its side effect: creating the crawler stores the typeface that the static
        // call below applies.
        FontFunctions.getDefaultFontChangeCrawler(context);
        FontChangeCrawler.replaceFonts(textView);
    }
}
