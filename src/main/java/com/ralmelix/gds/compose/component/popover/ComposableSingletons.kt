/*
 * Holds two composable lambdas that draw the same popover icon with the same description. Being
 * object properties, each lambda is created once and reused on every composition.
 */
package com.ralmelix.gds.compose.component.popover

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralmelix.gds.AppResources

internal object ComposableSingletons {
    val iconLambda1: @Composable (() -> Unit) =
        @Composable {
            // Both resources are looked up during composition, so the content description follows
            // the current locale.
            Icon(
                painter =
                    painterResource(AppResources.DrawableIds.popover_icon),
                contentDescription =
                    stringResource(AppResources.StringRes2.popover_icon_description),
            )
        }

    val iconLambda2: @Composable (() -> Unit) =
        @Composable {
            // Identical to iconLambda1 but a separate instance.
            Icon(
                painter =
                    painterResource(AppResources.DrawableIds.popover_icon),
                contentDescription =
                    stringResource(AppResources.StringRes2.popover_icon_description),
            )
        }
}
