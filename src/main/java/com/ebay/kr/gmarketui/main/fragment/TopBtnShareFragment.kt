/*
 * Base fragment that drives a shared scroll-to-top button. Once a button is bound, its visibility
 * follows whether the list can still scroll up, and its click listener jumps the list to position
 * 0. Subclasses can supply the list by overriding getRecyclerView.
 */
package com.ebay.kr.gmarketui.main.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarketui.widget.VisibilityButton

abstract class TopBtnShareFragment : GMKTFragment(),
    VisibilityButton.ScrollVisibilityListener {

    private var recyclerView: RecyclerView? = null
    private var visibilityButton: VisibilityButton? = null

    protected open fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    private val scrollTopClickListener = View.OnClickListener { v ->
        onScrollTopClick(this, v)
    }

    /**
     * 스크롤 위치에 따라 버튼 노출 여부를 갱신한다.
     */
    protected fun updateButtonVisibility() {
        visibilityButton?.let { button ->
            getRecyclerView()?.let {
                // canScrollVertically(-1) is true when content lies above the viewport, i.e. the
                // list is not at its top.
                button.updateVisibility(it.canScrollVertically(-1))
            }
        }
    }

    override fun bindButton(button: VisibilityButton): View.OnClickListener {
        this.visibilityButton = button
        // Syncs visibility at bind time, before any scroll has happened.
        updateButtonVisibility()
        return scrollTopClickListener
    }

    override fun scrollToTop() {
        getRecyclerView()?.scrollToPosition(0)
    }

    companion object {
        private fun onScrollTopClick(frag: TopBtnShareFragment, v: View) {
            // Ignores clicks until a button is bound, and clicks from any view whose id differs
            // from the bound button's id.
            if (frag.visibilityButton == null) return
            if (v.id == frag.visibilityButton?.id) {
                frag.scrollToTop()
            }
        }
    }
}
