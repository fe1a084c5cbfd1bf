/*
 * Captures the seven arguments of one SnackbarComposables.SnackbarLayout call and replays that
 * call each time invoke receives a Composer, so the same layout can be composed again with
 * identical inputs. The constructor only copies values into final fields, and invoke reads them
 * back in the order SnackbarLayout expects.
 */
package com.ralmelix.elbenix.im.common;

public final class ComposableCallWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int backgroundColor;
    public final boolean contentColor;
    public final long elevation;
    public final androidx.compose.ui.Modifier shape;
    public final String style;
    public final int typography;

    public ComposableCallWrapper(boolean contentColor, String style, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier shape, int backgroundColor, long elevation, int typography, int flags) {
        this.contentColor = contentColor;
        this.style = style;
        this.action = action;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14155777);
        boolean contentColor = this.contentColor;
        kotlin.jvm.functions.Function0 action = this.action;
        androidx.compose.ui.Modifier shape = this.shape;
        long elevation = this.elevation;
        int typography = this.typography;
        SnackbarComposables.SnackbarLayout(contentColor, this.style, action, shape, this.backgroundColor, elevation, typography, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
