/*
 * Supplies, on each call, one value for a GroupFragment chosen by kind. Kinds 0 and 1 read the
 * display type and focus index from the fragment's arguments, and kind 2 builds a
 * RecyclerLayoutViewBinding from the fragment's current view. Kinds 3 and 4 look up an image view
 * and a text view inside the fragment's existing binding, and any other kind builds a new grouped
 * adapter. Nothing is cached, so each call recomputes from the fragment's state at that moment.
 */
package com.ebay.kr.vip.presentation.group.ui

import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.ui.SectionItemPredicate
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.RecyclerLayoutViewBinding
import app.search.card.ViewHolderFactory

internal class GroupFragmentValueSupplier(
    val fragment: GroupFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The stored ordinal selects the entry; absent arguments or an absent key give 0, the
            // first entry, and an ordinal past the end of entries throws.
            0 -> return RelatedItemDisplayType.entries[
                fragment.arguments?.getInt("KEY_RELATED_ITEM_DISPLAY_TYPE") ?: 0
            ]

            1 -> return fragment.arguments?.getInt("KEY_RELATED_ITEM_FOCUS_ITEM_INDEX")
                ?: 0

            2 -> {
                // Before the fragment has a view, or after it is destroyed, no binding can be
                // built and null is returned.
                val view = fragment.view ?: return null
                // Remembers the id of the first required child that is missing
                var missingId = 2131361829
                // The three children are checked in order, and missingId moves on only after each
                // one is found, so the exception names the first child that is absent.
                if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131361829) != null) {
                    missingId = 2131363725
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363725)
                    if (recyclerView != null) {
                        missingId = 2131364565
                        val dividerView = ViewBindings.findChildViewById<View>(view, 2131364565)
                        if (dividerView != null) {
                            // The root must itself be a ConstraintLayout; any other root type
                            // throws a ClassCastException here.
                            val layout = view as ConstraintLayout
                            return RecyclerLayoutViewBinding(dividerView, layout, recyclerView)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Yields null when the binding has no value yet or the id is not found under its root;
            // a binding of another type throws on the cast.
            3 -> return (fragment.binding.value as RecyclerLayoutViewBinding?)
                ?.root?.findViewById<ImageView>(2131362026)

            4 -> return (fragment.binding.value as RecyclerLayoutViewBinding?)
                ?.root?.findViewById<TextView>(2131364482)

            else -> return GroupedAdapter(
                ItemRegistry().apply {
                    // Every kind other than 0 to 4 lands here and gets a fresh adapter each call,
                    // with one registry entry and no extra delegates.
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(22),
                            ViewHolderFactory(fragment, 17)
                        )
                    )
                }, *emptyArray<AbstractItemDelegate>()
            )
        }
    }
}
