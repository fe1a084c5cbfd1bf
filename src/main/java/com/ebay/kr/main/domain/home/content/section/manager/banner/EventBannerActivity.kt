/*
 * Shows a list of event banners as a dialog fragment hosted by this activity. Callers start it
 * through open, which puts the items into the launch intent; onCreate reads them back lazily and
 * passes them to the fragment under the same key.
 */
package com.ebay.kr.main.domain.home.content.section.manager.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.main.domain.home.content.section.data.EventBannerItem

class EventBannerActivity : GMKTBaseActivity() {

    companion object {

        /**
         * This key names both the intent extra and the fragment's argument.
         */
        const val EXTRA_ITEMS = "EVENT_BANNER_ITEM"
        const val TAG_FRAGMENT = "EventBannerFragment"

        @JvmStatic
        fun open(context: Context?, data: ArrayList<EventBannerItem>? = null) {
            // A null context makes the call a silent no-op.
            context ?: return
            Intent(context, EventBannerActivity::class.java).apply {
                putExtra(EXTRA_ITEMS, data)
                context.startActivity(this)
            }
        }
    }

    private val items = lazy(ItemsLoader())
    private val allItems get() = items.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events)

        // On recreation the fragment manager restores the existing fragment, so showing another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            EventBannerFragment.newInstance().apply {
                arguments = Bundle().apply { putSerializable(EXTRA_ITEMS, allItems) }
                // Closing the banner dialog also closes this host activity
                dialog?.setOnDismissListener { this@EventBannerActivity.finish() }
            }.show(supportFragmentManager, TAG_FRAGMENT)
        }
    }

    private inner class ItemsLoader : () -> ArrayList<EventBannerItem>? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): ArrayList<EventBannerItem>? {
            // Yields null when open was called without data, since data defaults to null.
            return intent.getSerializableExtra(EXTRA_ITEMS) as ArrayList<EventBannerItem>?
        }
    }
}
