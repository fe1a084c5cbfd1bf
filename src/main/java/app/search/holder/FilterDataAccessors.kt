package app.search.holder

import app.listing.TrackedLinkData
import filter.AttributeConditionData
import filter.AttributeFilterData
import filter.TreeConditionData
import filter.TreeFilterViewModelData

/*
 * The filter rows of this package read their Kotlin data classes through Java-style accessors
 * (getName(), getTag(), isChecked(), ...). These extensions give those calls the data's own
 * properties.
 */

/** An attribute condition's name link (the text the row shows and toggles by). */
fun AttributeConditionData.getName(): TrackedLinkData? = name

/** An attribute condition's tag link. */
fun AttributeConditionData.getTag(): TrackedLinkData? = tag

/** A tree condition's name link. */
fun TreeConditionData.getName(): TrackedLinkData? = name

/** A tree condition's tag link. */
fun TreeConditionData.getTag(): TrackedLinkData? = tag

/** A tree condition's depth in the tree (1 is the top level). */
fun TreeConditionData.getLevel(): Int = level

/** Whether the condition is checked in the filter list. */
fun TreeConditionData.isChecked(): Boolean = checked

/** Whether the condition cannot be chosen. */
fun TreeConditionData.isDisabled(): Boolean = isDisabled

/** Whether the row shows the condition's tag: only when the tag has text. */
fun TreeConditionData.isTagVisible(): Boolean = !tag?.text.isNullOrEmpty()

/** The tree filter section's "more" link, which opens and closes the section. */
fun TreeFilterViewModelData.getTrackedLink(): TrackedLinkData? = buttonMore

/** The attribute filter section's "more" link, which opens and closes the section. */
fun AttributeFilterData.getTrackedLink(): TrackedLinkData? = buttonMore

/** A link's text (the name the row shows). */
fun TrackedLinkData.getText(): String? = text

/** A link's text for accessibility. */
fun TrackedLinkData.getAltText(): String? = altText
