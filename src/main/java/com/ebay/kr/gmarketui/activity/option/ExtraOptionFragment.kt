/*
 * Shows a RecyclerView of extra option rows next to a child OptionValueFragment, and shares the
 * activity-scoped ItemOptionViewModel with the host activity so every screen using it sees one
 * selection state. The adapter picks a view holder for each list item by its runtime type and
 * gives each holder the view model. The observed selected option sets which row the adapter marks
 * as selected. Back press and the submit button both keep the current selection, and the reset
 * button clears it through the view model.
 */
package com.ebay.kr.gmarketui.activity.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraOptionBinding
import app.option.decoration.OptionItemDecoration
import com.ebay.kr.gmarketui.activity.option.viewholders.extraoption.ExtraOptionItemViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.extraoption.SelectedItemViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.extraoption.ValueItemViewHolder
import com.ebay.kr.gmarketui.activity.option.viewmodels.ExtraOptionItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.gmarketui.activity.option.viewmodels.SelectedItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.SelectedOption
import com.ebay.kr.gmarketui.activity.option.viewmodels.ValueItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.common.extension.assign
import com.ebay.kr.mage.common.extension.screenHeight
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtraOptionFragment : Hilt_ExtraOptionFragment<ItemOptionViewModel>(
    R.layout.extra_option,
    R.id.rv_extra_option_depth2,
    null, null, null,
    true,
    null, null) {

    companion object {
        @JvmStatic
        fun newInstance() = ExtraOptionFragment()
            .also { it.arguments = Bundle() }
    }

    private val binding get() = bindingLazy.value
    /**
     * Binds on first access to whatever view exists at that moment, and keeps that result for the
     * fragment's lifetime, including a null result.
     */
    private val bindingLazy: Lazy<ExtraOptionBinding?> = lazy {
        view?.let { ExtraOptionBinding.bind(it) }
    }

    private lateinit var backPressedCallback: OnBackPressedCallback

    @get:JvmName("itemOptionViewModel")
    val viewModel: ItemOptionViewModel by activityViewModels()
    override fun getViewModel(): ItemOptionViewModel = viewModel

    /**
     * Passed to each ExtraOptionItemViewHolder, so a retry from a row runs the same view-model
     * reset as the reset button.
     */
    private var retryAction: (() -> Unit)? = { viewModel.onResetClicked() }

    /**
     * Each mapping tests the item's runtime type, so any item that is not a ValueItem,
     * ExtraOptionItem or SelectedItem has no view holder here.
     */
    override fun createAdapterConfig(): MageAdapter {
        val builder = ViewHolderFactory()
        builder.map<ListItem<*>, ValueItemViewHolder>({ it is ValueItem }) {
            ValueItemViewHolder(it, viewModel)
        }
        builder.map<ListItem<*>, ExtraOptionItemViewHolder>({ it is ExtraOptionItem }) {
            ExtraOptionItemViewHolder(it, viewModel, retryAction)
        }
        builder.map<ListItem<*>, SelectedItemViewHolder>({ it is SelectedItem }) {
            SelectedItemViewHolder(it, viewModel)
        }
        return MageAdapter(builder)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.selectedOption.observe(this) { bindSelectedOption(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so the back press is taken over and keeps the current selection
        // instead of running the default back navigation.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onKeepSelectionClicked()
            }
        }

        val activity: ComponentActivity? = activity
        // Registered with this fragment as the lifecycle owner, so the dispatcher only uses the
        // callback while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        getRecyclerView()?.addItemDecoration(OptionItemDecoration())
        // After a restore, the fragment manager brings back the child itself, so replacing it
        // again would create a second instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_option_depth_1, OptionValueFragment.newInstance(true)).commit()
        }
        return view
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the true value set in onViewCreated, so the flag stays true only while this
        // fragment's view exists.
        viewModel.keepDefaultSelection assign false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Limit the content to 90% of the screen height.
            clContent.layoutParams.height = (clContent.context.screenHeight() * 0.9).toInt()
            clContent.requestLayout()

            btnSubmit.setOnClickListener(::onSubmitClicked)
            btnReset.setOnClickListener(::onResetClicked)
            viewModel.keepDefaultSelection assign true
        }
    }

    private fun bindSelectedOption(it: SelectedOption?) {
        // A null option passes a null id to the adapter.
        getAdapter().setSelectedId(it?.menuId)
    }

    private fun onSubmitClicked(view: View) {
        // Tracking is sent first, and then the selection is kept, the same as on back press.
        view.sendTracking(itemCd = "200004155")
        viewModel.onKeepSelectionClicked()
    }

    private fun onResetClicked(view: View) {
        view.sendTracking(itemCd = "200004837")
        viewModel.onResetClicked()
    }

}
