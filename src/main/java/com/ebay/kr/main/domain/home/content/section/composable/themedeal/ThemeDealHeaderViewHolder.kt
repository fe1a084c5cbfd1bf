package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.home.model2.ThemeDealInfo
import color.ColorParser
import com.ebay.kr.mage.ui.common.annotatedStringOf
import theme.GDSTypography

/** A theme deal's header row: its theme text in the theme colour, in the GDS title style. */
class ThemeDealHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @Composable
    fun Section(data: ThemeDealInfo) {
        Text(
            text = annotatedStringOf(data.themeText),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            color = ColorParser.toColor(data.themeColor) ?: Color.Unspecified,
            style = GDSTypography.titleStyle(true),
        )
    }

    /** [Section] as the compiled dispatcher calls it (kind 16), with its composer and changed flags. */
    fun renderSection(data: ThemeDealInfo, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Section(data) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
