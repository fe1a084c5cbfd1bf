// Java-callable bridge to material3's ModalBottomSheet, whose JVM name carries a hyphen (Dp and
// Color parameters). The sheet colour is a raw long; every other parameter keeps its default. See
// README "Compose bridges for Java".
@file:JvmName("ModalBottomSheetJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ModalBottomSheet(onDismissRequest, containerColor = [containerColor]) { content }. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    containerColor: Long,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = Color(containerColor.toULong()),
        content = content,
    )
}
