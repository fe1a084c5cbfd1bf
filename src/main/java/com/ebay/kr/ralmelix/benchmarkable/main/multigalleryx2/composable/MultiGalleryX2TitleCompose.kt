/*
 * Shows a section title as a single Text, padded 16 dp at the start, top and end, with no bottom
 * padding. Its style comes from a GDSTypography instance obtained through ServiceLocator.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.GDSTypography

@Composable
fun MultiGalleryX2TitleCompose(text: String) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The style is looked up through ServiceLocator on each recomposition, so the
        // GDSTypography registered there decides how the title looks.
        Text(
            text = text,
            style =
                ServiceLocator
                    .get().create(GDSTypography::class.java).p(false),
        )
    }
}
