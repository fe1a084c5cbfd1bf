/*
 * A white header holding an option item binding with 16dp side margins; it starts invisible and is
 * shown or hidden by a RecyclerView scroll listener that it hands out. The listener compares the
 * list's first visible position with the adapter positions of the "Setting" and "Option" items. It
 * shows the header once the Setting item has scrolled past the top, and hides it while the Option
 * item is the first visible row.
 */
package com.ebay.kr.ralmelix.feature.vip.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vip.databinding.OptionItemBinding

class OptionStickyHeader(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Built on first request and then reused, so every call to getOptionStickyScrollListener
     * returns the same listener instance.
     */
    private val scrollListenerLazy = lazy {
        object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Assumes a LinearLayoutManager and a MultiViewTypeAdapter; any other type
                    // makes these casts throw.
                    val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val theSettingPosition = (recyclerView.adapter as MultiViewTypeAdapter<*>).getItemPosition("Setting")
                    val theOptionPosition = (recyclerView.adapter as MultiViewTypeAdapter<*>).getItemPosition("Option")
                    if(firstVisiblePosition > theSettingPosition) {
                        this@OptionStickyHeader.visibility = View.VISIBLE
                    } else {
                        this@OptionStickyHeader.visibility = View.INVISIBLE
                    }
                    // Overrides the rule above: with Setting at 3 and Option at 5, first positions
                    // 4 and 6 show the header but 5 hides it.
                    if(firstVisiblePosition == theOptionPosition) {
                        this@OptionStickyHeader.visibility = View.INVISIBLE
                    }
                }
        }
    }
    private val scrollListener by scrollListenerLazy

    var binding: OptionItemBinding? = null
    init {
        setBackgroundColor(Color.WHITE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131559109, this, true)
        binding?.getRoot()?.apply {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // dp를 px로 변환
                marginStart = (Resources.getSystem().displayMetrics.density * 16).toInt()
                // Each side is 16dp at the system density, truncated to an int; at density 2.75 it
                // is 44px.
                marginEnd = (16 * Resources.getSystem().displayMetrics.density).toInt()
            }
            this.layoutParams = layoutParams
        }
        visibility = View.INVISIBLE
    }

    fun getOptionStickyScrollListener() : RecyclerView.OnScrollListener {
        return scrollListener
    }

}
