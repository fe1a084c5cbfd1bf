package com.ralmelix.elbenix.im.common;

/**
 * The GdsSnackbar composable under its compiled file's class name, as the snackbar host calls it;
 * the body is SnackbarComposables.GdsSnackbar (same arguments and defaults mask).
 */
public abstract class GdsSnackbarKt {
    public static final void GdsSnackbar(boolean visible, String message, kotlin.jvm.functions.Function0 onMessageExpired,
            androidx.compose.ui.Modifier.Companion modifier, int spacing, int shape, long duration, int transitionEnter,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int shape2) {
        SnackbarComposables.GdsSnackbar(visible, message, onMessageExpired, modifier, spacing, shape, duration, transitionEnter,
                composer, changed, changed1, shape2);
    }
}
