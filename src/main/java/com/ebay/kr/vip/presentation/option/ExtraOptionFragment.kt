/*
 * Shows an extra-option sheet backed by an ItemOptionViewModel shared with the activity. In
 * onAttach it registers a back handler that clears the view model's optionItem. onCreateView adds
 * the row decoration and, on first creation only, hosts an OptionValueFragment flagged as extra
 * option, and onViewCreated sizes the sheet, wires the two buttons and raises loadingData. After
 * that, each change to currentItemData pushes its items into the three-type adapter, and
 * onDestroyView lowers loadingData again.
 */
package com.ebay.kr.vip.presentation.option

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.ebay.kr.vip.presentation.detail.ui.SectionItemPredicate
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.ebay.kr.mage.common.extension.updateValue as setOnMainThread
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ExtraOptionBinding
import app.option.decoration.OptionItemDecoration

@AndroidEntryPoint
class ExtraOptionFragment : Hilt_ExtraOptionFragment<ItemOptionViewModel>() {
    /**
     * The JvmName keeps this property's getter from clashing with the getViewModel override, which
     * returns the same object.
     */
    @get:JvmName("itemOptionViewModel")
    val viewModel: ItemOptionViewModel by activityViewModels()
    override fun getViewModel(): ItemOptionViewModel = viewModel

    /**
     * Computed on first access and then kept, so reading it before the view exists stores null,
     * and a later view is not bound again.
     */
    val binding: ExtraOptionBinding? by lazy {
        view?.let {
            ExtraOptionBinding.bind(
                it
            )
        }
    }

    lateinit var backPressedCallback: OnBackPressedCallback

    /** The sheet's adapter is the one [onCreateAdapter] builds. */
    override fun createAdapter(): GroupedAdapter = onCreateAdapter()

    /** Given to the extra option rows: checks the selection as the inquiry button does. */
    @JvmField
    val factoryProducer: () -> Unit = { viewModel.checkOptionValidity() }

    /** Shows the option list's current rows (the items of currentItemData) in the sheet, once its view is bound. */
    fun detachAsyncValue(binding: ExtraOptionBinding?) {
        // Nothing happens while currentItemData has no value yet.
        val state = viewModel.currentItemData.value ?: return
        if (binding != null) {
            adapter.submitItems(state.items)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The fragment itself is the lifecycle owner, so the observer stays registered across view
        // recreations and receives updates while the fragment is at least started.
        viewModel.currentItemData.observe(this) {
            detachAsyncValue(binding)
        }
    }

    /**
     * Each row type id, 23, 24 or 25, is paired with the option factory variant 0, 1 or 2, and no
     * extra delegates are passed.
     */
    override fun onCreateAdapter(): GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    SectionItemPredicate(23),
                    OptionViewHolderFactory(this@ExtraOptionFragment, 0),
                )
            )

            addEntry(
                CallbackPair(
                    SectionItemPredicate(24),
                    OptionViewHolderFactory(this@ExtraOptionFragment, 1),
                )
            )

            addEntry(
                CallbackPair(
                    SectionItemPredicate(25),
                    OptionViewHolderFactory(this@ExtraOptionFragment, 2),
                )
            )

        },
        arrayOf(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The sheet takes 90% of the screen height
            container.run {
                // For example, a screen height of 2000 px gives (2000 * 0.9).toInt() = 1800 px;
                // requestLayout is needed for the new height to take effect.
                layoutParams.height = (context.getScreenHeight() * 0.9).toInt()
                requestLayout()
            }

            // Both buttons share one handler class, told apart by the second argument.
            btnBenefit.setOnClickListener(OptionClickHandler(this@ExtraOptionFragment, 0))
            btnInquiry.setOnClickListener(OptionClickHandler(this@ExtraOptionFragment, 1))

            // Raised once the view is set up and lowered in onDestroyView, so the flag is true
            // only while this view exists.
            viewModel.loadingData.setOnMainThread(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While enabled, this consumes the back press instead of the default navigation
                // and only clears the selected option item.
                viewModel.optionItem.value = null
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher also drops it on destruction; the
        // remove in onDestroy detaches it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.loadingData.setOnMainThread(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The decoration goes onto the recycler view the superclass created; if there is none, it
        // is skipped.
        recyclerView?.addItemDecoration(OptionItemDecoration())

        // After a state restore, the child fragment manager already restores the child, so
        // replacing it again would discard the restored fragment for a new one.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.fragment, OptionValueFragment().apply {
                    arguments = bundleOf("IS_EXTRA_OPTION" to true)
                })
            }
        }

        return v
    }

}
