package com.ralmelix.gds.compose.component.label

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.gds.compose.component.label.internal.BasicLabelType

/**
 * What [GDSLabel] draws: a bordered text label, an AD mark, or caller content in a nudging box.
 */
sealed class Label {
    /** Text in a 1dp rounded border; a null [color] takes the theme's label colour. */
    class Basic internal constructor(
        private val text: String,
        private val type: BasicLabelType,
        val color: Color?,
    ) : Label() {
        fun text(): String = text

        internal fun type(): BasicLabelType = type
    }

    /** The advertisement mark in the given language. */
    class AD internal constructor(private val language: ADLabelLanguage) : Label() {
        internal fun language(): ADLabelLanguage = language
    }

    /** Caller content in a rounded box with an optional border and a colour or brush fill. */
    class LabelState(
        private val contentPadding: PaddingValues = PaddingValues(0.dp),
        private val borderColor: Color? = null,
        private val backgroundColor: Color? = null,
        private val backgroundBrush: Brush? = null,
        private val content: @Composable () -> Unit,
    ) : Label() {
        fun contentPadding(): PaddingValues = contentPadding

        fun backgroundColor(): Color? = backgroundColor

        fun borderColor(): Color? = borderColor

        fun backgroundBrush(): Brush? = backgroundBrush

        fun content(): @Composable () -> Unit = content
    }

    companion object {
        /** The advertisement mark in [language] ([AD]), under the name the item cards build it by. */
        internal fun Text(language: ADLabelLanguage): Label = AD(language)

        /** Caller [content] in a box with [contentPadding] and no fill or border ([LabelState]). */
        fun Custom(contentPadding: PaddingValues, content: @Composable () -> Unit): Label =
            LabelState(contentPadding = contentPadding, content = content)
    }
}
