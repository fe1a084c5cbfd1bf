package app.search.holder

import app.listing.ItemLabel
import app.listing.TrackedLinkData
import app.ui.binding.CheckableItemBinding3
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

/** Whether the condition's row is the compact one: the conditions below the top level (level 2 on). */
fun TreeConditionData.isCompact(): Boolean = level > 1

/** The tree filter section's "more" link, which opens and closes the section. */
fun TreeFilterViewModelData.getTrackedLink(): TrackedLinkData? = buttonMore

/** The attribute filter section's "more" link, which opens and closes the section. */
fun AttributeFilterData.getTrackedLink(): TrackedLinkData? = buttonMore

/** A link's text (the name the row shows). */
fun TrackedLinkData.getText(): String? = text

/** A link's text for accessibility. */
fun TrackedLinkData.getAltText(): String? = altText

/*
 * The check-box tree filter's divider row (SellerItemHolder) sets its binding's variables by the
 * names below. Each one goes through the binding's own setter of the value it drives: the name link
 * is the title and end icon (setProduct), the tag link the subtitle and badge icon, the checked
 * state the check box's check (the binding's setEnabled writes that flag), the enabled state the
 * check box's enabling (setVisible), the tag's visibility the bottom divider (the binding's
 * setChecked writes that flag) and the row height the root's height (setRatio).
 */

/** The condition's name link (title text and end icon). */
var CheckableItemBinding3.link: ItemLabel?
    get() = checkedItem
    set(value) = setProduct(value)

/** The condition's tag link (subtitle text and badge icon); every view is bound again. */
var CheckableItemBinding3.subLink: ItemLabel?
    get() = selectedItem
    set(value) {
        selectedItem = value
        invalidateAll()
    }

/** Whether the check box is checked. */
var CheckableItemBinding3.checked: Boolean?
    get() = checkedFlag
    set(value) = setEnabled(value)

/** Whether the check box can be used (the condition is not disabled). */
var CheckableItemBinding3.visible: Boolean?
    get() = visibleFlag
    set(value) = setVisible(value)

/** Whether the row shows its tag, which also shows the bottom divider. */
var CheckableItemBinding3.tagVisible: Boolean?
    get() = enabledFlag
    set(value) = setChecked(value)

/** The row's height in pixels. */
var CheckableItemBinding3.itemHeight: Float?
    get() = ratio
    set(value) = setRatio(value)
