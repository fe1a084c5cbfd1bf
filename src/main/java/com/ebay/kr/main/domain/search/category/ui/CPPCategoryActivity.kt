/*
 * Hosts a category screen by placing a category fragment in the contents container and passing it
 * an optional selected category id from the launching intent. The back and close header actions
 * finish the activity, and finish applies its own exit transition. The activity also serves as a
 * coroutine scope on the main dispatcher, tied to a job that is created in onCreate and cancelled
 * in onDestroy. The companion start methods launch the screen from any non-null context.
 */
package com.ebay.kr.main.domain.search.category.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.ebay.kr.gmarketui.common.header.HeaderBarListener
import com.ebay.kr.mage.common.extension.replaceFragmentInActivityAllowingStateLoss
import com.ebay.kr.main.domain.search.category.viewmodel.CPPCategoryViewModel
import com.ebay.kr.ralmelix.R

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class CPPCategoryActivity : Hilt_CPPCategoryActivity(), CoroutineScope {

    /**
     * The job is assigned in onCreate, so reading coroutineContext before then throws. Cancelling
     * it cancels every coroutine launched in this scope.
     */
    private lateinit var job: Job

    /**
     * The context is built on each access, so it always uses the current job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val viewModel: CPPCategoryViewModel by viewModels()

    /**
     * The link and generic click callbacks do nothing.
     */
    override fun createHeaderListener(): HeaderBarListener = object : HeaderBarListener {
        override fun onLinkClick(url: String?) {

        }

        override fun onBackClick() {
            finish()
        }

        override fun onCloseClick() {
            finish()
        }

        override fun onClick(v: View?) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cpp_category)

        job = Job()

        // When the extra is absent, the category is 0. For example, start() passes no category, so
        // the fragment receives 0.
        val selectedCategory = intent.getLongExtra(SELECTED_CATEGORY_EXTRA, 0L)
        // If a fragment is already registered under that id, it is reused instead of adding a
        // second fragment.
        replaceFragmentInActivityAllowingStateLoss(
            supportFragmentManager.findFragmentById(2131363679)
                ?: CPPCategoryFragment.newInstance(selectedCategory),
            R.id.contents
        )

        overridePendingTransition(2130771994, 2130771995)

        appHeaderBar?.setHeaderType(22)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(2130771990, 2130771991)
    }

    override fun onDestroy() {
        super.onDestroy()

        job.cancel()
    }

    companion object {

        @JvmStatic
        fun start(context: Context?) = startWithCategory(context, null)

        @JvmStatic
        fun startWithCategory(context: Context?, selectedCategory: Long?) {
            context?.run {
                context.startActivity(
                    Intent(
                        context,
                        CPPCategoryActivity::class.java
                    ).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        selectedCategory?.run { putExtra(SELECTED_CATEGORY_EXTRA, this) }
                    }
                )
            }
        }

        const val SELECTED_CATEGORY_EXTRA = "SELECTED_CATEGORY"
    }
}
