@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ralmelix.elbenix.compat.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The restart block of an Activity's [ComposeBaseActivity.ScreenContent] (what the compiled
 * `screenContent(activity, changed, composer, force)` statics run): composes the screen again
 * with the caller's changed flags marked forced. Returns Unit as an object, for the lambdas that
 * hand it back from invoke.
 */
fun restartScreenContent(activity: ComposeBaseActivity, changed: Int, composer: Composer): Any {
    val content: @Composable () -> Unit = { activity.ScreenContent() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changed or 1))
    return Unit
}

/**
 * The restart block of any screen-level composable the compiled lambdas replay (for example an
 * Activity's loading overlay): composes [content] again with the caller's changed flags marked
 * forced, and returns Unit as an object, like [restartScreenContent].
 */
fun restartComposable(changed: Int, composer: Composer, content: @Composable () -> Unit): Any {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changed or 1))
    return Unit
}
