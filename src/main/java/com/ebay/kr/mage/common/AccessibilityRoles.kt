package com.ebay.kr.mage.common

import android.view.View

/*
 * The roles a view reports to accessibility services, through AccessibilityRoleDelegate: the view's
 * own selected state and the given flag decide the state it reports.
 */

/** An expand/collapse button: [expanded] offers collapse, otherwise expand; either clicks the view. */
fun View.setExpandButtonRole(expanded: Boolean) {
    accessibilityDelegate = AccessibilityRoleDelegate(this, 1, expanded)
}

/** [setExpandButtonRole] under the name the item page's, category and search holders call. */
fun View.setAsExpandableButton(expanded: Boolean) = setExpandButtonRole(expanded)

/** A checkbox, checked when the view is selected or [checked] is true. */
fun View.setCheckBoxRole(checked: Boolean) {
    accessibilityDelegate = AccessibilityRoleDelegate(this, 2, checked)
}

/** A radio button, checked when the view is selected or [checked] is true; a checked one offers no click. */
fun View.setRadioButtonRole(checked: Boolean) {
    accessibilityDelegate = AccessibilityRoleDelegate(this, 3, checked)
}

/** A toggle button (a switch), on when the view is selected or [checked] is true. */
fun View.setToggleButtonRole(checked: Boolean) {
    accessibilityDelegate = AccessibilityRoleDelegate(this, 4, checked)
}

/**
 * Adds the direct children of this layout, in child order, to [into]: the entries a collection
 * (AccessibilityCollectionDelegate) announces, as the search sort row counts its tabs.
 */
fun android.view.ViewGroup.collectChildren(into: MutableList<View>) {
    for (i in 0 until childCount) {
        into.add(getChildAt(i))
    }
}
