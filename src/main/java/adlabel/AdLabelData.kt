package adlabel

import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage

/** The advertisement marker on an item card, in the given language. */
internal data class AdLabelData(val language: ADLabelLanguage)
