package com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qnamodel.QnaRepositoryItem

/**
 * The loading row at the end of a Q&A tab (layout qna_repository_item): while it shows, the tab's
 * next page is loaded through [repository] and handed to the row's item. The load runs in the
 * list's view lifecycle (the parent's view tree owner) and is cancelled when the row is recycled;
 * a failed load hides the progress and leaves the page to the next bind.
 */
class QnaRepositoryViewHolder(
    parent: ViewGroup,
    private val repository: QnaRepository,
) : MageViewHolder<QnaRepositoryItem>(parent, R.layout.qna_repository_item) {

    private val lifecycleOwner = parent.findViewTreeLifecycleOwner()
    private val progress = itemView.findViewById<android.view.View>(R.id.qna_page_progress)
    private var loadJob: Job? = null

    override fun bindItem(item: QnaRepositoryItem) {
        loadJob?.cancel()
        progress.isVisible = true
        loadJob = lifecycleOwner?.lifecycleScope?.launch {
            try {
                val page = repository.loadPage(item.sectionType, item.query, item.pageNo)
                item.onPageLoaded(page)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                progress.isVisible = false
            }
        }
    }

    override fun onViewRecycled() {
        loadJob?.cancel()
        loadJob = null
    }
}
