@file:JvmName("PopoverForms")

package com.ralmelix.gds.compose.component.popover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration

/**
 * A popover as the item page's tooltips call it: [state] shows it, [title] heads a titled one, and
 * under [content] a [label] line, which opens [link] when it has one. [onDismiss] runs when it is
 * dismissed.
 */
@Composable
fun Popover(
    state: PopoverVisibilityState,
    type: PopoverType,
    title: String?,
    label: String?,
    link: String?,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    GDSPopover(state, type, title.orEmpty(), onDismiss) {
        Column {
            content()
            if (!label.isNullOrEmpty()) {
                Text(
                    text = label,
                    textDecoration = if (link.isNullOrEmpty()) null else TextDecoration.Underline,
                    modifier = if (link.isNullOrEmpty()) Modifier else Modifier.clickable { uriHandler.openUri(link) },
                )
            }
        }
    }
}
