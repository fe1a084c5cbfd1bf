package label

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage

/** The advertisement mark in [language], as a GDS label ([Label.AD]). */
internal fun AdLabelType(language: ADLabelLanguage): Label = Label.Text(language)

/** Caller [content] inset by [padding], as a GDS label with no fill or border ([Label.LabelState]). */
fun CustomLabelType(padding: PaddingValues, content: @Composable () -> Unit): Label =
    Label.Custom(padding, content)
