/*
 * Contract for a composable route that receives six strings, an int, content, a callback, the
 * Composer and changed flags.
 */
package com.ralmelix.elbenix.im.message.detail;

import composable.ComposableContent;
import kotlin.jvm.functions.Function0;

public interface MessageDetailRouter {
    void Route(String str, String str2, String str3, int i, String str4, String str5, String str6,
            ComposableContent content, Function0 function0, androidx.compose.runtime.Composer composer, int i2);
}
