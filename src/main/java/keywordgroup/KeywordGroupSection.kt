/*
 * Draws a keyword group as a padded full-width column: an optional title, then the keywords as
 * chips that wrap onto new lines, each chip calling the same click action. A second entry point
 * takes a nullable modifier with an explicit composer and changed flags, swaps in the empty
 * Modifier for null and composes the first.
 */
package keywordgroup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import theme.GDSTypography

/**
 * A home module's keyword group: its [title], then its keywords as a wrapping row of chips; a click
 * on a chip runs [onClick] (the module's default action).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeywordGroupSection(group: KeywordGroupData, modifier: Modifier = Modifier, title: String? = group.title, onClick: () -> Unit) {
    // Padding comes after fillMaxWidth, so the 16dp side insets sit inside the full width instead
    // of widening it.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The title defaults to the group's title but a caller may pass its own; null or empty
        // drops both the title and its 8dp gap.
        if (!title.isNullOrEmpty()) {
            Text(text = title, style = GDSTypography.titleStyle(true), modifier = Modifier.padding(bottom = 8.dp))
        }
        // The 6dp spacing applies between chips in a row and between wrapped rows.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each chip gets the same onClick, which is passed no keyword; an empty keyword list
            // leaves only the title.
            group.keywords.forEach { keyword ->
                Text(
                    text = keyword,
                    style = GDSTypography.labelTextStyle(false),
                    modifier = Modifier
                        .border(BorderStroke(1.dp, colorResource(2131099850)), RoundedCornerShape(16.dp))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
    }
}

/** [KeywordGroupSection] as the compiled dispatcher calls it, with a nullable modifier, its composer and changed flags. */
object KeywordGroupComposablesKt {
    @JvmStatic
    fun KeywordGroupSection(group: KeywordGroupData, modifier: Modifier?, title: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier, the same default the composable
        // declares.
        val content: @Composable () -> Unit = { keywordgroup.KeywordGroupSection(group, modifier ?: Modifier, title, onClick) }
        // The composable lambda is invoked as a function of the composer and changed flags, so the
        // section composes into the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
