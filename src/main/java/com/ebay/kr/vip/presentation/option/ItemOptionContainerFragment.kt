/*
 * Hosts the option bottom sheet and the child fragment stack shown inside it, driving both from
 * the activity-scoped ItemOptionViewModel. LiveData observers open, peek or dismiss the sheet, set
 * its title and push layer fragments into the container. They also refresh the discount banner and
 * toggle whether the detail screen is reachable by accessibility. A per-instance event key
 * survives recreation through saved state so that event handling stays tied to this fragment.
 */
package com.ebay.kr.vip.presentation.option

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.ebay.kr.vip.presentation.VipActivity
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListItem
import app.ui.binding.ItemOptionContainerBinding
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import java.util.UUID

/**
 * Container fragment for option data management.
 * - Hosts ItemOptionFragment.
 */
class ItemOptionContainerFragment : Hilt_ItemOptionContainerFragment(), EventKeyOwner {
    /**
     * Left public so the setDiscountTexts extension can reach it; the non-null getter below throws
     * if used before onCreateView.
     */
    var _binding: ItemOptionContainerBinding? = null
    private val binding get() = _binding!!

    val viewModel: ItemOptionViewModel by activityViewModels()

    private var eventHandleKey: String = ""

    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Reads the intent extra once; any nonzero value means true.
     */
    private val welmeTecLazy: Lazy<Boolean> = lazy {
        (requireActivity() as Activity).intent.getIntExtra("INIT_SMILE_DELIVERY", 0) != 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh UUID is made only on first creation; a restored bundle without the key yields
        // the empty default.
        eventHandleKey = savedInstanceState?.getString(ItemOptionContainerFragment::class.simpleName, "") ?: UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemOptionContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ItemOptionContainerFragment::class.simpleName, eventHandleKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consumes every touch so gestures on the banner never fall through to views under it.
        _binding?.bulkSelectLayout?.setOnTouchListener { _, _ -> true }
        _binding?.optionWrap?.apply {
            // The sheet stays invisible until a selection state exists.
            if (viewModel.selectionStateLiveData.value == null) {
                visibility = View.INVISIBLE
            }
            // Sheet takes 90% of the screen height
            layoutParams.height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            // Deferred until after layout so the mode is set on a measured sheet.
            post { setSlideMoveMode(false) }

            // Dismisses once the slide reaches full offset or the velocity reaches 1.
            setOnSlidingListener { offset, velocity ->
                if (offset >= 1f || velocity >= 1f) {
                    dismiss()
                }
            }
        }
        viewModel.run {
            selectionStateLiveData.observe(viewLifecycleOwner) { openId ->
                if (openId == null) {
                    // A null selection state means no item is active, so the sheet closes.
                    binding.optionWrap.dismiss()
                    return@observe
                }
                // An item's options show the sheet closed, its footer bar in view; selection opens it.
                if (optionSelectionEnabled.value != true) binding.optionWrap.peek()

                currentItemData.value?.let {
                    binding.optionWrap.apply {
                        // When selection is already enabled the open ignores interruption, so a
                        // peek cannot cut it short.
                        open(
                            ignoreInterrupt = optionSelectionEnabled.value == true
                        )
                    }
                }

                updateDetailFragmentMode()
            }

            optionSelectionEnabled.observe(viewLifecycleOwner) { isSelectionOpen ->
                if (isSelectionOpen == true) binding.optionWrap.open()
                else if (selectionStateLiveData.value != null) binding.optionWrap.peek()
                updateDetailFragmentMode()
            }

            layerType.observe(viewLifecycleOwner) { type ->
                binding.optionTitle.text = when (type) {
                    LayerType.Option -> "옵션 선택"
                    LayerType.Bundle -> "번들상품 선택"
                    LayerType.Inquiry -> "문의하기"
                    else -> ""
                }
            }

            layerCommand.observe(viewLifecycleOwner) {
                // The event is consumed once, so a re-delivered value after recreation does not
                // push the same layer twice.
                when (val command = layerCommand.value?.getContentIfNotHandledAndNotBlank()) {
                    is ShowGroup -> childFragmentManager.commit(true) {
                        addToBackStack(null)
                        setCustomAnimations(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left,
                            R.anim.slide_from_left,
                            0
                        )
                        replace(R.id.option_fragment_container, command.layerFragment)
                    }
                    else -> {}
                }
            }

            currentItemData.observe(viewLifecycleOwner) { item ->
                updateDetailFragmentMode()
            }

            loadingData.observe(viewLifecycleOwner) { isLoading ->
                binding.optionWrap.loadingCustomView.isVisible = isLoading
            }

            optionItemData.observe(viewLifecycleOwner) { options ->
                updateDetailFragmentMode()
            }

            selectedOptionData.observe(viewLifecycleOwner, EventObserver(this@ItemOptionContainerFragment) { option ->
                if (option !is OptionListItem.ShoppingOptionItem) return@EventObserver Unit
                val dti = option.optionItemInfo.discountTextInfo ?: return@EventObserver Unit
                setDiscountTexts(dti)
            })
        }

        // On recreation the child fragment manager restores ItemOptionFragment itself, so it is
        // added only once.
        if (savedInstanceState == null) {
            childFragmentManager.commit(true) {
                add(
                    R.id.option_fragment_container,
                    ItemOptionFragment().apply {
                        val welmeTec = welmeTecLazy.value
                        arguments = Bundle().apply { putBoolean("INIT_SMILE_DELIVERY", welmeTec) }
                    }
                )
            }
        }
    }

    /**
     * Hides the detail fragment from accessibility services while the sheet is open or an item is
     * current. For example, a current item with selection off still gives NO_HIDE_DESCENDANTS, and
     * only both being absent restores YES.
     */
    fun updateDetailFragmentMode() {
        val isSelectionOpen = viewModel.optionSelectionEnabled.value == true
        val shouldEnable = isSelectionOpen || viewModel.currentItemData.value != null

        val activity = requireActivity() as? VipActivity
        (activity?.supportFragmentManager?.findFragmentById(R.id.detail_container) as? DetailFragment)?.accessibilityImportance =
            if (shouldEnable) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
    }
}
