/*
 * Holds the constant a, always 0; reading it runs the static initializer below.
 */
package androidx.compose.foundation;

import app.compose.jvm.PaddingJvm;

public abstract class f_2 {
    public static final int a;

    static {
        a = 0;
        androidx.compose.ui.graphics.ColorKt.Color(4284900966L);
        PaddingJvm.paddingValues(3, 0.0F);
    }
}
