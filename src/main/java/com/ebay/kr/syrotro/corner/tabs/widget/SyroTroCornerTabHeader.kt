/*
 * Builds the corner tab bar from three text buttons and turns their clicks into tab switches on
 * the hosting tab activity, sending a click event first. The init block inflates and checks the
 * layout and starts with the timetable button selected. setCornerTab later redraws the selection,
 * and clicks are ignored until setOnCornerButtonListener has been called.
 */
package com.ebay.kr.syrotro.corner.tabs.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.mage.common.setTabSelected
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity
import com.google.firebase.messaging.n_2
import syrotro.corner.timetable.CornerTabListener
import androidx.viewbinding.ViewBindings

class SyroTroCornerTabHeader(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: n_2
    private var cornerButtonListener: CornerTabListener? = null

    init {
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // this layout's single child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_corner_tab_header, this, false)
        addView(view)

        val btnBest = ViewBindings.findChildViewById(view, R.id.btn_best) as TextView?
        val btnFavorite = ViewBindings.findChildViewById(view, R.id.btn_my) as TextView?
        val btnTimetable = ViewBindings.findChildViewById(view, R.id.btn_timetable) as TextView?

        if (btnBest == null || btnFavorite == null || btnTimetable == null) {
            // Only the first missing button is named, checked in the order best, my, timetable.
            val missingId = when {
                btnBest == null -> R.id.btn_best
                btnFavorite == null -> R.id.btn_my
                else -> R.id.btn_timetable
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        }

        val tabBinding = n_2(view as LinearLayout, btnFavorite, btnBest, btnTimetable, 5)
        // Only the timetable button starts selected, marked through both isSelected and the tab
        // styling.
        btnTimetable.isSelected = true
        btnTimetable.setTabSelected(true)
        btnTimetable.setOnClickListener(this)
        btnFavorite.setOnClickListener(this)
        btnFavorite.setTabSelected(false)
        btnBest.setOnClickListener(this)
        btnBest.setTabSelected(false)
        binding = tabBinding
    }

    override fun onClick(v: View) {
        // With no listener set there is no click handling at all, not even the click event.
        val listener = cornerButtonListener ?: return
        // The listener is the tab activity's handler, and the header sits in that activity.
        val activity = context as SyroTroCornerTabActivity
        // Tab indices: timetable 0, best 1, my 2. The click event is sent before the tab switches.
        when (v.id) {
            R.id.btn_best -> {
                activity.sendJsonClickEvent(activity.getAreaCodeDataJson("200003165"))
                activity.setCornerTab(1)
            }
            R.id.btn_my -> {
                activity.sendJsonClickEvent(activity.getAreaCodeDataJson("200001142"))
                activity.setCornerTab(2)
            }
            R.id.btn_timetable -> {
                activity.sendJsonClickEvent(activity.getAreaCodeDataJson("200001141"))
                activity.setCornerTab(0)
            }
        }
    }

    fun setCornerTab(tabType: Int) {
        // All three views are cleared before one is selected, so a tabType other than 0, 1 or 2
        // leaves none selected.
        setTabSelected(binding.e as TextView, false)
        setTabSelected(binding.d as TextView, false)
        setTabSelected(binding.c as TextView, false)
        when (tabType) {
            0 -> setTabSelected(binding.e as TextView, true)
            1 -> setTabSelected(binding.d as TextView, true)
            2 -> setTabSelected(binding.c as TextView, true)
        }
    }

    fun setOnCornerButtonListener(cornerButtonListener: CornerTabListener) {
        this.cornerButtonListener = cornerButtonListener
    }

    companion object {
        @JvmStatic
        fun setTabSelected(tab: TextView, selected: Boolean) {
            tab.isSelected = selected
            tab.setTabSelected(selected)
            tab.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
