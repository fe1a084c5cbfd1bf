/*
 * Shows a sub-section title with a page switch and forwards the switch's toggles to the shared
 * ContentViewModel. bindItem fills the title, page and click delay. When a lifecycle owner exists,
 * it drops any earlier observation and, after CLICK_DELAY_MILLIS, observes toggleChange to call
 * selectPage. onRecycled cancels that pending job and removes the observers.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SubSectionTitleBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.home.content.section.data.SubSectionTitleModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubSectionTitleViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    val lifecycleOwner: LifecycleOwner?
) : MageViewHolder<SubSectionTitleModel>(parent, R.layout.view_general_title_box) {
    /**
     * The binding is created on first access and can be null, in which case bindItem does nothing.
     */
    private val bindingLazy = lazy { DataBindingUtil.bind<SubSectionTitleBinding>(itemView) }
    private val binding get() = bindingLazy.value
    private var observeJob: Job? = null

    override fun onRecycled() {
        super.onRecycled()
        // Cancelling first keeps a job that is still waiting from attaching an observer to a view
        // that is being reused.
        observeJob?.cancel()

        lifecycleOwner?.let { lifecycle ->
            binding?.sectionSwitch?.toggleChange?.removeObservers(lifecycle)
        }
    }

    override fun bindItem(item: SubSectionTitleModel) {
        binding?.let { binding ->
            binding.setTitle(item.title())
            binding.sectionSwitch.showPage(viewModel.selectedPage())
            binding.sectionSwitch.clickDelayDuration = CLICK_DELAY_MILLIS
            binding.setData(item)

            // Without a lifecycle owner the switch is shown but its toggles are never forwarded.
            lifecycleOwner?.let { lifecycle ->
                observeJob?.cancel()
                binding.sectionSwitch.toggleChange.removeObservers(lifecycle)

                binding.setSelectedPage(viewModel.selectedPage())

                // The job runs in the view model's scope, so only the cancels here and in
                // onRecycled stop it, and observation starts only after the delay.
                observeJob = viewModel.viewModelScope.launch {
                    delay(CLICK_DELAY_MILLIS)
                    binding.sectionSwitch.toggleChange.observe(lifecycle) { page ->
                        viewModel.selectPage(page)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the switch's click delay and as the wait before toggles are observed.
         */
        const val CLICK_DELAY_MILLIS = 800L
    }
}
