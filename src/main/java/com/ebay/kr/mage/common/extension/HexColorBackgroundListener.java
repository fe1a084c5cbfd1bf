/*
 * On each insets pass, turns colorString into a color and paints the view background with it. If
 * any step throws, the error is logged and black is used. Insets are returned unchanged.
 */
package com.ebay.kr.mage.common.extension;

import android.graphics.Color;
import android.view.View;
import android.view.WindowInsets;


import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.StringsKt;
import log.LogDispatcher;
import util.AppUtils;

public final class HexColorBackgroundListener implements View.OnApplyWindowInsetsListener {

    public final String colorString;

    /**
     * HexColorBackgroundListener Constructor.
     * @param colorString 컬러 문자열 ex ) #FFFFFF
     */
    public HexColorBackgroundListener(final String colorString) {

        this.colorString = colorString;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

        Object colorResult;
        try {
            final String cleanColorString = AppUtils.removeWhitespace(this.colorString);
            final StringBuffer colorStringBuffer = new StringBuffer(cleanColorString);

            // An empty string fails here and ends in the black fallback.
            if(colorStringBuffer.length() == 0) throw new IllegalArgumentException("Empty string is invalid");
            // A missing hash is added, so "FFFFFF" becomes "#FFFFFF".
            if(StringsKt.startsWith(colorStringBuffer, '#', false) == false) {
                colorStringBuffer.insert(0, '#');
            }

            // Keeps at most '#' plus eight characters, the longest #AARRGGBB form, so
            // "#FF00FF00AB" becomes "#FF00FF00".
            if(colorStringBuffer.length() > 9) {
                colorStringBuffer.setLength(9);
            }

            colorResult = ResultJvm.constructor_impl(Color.parseColor(colorStringBuffer.toString()));
        } catch (Throwable t) {
            colorResult = kotlin.ResultKt.createFailure(t);
        }

        Throwable error = ResultJvm.exceptionOrNull_impl(colorResult);
        if(error != null) {
            LogDispatcher.instance.logError(error);
            // Replacing the result with a plain Integer lets the cast below work on both paths.
            colorResult = Color.BLACK;
        }

        v.setBackgroundColor(((Number) colorResult).intValue());

        return insets;
    }
}
