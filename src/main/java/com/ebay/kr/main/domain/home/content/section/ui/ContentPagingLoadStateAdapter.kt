/*
 * Supplies the footer row for a paged content list, creating one LoadMoreViewHolder per load-state
 * item and rebinding it whenever the paging state changes. Each holder switches between a progress
 * bar, a plain retry button and a Compose "more" button. The choice depends on whether the state
 * is an error and whether that error is a RequireUserActionException. Both buttons call the same
 * retry callback given to the adapter, and the holder remembers the last error kind so that later
 * non-error states can hide the progress bar.
 */
package com.ebay.kr.main.domain.home.content.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import buttonstyle.ButtonSize
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LoadMoreItemBinding
import com.ebay.kr.main.domain.home.content.section.repository.RequireUserActionException
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.common.displayStyledTextWithImage
import com.ralmelix.gds.compose.component.button.GDSOutlinedButton

class ContentPagingLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<ContentPagingLoadStateAdapter.LoadMoreViewHolder>() {
    override fun onBindViewHolder(
        holder: LoadMoreViewHolder,
        loadState: LoadState,
    ) {
        holder.bindLoadState(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): LoadMoreViewHolder = LoadMoreViewHolder(parent, retry)

    /**
     * It is declared inner, yet everything it uses comes through its own constructor parameters.
     */
    inner class LoadMoreViewHolder(
        parent: ViewGroup,
        private val retryAction: () -> Unit,
        private val binding: LoadMoreItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.load_more_item,
                parent,
                false,
            ),
    ) : RecyclerView.ViewHolder(binding.root) {
        // Only error states change this flag, while non-error states read it, so its value carries
        // over from the last error this holder bound.
        var requiresUserAction: Boolean = false

        // Click handling and Compose content are set up once per holder here, not in
        // bindLoadState, so rebinding only changes visibility.
        init {
            setupRetryClick()
            setupComposeView()
        }

        private fun setupRetryClick() {
            binding.retryButton.setOnClickListener(::onRetryClicked)
        }

        private fun onRetryClicked(v: View) {
            retryAction()
        }

        // The binding field is cast to ComposeView, so the layout must declare that view as a
        // ComposeView or the cast throws at holder creation.
        private fun setupComposeView() {
            (binding.composeView as ComposeView).apply {
                // Dispose the Composition when viewLifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // This button calls the same retryAction as retryButton, so both paths
                        // trigger an identical reload.
                        GDSOutlinedButton(
                            buttonSize = ButtonSize.MediumSize,
                            enabled = true,
                            onClick = { retryAction() },
                            label = {
                                displayStyledTextWithImage(
                                    text = "상품 더보기",
                                    imageData = ChipIconSpec(com.ralmelix.gds.R.drawable.outline_arrow_right_16),
                                    imagePosition = ImagePosition.RIGHT,
                                )
                            },
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }

        fun bindLoadState(loadState: LoadState) {
            binding.loadState = loadState
            // For example, an Error wrapping RequireUserActionException shows only the Compose
            // button, while any other error shows the progress bar and the retry button together.
            if (loadState is LoadState.Error) {
                requiresUserAction = loadState.error is RequireUserActionException
                if (requiresUserAction) {
                    binding.progressBar.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                    binding.composeView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.VISIBLE
                    binding.composeView.visibility = View.GONE
                }
            } else {
                // For example, after a RequireUserActionException error, a following Loading state
                // keeps the progress bar hidden until an error of another type resets the flag.
                binding.progressBar.visibility = if (requiresUserAction) View.GONE else View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.composeView.visibility = View.GONE
            }
        }
    }
}
