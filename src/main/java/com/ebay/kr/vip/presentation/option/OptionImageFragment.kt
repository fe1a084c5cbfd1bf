/*
 * Shows option images full screen in a Compose pager, reading the items, start page, indicator
 * flag and goods code from its arguments. Back presses and the in-screen back button both pop the
 * parent back stack and remove this fragment. The back callback is added on attach, re-added for
 * each new view, and removed when the view is destroyed.
 */
package com.ebay.kr.vip.presentation.option

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import com.ebay.kr.main.common.BaseFragment
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem as PagerItem

class OptionImageFragment : BaseFragment() {
    lateinit var backPressedCallback: OnBackPressedCallback
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so this screen takes back presses ahead of callbacks that were
        // added earlier.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.commit {
                    parentFragmentManager.popBackStack()
                    remove(this@OptionImageFragment)
                }
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing and re-adding moves the callback to the top of the dispatcher order again, and
        // restores it after onDestroyView took it off.
        backPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        // Without arguments or pager items the ComposeView stays empty.
        val args = arguments ?: return
        val pagerItems = (
            if (Build.VERSION.SDK_INT >= 34) args.getParcelableArrayList("KEY_PAGER_ITEM", PagerItem::class.java)
            else args.getParcelableArrayList<PagerItem>("KEY_PAGER_ITEM")
        ) ?: return
        // A missing indicator flag means the indicator is shown.
        if (!args.containsKey("KEY_INDICATOR_VISIBLE")) args.putBoolean("KEY_INDICATOR_VISIBLE", true)
        val indicatorVisible = arguments?.getBoolean("KEY_INDICATOR_VISIBLE") ?: true
        // Keeps the index on a real page, e.g. 5 with three items becomes 2; an empty list clamps
        // to 0.
        val startIndex = (arguments?.getInt("KEY_START_INDEX", 0) ?: 0).coerceIn(0, (pagerItems.size - 1).coerceAtLeast(0))
        val goodsCode = arguments?.getString("KEY_GOODS_CODE") ?: ""
        // The component id depends only on whether the indicator is shown.
        val componentId = if (indicatorVisible) "200015135" else "200015137"

        (view as? ComposeView)?.setContent {
            OptionImageContent(
                pagerItems = pagerItems,
                startIndex = startIndex,
                indicatorVisible = indicatorVisible,
                componentId = componentId,
                goodsCode = goodsCode,
                onBackClicked = {
                    parentFragmentManager.commit {
                        parentFragmentManager.popBackStack()
                        remove(this@OptionImageFragment)
                    }
                }
            )
        }
    }
}
