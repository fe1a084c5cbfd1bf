/*
 * Renders a search-result card for finding accommodation: a row of tabs, a four-column grid of
 * accommodation-type toggles, and link fields (destination, check-in, check-out, guests, search)
 * that open actions. bindItem calls selectTab, which stores the chosen index on the item's data,
 * rebuilds the tab list, builds tab data for that position, pushes title and tab data into the
 * binding, and fills the grid when the tab has types. Taps in the inner holders come back through
 * position callbacks. Grid taps flip isSelected on the tab's option objects, which openLink and
 * the tracking parameters then read. The expand button animates the card height and flips the
 * expanded flag only when the animation ends.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import action.ActionRegistry
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AccommodationItemBinding
import com.ebay.kr.gmarket.databinding.TabItemBinding
import com.ebay.kr.gmarket.databinding.TourFinderBinding
import com.ebay.kr.main.domain.search.result.data.AccommodationOption
import app.listing.TourFinderItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.binding.setLayoutHeight
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.setAsCheckBox
import com.ebay.kr.mage.common.setAsExpandableButton
import com.ebay.kr.mage.common.setAsRadioButton
import app.decoration.GridSpacingItemDecoration
import decoration.SpacingItemDecoration

class TourFinderViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val binding: TourFinderBinding = TourFinderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : MageViewHolder<TourFinderItem>(binding.root) {

    private val tabAdapter: MageAdapter
    private val accommodationAdapter: MageAdapter
    /**
     * Set only by selectTab; openLink, submitAccommodationItems and both click callbacks read it,
     * so they depend on bindItem having run first or a lateinit access error is thrown.
     */
    private lateinit var tourFinderFinderTabData: TourFinderItem.TourFinderTabDataItem

    init {
        tabAdapter = MageAdapter(ViewHolderFactory().apply {
            // selectTab runs before tracking, so the sent title and accommodation types are those
            // of the newly chosen tab; negative positions are ignored.
            addMapper(Mapper(TabViewHolder::class, { item -> item is TourFinderItem.TabItem }) { group ->
                TabViewHolder(group) {
                    if (it >= 0) {
                        selectTab(it)

                        viewModel.sendUTSClickPelvaTor(
                            binding.tabList.getChildAt(it),
                            tourFinderFinderTabData.tab.title,
                            extraParams = mapOf("accomm_type" to joinAccommodationTypes(tourFinderFinderTabData.tab.accommodationTypes))
                        )
                    }
                } as MageViewHolder<ListItem<*>>
            })
        })
        accommodationAdapter = MageAdapter(ViewHolderFactory().apply {
            // The callback position is an index into the current tab's accommodationTypes,
            // matching the index given in submitAccommodationItems; getOrNull makes an
            // out-of-range index do nothing.
            addMapper(Mapper(AccommodationViewHolder::class, { item -> item is TourFinderItem.AccommodationItem }) { group ->
                AccommodationViewHolder(group) {
                    // Toggles the tapped accommodation type and redraws the list
                    tourFinderFinderTabData.tab.accommodationTypes?.getOrNull(it)?.apply { isSelected = !isSelected }
                    // The grid items are rebuilt from the mutated options so the tapped cell shows
                    // its new selected state.
                    submitAccommodationItems()
                } as MageViewHolder<ListItem<*>>
            })
        })

        binding.setViewHolder(this)
        // The card starts expanded; this flag is held in the binding and drives animateToggle and
        // the button state.
        binding.setExpanded(true)
        setupRecyclerViews()
    }

    fun onClick(view: View) {
        when (view) {
            binding.expandButton -> {
                // The expanded flag is not flipped until the animation ends, so the button is
                // given the opposite of the current flag here.
                setAsExpandableButton(binding.expandButton, !(binding.getExpanded() ?: false))
                animateToggle()
                viewModel.sendUTSClickPelvaTor(
                    view,
                    getItem().tourFinderData?.title,
                    extraParams = mapOf("open" to (if (binding.getExpanded() == true) "y" else "n"))
                )
            }

            binding.destination -> {
                // openLink does nothing for a null or empty URL, but the tracking call below is
                // still sent.
                openLink(binding.getTabData()?.tab?.destinationLink?.linkUrl)
                viewModel.sendUTSClickPelvaTor(
                    view,
                    binding.getTabData()?.tab?.destinationLink,
                    extraParams = mapOf("accomm_type" to joinAccommodationTypes(binding.getTabData()?.tab?.accommodationTypes))
                )
            }

            binding.checkIn -> {
                openLink(binding.getTabData()?.tab?.checkInLink?.linkUrl)
                viewModel.sendUTSClickPelvaTor(
                    view,
                    binding.getTabData()?.tab?.checkInLink,
                    extraParams = mapOf("date_type" to "check_in")
                )
            }

            binding.checkOut -> {
                openLink(binding.getTabData()?.tab?.checkOutLink?.linkUrl)
                viewModel.sendUTSClickPelvaTor(
                    view,
                    binding.getTabData()?.tab?.checkOutLink,
                    extraParams = mapOf("date_type" to "check_out")
                )
            }

            binding.search -> {
                openLink(binding.getTabData()?.searchLink?.linkUrl)
                viewModel.sendUTSClickPelvaTor(
                    view,
                    binding.getTabData()?.searchLink,
                    extraParams = mapOf("accomm_type" to joinAccommodationTypes(binding.getTabData()?.tab?.accommodationTypes))
                )
            }

            binding.guest -> {
                openLink(binding.getTabData()?.tab?.guestLink?.linkUrl)
                viewModel.sendUTSClickPelvaTor(
                    view,
                    binding.getTabData()?.tab?.guestLink,
                    extraParams = mapOf("accomm_type" to joinAccommodationTypes(binding.getTabData()?.tab?.accommodationTypes))
                )
            }
        }
    }

    private fun animateToggle() {
        val effectiveHeight1 = binding.root.context.resources.getDimension(R.dimen.tour_finder_root_height)
        val effectiveHeight2 = binding.root.context.resources.getDimension(R.dimen.tour_finder_root_height_ext)

        // When expanded, the height runs from the _ext dimension down to the base one, otherwise
        // the reverse, so the _ext size is the expanded height.
        ValueAnimator.ofFloat(
            if (binding.getExpanded() == true) effectiveHeight2 else effectiveHeight1,
            if (binding.getExpanded() == true) effectiveHeight1 else effectiveHeight2
        ).apply {
            setTarget(binding.root)
            addUpdateListener {
                // Each frame writes the interpolated value into the root's layout height.
                setLayoutHeight(binding.root, it.animatedValue as Float?)
            }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Flipping here keeps the flag in step with the finished height; a null
                        // flag stays null.
                        binding.setExpanded(binding.getExpanded()?.not())
                    }
                }
            )
            duration = 300
            start()
        }
    }

    private fun setupRecyclerViews() {
        with(binding.tabList) {
            adapter = tabAdapter
            // Spacing is 4 dp converted with the system display density and truncated, for example
            // density 2.75 gives 11 px.
            addItemDecoration(
                SpacingItemDecoration(
                    horizontalSpacing = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                    verticalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }

        with(binding.accommodationList) {
            // With no item animator, replacing grid items after each toggle redraws cells without
            // change animations.
            itemAnimator = null
            adapter = accommodationAdapter
            // Four columns with 8 dp gaps, for example 22 px at density 2.75.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 4,
                    verticalSpacing = (Resources.getSystem().displayMetrics.density * 8).toInt(),
                    horizontalSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    private fun openLink(url: String?) {
        if (TextUtils.isEmpty(url)) return

        // Selected accommodation codes are appended to the link
        val accomTypes = if (tourFinderFinderTabData.hasAccommodationTypes) {
            tourFinderFinderTabData.tab.accommodationTypes?.filter { accommodationOption ->
                accommodationOption.isSelected
            }?.map {
                it.code
            }?.joinToString(",") ?: ""
        } else ""

        ActionRegistry
            .create(requireContext(), url + accomTypes)
            .launch(requireContext())
    }

    private fun submitAccommodationItems() {
        // Each option is copied into a new AccommodationOption with its list index, so the adapter
        // receives fresh objects after every toggle; a null type list sets the items to null.
        accommodationAdapter.items = tourFinderFinderTabData.tab.accommodationTypes?.mapIndexed { index, accommodationOption ->
            TourFinderItem.AccommodationItem(
                index,
                AccommodationOption(
                    accommodationOption.title,
                    accommodationOption.subTitle,
                    accommodationOption.code,
                    accommodationOption.isSelected,
                    accommodationOption.isDefault
                )
            )
        }
    }

    /**
     * Joins the title text of selected options, for example "A,B"; a null list gives null, which
     * is what the tracking parameters then carry.
     */
    private fun joinAccommodationTypes(accomTypes: List<AccommodationOption>?) =
        accomTypes?.filter { accommodationOption ->
            accommodationOption.isSelected
        }?.map {
            it.title?.text
        }?.joinToString(",")

    private fun updateTabSelection(position: Int) {
        // Writing the index back onto the item's data lets a later bindItem restore the same tab.
        getItem().tourFinderData?.selectedTabIndex = position

        // Indices are assigned before null-title tabs are filtered out, so each TabItem keeps its
        // original tab index; tabs [A, untitled, C] with position 2 give items at 0 and 2, the
        // second selected.
        val tabItems = getItem().tourFinderData?.tabs?.mapIndexed { index, tab ->
            TourFinderItem.TabItem(index, index == position, tab?.title)
        }?.filter { it.title != null }

        // The tab bar is only shown when there is more than one tab
        binding.tabList.visibility = if ((tabItems?.size ?: 0) > 1) View.VISIBLE else View.GONE
        tabAdapter.items = tabItems
    }

    fun selectTab(position: Int) {
        updateTabSelection(position)

        // Rebuilt on every selection from the position and the item's tabSource, replacing the
        // previous tab's data.
        tourFinderFinderTabData =
            TourFinderItem.TourFinderTabDataItem(position, getItem().tabSource)

        binding.setTitle(getItem().tourFinderData?.title)
        binding.setTabData(tourFinderFinderTabData)

        // The grid is refilled only when the new tab has accommodation types.
        if (tourFinderFinderTabData.hasAccommodationTypes) submitAccommodationItems()
    }

    override fun bindItem(item: TourFinderItem) {
        // Missing data passes -1, which marks no tab as selected in the tab list.
        selectTab(item.tourFinderData?.selectedTabIndex ?: -1)
        // The expanded flag lives in this holder's binding, so binding a new item keeps the
        // current state and only the button is resynced.
        setAsExpandableButton(binding.expandButton, binding.getExpanded() == true)
    }

    /**
     * Shows one tab label and reports the tab's original index, not its adapter position, through
     * clickAction.
     */
    inner class TabViewHolder(
        parent: ViewGroup,
        private val clickAction: (position: Int) -> Unit,
        val binding: TabItemBinding = TabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : MageViewHolder<TourFinderItem.TabItem>(binding.root) {

        init {
            binding.setViewHolder(this)
        }

        override fun bindItem(item: TourFinderItem.TabItem) {
            with(binding) {
                setItem(item)
                setIsSelected(item.isSelected)
                // Radio-button semantics are applied only when accessibility is enabled.
                if (requireContext().isAccessibilityEnabled()) {
                    setAsRadioButton(binding.tabText, item.isSelected)
                }
            }
        }

        fun onItemClicked() {
            clickAction(getItem().position)
        }
    }

    inner class AccommodationViewHolder(
        parent: ViewGroup,
        private val clickAction: (position: Int) -> Unit,
        val binding: AccommodationItemBinding = AccommodationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : MageViewHolder<TourFinderItem.AccommodationItem>(binding.root) {

        init {
            binding.setViewHolder(this)
        }

        /**
         * Binds one accommodation option and exposes its selected state as checkbox semantics.
         */
        override fun bindItem(item: TourFinderItem.AccommodationItem) {
            binding.setItem(item)
            // Applies the bound item to the views now instead of waiting for the next frame.
            binding.executePendingBindings()
            itemView.setAsCheckBox(item.option.isSelected)
        }

        fun onItemClicked() {
            // The position is the option's index in the tab's accommodationTypes, so the outer
            // callback toggles the matching option.
            clickAction(getItem().position)
        }
    }
}
