/*
 * Binds the Q&A header row: an optional banner whose icon sends tracking and then routes a guest
 * to login or opens the question bottom sheet, plus an "all" and a "my" tab. A tab click sends
 * tracking and asks the shared view model to select that tab, but does not restyle anything
 * itself. Restyling happens only when the view model's tabType emits: the single observer
 * registered from bindItem restyles both tabs and rebuilds their labels from the bound item's tab
 * data.
 */
package com.ebay.kr.vip.presentation.qna.ui.viewholders

import bindingholder.BindingHolder
import app.ui.theme.ThemeColors
import qnainfo.QnaTopInfo
import action.ActionDispatcher

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.QnaTopInfoBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.nullToText
import com.ebay.kr.mage.common.setTabSelected
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment

/**
 * The fragment manager hosts the bottom sheet, and the lifecycle owner scopes the tabType observer
 * rather than the bound item.
 */
@StabilityInferred(parameters = 0)
class QnaTopInfoViewHolder(
    parent: ViewGroup,
    private val viewModel: QnaViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager
) :
    MageViewHolder<QnaTopInfo>(parent, R.layout.qna_top_info),
    BindingHolder<QnaTopInfoBinding> {
    /**
     * The binding is created once from itemView at construction, and all view access goes through
     * withBinding.
     */
    override var binding: QnaTopInfoBinding? = QnaTopInfoBinding.bind(itemView)

    /** Set once tabType is observed, so a rebind does not add another observer. */
    private var tabTypeObserved = false

    /**
     * The observer is registered before any views are set, and the guard inside observeViewModel
     * keeps this to one registration however often the holder is rebound.
     */
    override fun bindItem(item: QnaTopInfo) = withBinding { binding ->

        observeViewModel()

        // A null banner hides the whole banner block, and its text and click listener are then
        // left untouched.
        binding.topQna.isVisible = item.banner != null
        item.banner?.let { banner ->
            binding.topQnaText.text = banner.text.toCharSequence(context)
            // Tracking is sent before the login check, so it fires for guests and members alike.
            binding.topQnaIcon.setOnClickListener { v ->
                v.sendTracking(banner.link?.actionTracking?.trackingData)
                // When isMemberSession() is false the login route opens; otherwise the question bottom
                // sheet is shown.
                if (LoginPreferences.isMemberSession().not())
                    ActionDispatcher.dispatch {
                        create(
                            context,
                            AppLinkRoutes.shared.getLoginUrl()
                        ).to(context)
                    }
                else {
                    // Each click creates a new sheet under the same tag.
                    QnaBottomSheetDialogFragment().show(fragmentManager, "dialog_frg")
                }
            }
        }

        // The menu is hidden only when both tabs are absent. If just one tab is present, both
        // listeners are still set and the missing tab's tracking data is null.
        if (item.myTab == null && item.allTab == null) {
            binding.qandaTabMenu.isVisible = false
        } else {
            binding.qandaViewAll.setOnClickListener { v ->
                v.sendTracking(item.allTab?.actionTracking?.trackingData)
                viewModel.selectTab(QnaTabType.ALL)
            }
            binding.qandaViewMy.setOnClickListener { v ->
                v.sendTracking(item.myTab?.actionTracking?.trackingData)
                viewModel.selectTab(QnaTabType.MY)
            }
        }
    }

    /**
     * Any type other than ALL or MY leaves the current selection as it is.
     */
    private fun updateTabSelection(type: QnaTabType) {
        when (type) {
            QnaTabType.ALL -> setTabSelection(isAllQnaSelected = true)
            QnaTabType.MY -> setTabSelection(isAllQnaSelected = false)
            else -> {/* Do Nothing */
            }
        }
    }

    /**
     * For example, ALL marks qandaViewAll selected and qandaViewMy unselected. Each label is
     * rebuilt from the item's tab label and count.
     */
    private fun setTabSelection(isAllQnaSelected: Boolean) = withBinding { binding ->
        binding.qandaViewAll.isSelected = isAllQnaSelected
        binding.qandaViewMy.isSelected = isAllQnaSelected.not()

        binding.qandaViewAll.setText(buildTabLabel(isAllQnaSelected, item.allTab?.label, item.allTab?.count.toString().nullToText()))
        binding.qandaViewMy.setText(buildTabLabel(isAllQnaSelected.not(), item.myTab?.label, item.myTab?.count.toString().nullToText()))

        // The selected-tab state for accessibility is set only when accessibility is enabled. The
        // isSelected flags above are set in every case.
        if (context.isAccessibilityEnabled) {
            binding.qandaViewAll.setTabSelected(isAllQnaSelected)
            binding.qandaViewMy.setTabSelected(isAllQnaSelected.not())
        }
    }

    /**
     * Joins the title and count as two styled pieces separated by a space. When selected, title
     * and count get different colours. When unselected, both share one colour.
     */
    fun buildTabLabel(
        isSelect: Boolean,
        title: String?,
        count: String
    ): CharSequence {
        val allText = DisplayText(
            text = title,
            textSize = 14,
            textColor = if (isSelect) ThemeColors.getColor(context, 2131099844) else ThemeColors.getColor(context, 2131099838),
            isBold = false,
            fontType = DisplayText.FontType.RalmelixSans
        )

        val countText = DisplayText(
            text = count,
            textSize = 14,
            textColor = if (isSelect) ThemeColors.getColor(context, 2131099850) else ThemeColors.getColor(context, 2131099838),
            isBold = false,
            fontType = DisplayText.FontType.RalmelixSans
        )

        return listOf(allText, countText).toCharSequence(context, delimiter = " ")
    }

    private fun observeViewModel() {
        if (tabTypeObserved) return
        tabTypeObserved = true
        viewModel
            .tabType
            .observe(lifecycleOwner) { type ->
                updateTabSelection(type)
            }
    }
}
